/*
 * Shows five portrait slots in a row (Left1, Left, Center, Right, Right1) and slides them one slot
 * sideways, either by finger drag or by next(). onTouchEvent turns the horizontal drag into a
 * fraction of one slot spacing and passes it to translate, which offsets every container and
 * blends padding, corner radius and cover alpha between the side and center looks. On release, or
 * when the next() countdown ends, confirmTranslate either snaps back or rotates dataList through
 * resetData and then snaps back. Both paths share the slot positions read from the window on first
 * use, and drags are refused while the countdown runs.
 */
package com.sw.chatgpt.view.video;

import android.content.Context;
import android.graphics.Canvas;
import android.media.MediaMetadataRetriever;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sw.chatgpt.R;
import com.sw.chatgpt.core.main.assistant.bean.DrawAssistantBean;
import com.sw.chatgpt.util.DpAndPx;

import in.xiandan.countdowntimer.CountDownTimerSupport;
import in.xiandan.countdowntimer.OnCountDownTimerListener;

import java.util.ArrayList;

/**
 * 人像选择轮转图
 * */
public class AssistantVideoWheelView extends RelativeLayout {

    private Context mContext;
    /**
     * Each slot has four views: a video view, an image, a container that is moved and padded, and
     * a cover image whose alpha is faded.
     */
    private MyAssistantVideoView mvvPortraitLeft1;
    private MyAssistantVideoView mvvPortraitLeft;
    private MyAssistantVideoView mvvPortraitCenter;
    private MyAssistantVideoView mvvPortraitRight;
    private MyAssistantVideoView mvvPortraitRight1;
    private ImageView ivPortraitLeft1;
    private ImageView ivPortraitLeft;
    private ImageView ivPortraitCenter;
    private ImageView ivPortraitRight;
    private ImageView ivPortraitRight1;
    private ConstraintLayout clPortraitLeft1;
    private ConstraintLayout clPortraitLeft;
    private ConstraintLayout clPortraitCenter;
    private ConstraintLayout clPortraitRight;
    private ConstraintLayout clPortraitRight1;
    private ImageView cdPortraitLeft1;
    private ImageView cdPortraitLeft;
    private ImageView cdPortraitCenter;
    private ImageView cdPortraitRight;
    private ImageView cdPortraitRight1;

    /**
     * True from the first ACTION_MOVE of a drag until ACTION_UP; next() returns early while it is
     * set, so the countdown and a finger never drive translate at the same time.
     */
    private boolean isMoving = false;
    /**
     * Set on ACTION_DOWN; ACTION_MOVE only moves the slots while it is true.
     */
    private boolean canMove = false;
    /**
     * A release at or beyond 0.6 of one slot spacing in either direction commits a full step, and
     * anything in between springs back. With distant 300 px, a 200 px drag gives 0.67 and commits,
     * while a 150 px drag gives 0.5 and springs back.
     */
    private static final Float confirmPercent1 = 0.6F;
    private static final Float confirmPercent2 = -0.6F;

    public AssistantVideoWheelView(Context context) {
        this(context, null);
    }

    public AssistantVideoWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public AssistantVideoWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Passing this as root attaches the inflated layout as children of this view, so the
        // lookups below search that tree.
        View view = inflater.inflate(R.layout.layout_assistant_portrait, this);

        mvvPortraitLeft1 = view.findViewById(R.id.mvv_portrait_left_1);
        mvvPortraitLeft = view.findViewById(R.id.mvv_portrait_left);
        mvvPortraitCenter = view.findViewById(R.id.mvv_portrait_center);
        mvvPortraitRight = view.findViewById(R.id.mvv_portrait_right);
        mvvPortraitRight1 = view.findViewById(R.id.mvv_portrait_right_1);

        ivPortraitLeft1 = view.findViewById(R.id.iv_portrait_left_1);
        ivPortraitLeft = view.findViewById(R.id.iv_portrait_left);
        ivPortraitCenter = view.findViewById(R.id.iv_portrait_center);
        ivPortraitRight = view.findViewById(R.id.iv_portrait_right);
        ivPortraitRight1 = view.findViewById(R.id.iv_portrait_right_1);

        clPortraitLeft1 = view.findViewById(R.id.cl_video_left_1);
        clPortraitLeft = view.findViewById(R.id.cl_video_left);
        clPortraitCenter = view.findViewById(R.id.cl_video_center);
        clPortraitRight = view.findViewById(R.id.cl_video_right);
        clPortraitRight1 = view.findViewById(R.id.cl_video_right_1);

        cdPortraitLeft1 = view.findViewById(R.id.cd_portrait_left_1);
        cdPortraitLeft = view.findViewById(R.id.cd_portrait_left);
        cdPortraitCenter = view.findViewById(R.id.cd_portrait_center);
        cdPortraitRight = view.findViewById(R.id.cd_portrait_right);
        cdPortraitRight1 = view.findViewById(R.id.cd_portrait_right_1);

        MediaMetadataRetriever mmr = new MediaMetadataRetriever();

        // Rest radii: 49 dp for the four side video views and 82 dp for the center one, the same
        // values confirmTranslate restores after every step.
        mvvPortraitLeft1.setRadius(DpAndPx.dip2px(33 + 16));
        mvvPortraitLeft.setRadius(DpAndPx.dip2px(33 + 16));
        mvvPortraitCenter.setRadius(DpAndPx.dip2px((0 + 49) + 33));
        mvvPortraitRight.setRadius(DpAndPx.dip2px(33 + 16));
        mvvPortraitRight1.setRadius(DpAndPx.dip2px(33 + 16));




    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }






    /**
     * X of the ACTION_DOWN that began the current drag; null between gestures.
     */
    private Float actionDown;
    /**
     * Window coordinates [x, y] of each container, captured lazily on the first touch or the first
     * next(). Only index 0 is used, as the rest x that setX offsets from, and an x of 0 counts as
     * not yet captured.
     */
    private int[] arrayLeft1 = new int[]{0, 0};
    private int[] arrayLeft = new int[]{0, 0};
    private int[] arrayCenter = new int[]{0, 0};
    private int[] arrayRight = new int[]{0, 0};
    private int[] arrayRight1 = new int[]{0, 0};
    /**
     * Pixel spacing between the center and left containers, used as one slot step: a drag of
     * distant pixels is one full unit.
     */
    private int distant = 0;
    private ArrayList<DrawAssistantBean.Item> dataList;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Asked on every event so a scrolling parent cannot take over a horizontal drag.
        getParent().requestDisallowInterceptTouchEvent(true);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false on ACTION_DOWN while the next() animation runs declines the
                // whole gesture, so no move or up events arrive for it.
                if (timer.isStart()) {
                    return false;
                }
                actionDown = event.getX();//记录位置
                canMove = true;
                // Positions are read once, on the first touch where the right container's x is
                // still 0; later touches reuse the stored values.
                if (arrayRight[0] == 0) {
                    clPortraitLeft1.getLocationInWindow(arrayLeft1);
                    clPortraitLeft.getLocationInWindow(arrayLeft);
                    clPortraitCenter.getLocationInWindow(arrayCenter);
                    clPortraitRight.getLocationInWindow(arrayRight);
                    clPortraitRight1.getLocationInWindow(arrayRight1);
                    distant = arrayCenter[0] - arrayLeft[0];

                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (canMove) {
                    isMoving = true;
                    // The drag fraction is clamped to [-1, 1] so a slot never moves past its
                    // neighbour's place; with distant 300, a +450 px drag gives 1.5 and is passed
                    // on as 1.
                    if ((event.getX() - actionDown) / distant > 1) {
                        translate(1F);
                    } else if ((event.getX() - actionDown) / distant < -1) {
                        translate(-1F);
                    } else {
                        // Inside the range the raw fraction is used, and units * distant equals
                        // the drag in pixels, so the slots follow the finger exactly.
                        translate((event.getX() - actionDown) / distant);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Cleared first so next() is allowed again once the finger lifts.
                isMoving = false;
                // Fractions strictly inside (-0.6, 0.6) go to confirmTranslate as they are, and
                // any value other than exactly 1 or -1 lands in its snap-back branch; fractions at
                // or past either threshold become a full step.
                if ((event.getX() - actionDown) / distant < confirmPercent1 && (event.getX() - actionDown) / distant > confirmPercent2) {
                    confirmTranslate((event.getX() - actionDown) / distant);
                } else if ((event.getX() - actionDown) / distant >= confirmPercent1) {
                    confirmTranslate(1F);
                } else if ((event.getX() - actionDown) / distant <= confirmPercent2) {
                    confirmTranslate(-1F);
                }
                // Cleared so the next gesture starts from a fresh ACTION_DOWN position.
                actionDown = null;
                break;
        }
        return true;
    }


    /**
     * Lays out one intermediate frame for a move of units slots, units in [-1, 1], positive
     * meaning rightward. Every container is offset by units * distant from its captured x. For a
     * positive move the left slot takes on the center look (padding 33 dp to 0, radius 49 to 82
     * dp, cover alpha 1 to 0) while the center slot changes the opposite way; for a negative move
     * the right slot does the same. For example, units 0.5 gives both about half of 33 dp padding
     * and a 65.5 dp radius.
     */
    private void translate(Float units) {
        // A missing slot view throws NullPointerException before any view is touched.
        if (clPortraitLeft1 == null || clPortraitLeft == null || clPortraitCenter == null || clPortraitRight == null || clPortraitRight1 == null)
            throw new NullPointerException();
        if (mvvPortraitLeft1 == null || mvvPortraitLeft == null || mvvPortraitCenter == null || mvvPortraitRight == null || mvvPortraitRight1 == null)
            throw new NullPointerException();
        if (ivPortraitLeft1 == null || ivPortraitLeft == null || ivPortraitCenter == null || ivPortraitRight == null || ivPortraitRight1 == null)
            throw new NullPointerException();
        ivPortraitCenter.setVisibility(View.VISIBLE);
        // Zero takes the else branch, where abs(0) yields exactly the rest layout.
        if (units > 0) {
            clPortraitLeft1.setX(arrayLeft1[0] + Math.abs(units) * (distant));
            clPortraitLeft1.setPadding(DpAndPx.dip2px(33), DpAndPx.dip2px(33), DpAndPx.dip2px(33), DpAndPx.dip2px(33));
            mvvPortraitLeft1.setRadius(DpAndPx.dip2px(33 + 16));
            // The two outer slots keep full cover alpha, 33 dp padding and a 49 dp radius; only
            // their x changes.
            cdPortraitLeft1.setAlpha(1F - Math.abs(units) * 0);

            clPortraitLeft.setX(arrayLeft[0] + Math.abs(units) * (distant));
            // Padding is computed in float pixels and truncated by intValue, so it falls from
            // dip2px(33) to 0 as units goes from 0 to 1.
            clPortraitLeft.setPadding(((Float) (DpAndPx.dip2px(33) - Math.abs(units) * DpAndPx.dip2px(33))).intValue(),
                    ((Float) (DpAndPx.dip2px(33) - Math.abs(units) * DpAndPx.dip2px(33))).intValue(),
                    ((Float) (DpAndPx.dip2px(33) - Math.abs(units) * DpAndPx.dip2px(33))).intValue(),
                    ((Float) (DpAndPx.dip2px(33) - Math.abs(units) * DpAndPx.dip2px(33))).intValue());
            // Radius rises from 49 dp to 82 dp as units goes from 0 to 1.
            mvvPortraitLeft.setRadius(DpAndPx.dip2px((33 + 16) + Math.abs(units) * 33));
            cdPortraitLeft.setAlpha(1F - Math.abs(units));

            clPortraitCenter.setX(arrayCenter[0] + Math.abs(units) * (distant));
            // Center padding grows from 0 to dip2px(33), so it shrinks to the side size as it
            // leaves the middle.
            clPortraitCenter.setPadding(((Float) (Math.abs(units) * DpAndPx.dip2px(33))).intValue(),
                    ((Float) (Math.abs(units) * DpAndPx.dip2px(33))).intValue(),
                    ((Float) (Math.abs(units) * DpAndPx.dip2px(33))).intValue(),
                    ((Float) (Math.abs(units) * DpAndPx.dip2px(33))).intValue());
            // Radius falls from 82 dp at units 0 to 49 dp at units 1, the reverse of the slot that
            // replaces it.
            mvvPortraitCenter.setRadius(DpAndPx.dip2px((0 + 49) + (33 - Math.abs(units) * 33)));
            // The cover fades in on the departing center slot while it fades out on the arriving
            // one.
            cdPortraitCenter.setAlpha(Math.abs(units));

            clPortraitRight.setX(arrayRight[0] + Math.abs(units) * (distant));
            clPortraitRight.setPadding(DpAndPx.dip2px(33), DpAndPx.dip2px(33), DpAndPx.dip2px(33), DpAndPx.dip2px(33));
            mvvPortraitRight.setRadius(DpAndPx.dip2px((33 + 16)));
            cdPortraitRight.setAlpha(1F - Math.abs(units) * 0);

            clPortraitRight1.setX(arrayRight1[0] + Math.abs(units) * (distant));
            clPortraitRight1.setPadding(DpAndPx.dip2px(33), DpAndPx.dip2px(33), DpAndPx.dip2px(33), DpAndPx.dip2px(33));
            mvvPortraitRight1.setRadius(DpAndPx.dip2px((33 + 16)));
            cdPortraitRight1.setAlpha(1F - Math.abs(units) * 0);
        } else {
            // Mirror of the branch above for leftward moves: the containers shift left and the
            // right slot takes the center look.
            clPortraitLeft1.setX(arrayLeft1[0] - Math.abs(units) * (distant));
            clPortraitLeft1.setPadding(DpAndPx.dip2px(33), DpAndPx.dip2px(33), DpAndPx.dip2px(33), DpAndPx.dip2px(33));
            mvvPortraitLeft1.setRadius(DpAndPx.dip2px(33 + 16));
            cdPortraitLeft1.setAlpha(1F - Math.abs(units) * 0);

            clPortraitLeft.setX(arrayLeft[0] - Math.abs(units) * (distant));
            clPortraitLeft.setPadding(DpAndPx.dip2px(33), DpAndPx.dip2px(33), DpAndPx.dip2px(33), DpAndPx.dip2px(33));
            mvvPortraitLeft.setRadius(DpAndPx.dip2px((33 + 16)));
            cdPortraitLeft.setAlpha(1F - Math.abs(units) * 0);

            clPortraitCenter.setX(arrayCenter[0] - Math.abs(units) * (distant));
            clPortraitCenter.setPadding(((Float) (Math.abs(units) * DpAndPx.dip2px(33))).intValue(),
                    ((Float) (Math.abs(units) * DpAndPx.dip2px(33))).intValue(),
                    ((Float) (Math.abs(units) * DpAndPx.dip2px(33))).intValue(),
                    ((Float) (Math.abs(units) * DpAndPx.dip2px(33))).intValue());
            mvvPortraitCenter.setRadius(DpAndPx.dip2px((0 + 49) + (33 - Math.abs(units) * 33)));
            cdPortraitCenter.setAlpha(Math.abs(units));

            // Same fractions as the positive branch, applied to the right slot growing toward the
            // center.
            clPortraitRight.setX(arrayRight[0] - Math.abs(units) * (distant));
            clPortraitRight.setPadding(((Float) (DpAndPx.dip2px(33) - Math.abs(units) * DpAndPx.dip2px(33))).intValue(),
                    ((Float) (DpAndPx.dip2px(33) - Math.abs(units) * DpAndPx.dip2px(33))).intValue(),
                    ((Float) (DpAndPx.dip2px(33) - Math.abs(units) * DpAndPx.dip2px(33))).intValue(),
                    ((Float) (DpAndPx.dip2px(33) - Math.abs(units) * DpAndPx.dip2px(33))).intValue());
            mvvPortraitRight.setRadius(DpAndPx.dip2px((33 + 16) + Math.abs(units) * 33));
            cdPortraitRight.setAlpha(1F - Math.abs(units));

            clPortraitRight1.setX(arrayRight1[0] - Math.abs(units) * (distant));
            clPortraitRight1.setPadding(DpAndPx.dip2px(33), DpAndPx.dip2px(33), DpAndPx.dip2px(33), DpAndPx.dip2px(33));
            mvvPortraitRight1.setRadius(DpAndPx.dip2px((33 + 16)));
            cdPortraitRight1.setAlpha(1F - Math.abs(units) * 0);
        }

    }

    // A full step (1 / -1) rotates the data, then snaps every item back to its rest position
    private void confirmTranslate(Float units) {
        if (clPortraitLeft1 == null || clPortraitLeft == null || clPortraitCenter == null || clPortraitRight == null || clPortraitRight1 == null)
            throw new NullPointerException();
        if (mvvPortraitLeft1 == null || mvvPortraitLeft == null || mvvPortraitCenter == null || mvvPortraitRight == null || mvvPortraitRight1 == null)
            throw new NullPointerException();
        if (ivPortraitLeft1 == null || ivPortraitLeft == null || ivPortraitCenter == null || ivPortraitRight == null || ivPortraitRight1 == null)
            throw new NullPointerException();

        // units is boxed; comparing with 1 unboxes it, so only an exact 1.0 or -1.0 commits a step
        // and any other fraction falls to the else branch.
        if (units == 1) {
            // The data is rotated first, and the full-step layout set next is replaced within this
            // same call by the rest layout from confirmTranslate(0F) at the end.
            resetData(true);
            clPortraitLeft1.setX(arrayLeft1[0] + Math.abs(units) * (distant));
            clPortraitLeft1.setPadding(DpAndPx.dip2px(33), DpAndPx.dip2px(33), DpAndPx.dip2px(33), DpAndPx.dip2px(33));
            mvvPortraitLeft1.setRadius(DpAndPx.dip2px(33 + 16));
            cdPortraitLeft1.setAlpha(1F - Math.abs(units) * 0);

            clPortraitLeft.setX(arrayLeft[0] + Math.abs(units) * (distant));
            clPortraitLeft.setPadding(((Float) (DpAndPx.dip2px(33) - Math.abs(units) * DpAndPx.dip2px(33))).intValue(),
                    ((Float) (DpAndPx.dip2px(33) - Math.abs(units) * DpAndPx.dip2px(33))).intValue(),
                    ((Float) (DpAndPx.dip2px(33) - Math.abs(units) * DpAndPx.dip2px(33))).intValue(),
                    ((Float) (DpAndPx.dip2px(33) - Math.abs(units) * DpAndPx.dip2px(33))).intValue());
            mvvPortraitLeft.setRadius(DpAndPx.dip2px((33 + 16) + Math.abs(units) * 33));
            cdPortraitLeft.setAlpha(1F - Math.abs(units));

            clPortraitCenter.setX(arrayCenter[0] + Math.abs(units) * (distant));
            clPortraitCenter.setPadding(((Float) (Math.abs(units) * DpAndPx.dip2px(33))).intValue(),
                    ((Float) (Math.abs(units) * DpAndPx.dip2px(33))).intValue(),
                    ((Float) (Math.abs(units) * DpAndPx.dip2px(33))).intValue(),
                    ((Float) (Math.abs(units) * DpAndPx.dip2px(33))).intValue());
            mvvPortraitCenter.setRadius(DpAndPx.dip2px((0 + 49) + (33 - Math.abs(units) * 33)));
            cdPortraitCenter.setAlpha(Math.abs(units));

            clPortraitRight.setX(arrayRight[0] + Math.abs(units) * (distant));
            clPortraitRight.setPadding(DpAndPx.dip2px(33), DpAndPx.dip2px(33), DpAndPx.dip2px(33), DpAndPx.dip2px(33));
            mvvPortraitRight.setRadius(DpAndPx.dip2px((33 + 16)));
            cdPortraitRight.setAlpha(1F - Math.abs(units) * 0);

            clPortraitRight1.setX(arrayRight1[0] + Math.abs(units) * (distant));
            clPortraitRight1.setPadding(DpAndPx.dip2px(33), DpAndPx.dip2px(33), DpAndPx.dip2px(33), DpAndPx.dip2px(33));
            mvvPortraitRight1.setRadius(DpAndPx.dip2px((33 + 16)));
            cdPortraitRight1.setAlpha(1F - Math.abs(units) * 0);
            // Recursing with 0 reaches the else branch and puts every slot back at rest, so after
            // a commit the views are in their rest places and the data has moved one position.
            confirmTranslate(0F);
        } else if (units == -1) {
            // Leftward commit: the first item moves to the end, then the same snap back follows.
            resetData(false);
            clPortraitLeft1.setX(arrayLeft1[0] - Math.abs(units) * (distant));
            clPortraitLeft1.setPadding(DpAndPx.dip2px(33), DpAndPx.dip2px(33), DpAndPx.dip2px(33), DpAndPx.dip2px(33));
            mvvPortraitLeft1.setRadius(DpAndPx.dp2px(33 + 16));
            cdPortraitLeft1.setAlpha(1F - Math.abs(units) * 0);

            clPortraitLeft.setX(arrayLeft[0] - Math.abs(units) * (distant));
            clPortraitLeft.setPadding(DpAndPx.dip2px(33), DpAndPx.dip2px(33), DpAndPx.dip2px(33), DpAndPx.dip2px(33));
            mvvPortraitLeft.setRadius(DpAndPx.dp2px((33 + 16)));
            cdPortraitLeft.setAlpha(1F - Math.abs(units) * 0);

            clPortraitCenter.setX(arrayCenter[0] - Math.abs(units) * (distant));
            clPortraitCenter.setPadding(((Float) (Math.abs(units) * DpAndPx.dip2px(33))).intValue(),
                    ((Float) (Math.abs(units) * DpAndPx.dip2px(33))).intValue(),
                    ((Float) (Math.abs(units) * DpAndPx.dip2px(33))).intValue(),
                    ((Float) (Math.abs(units) * DpAndPx.dip2px(33))).intValue());
            mvvPortraitCenter.setRadius(DpAndPx.dip2px((0 + 49) + (33 - Math.abs(units) * 33)));
            cdPortraitCenter.setAlpha(Math.abs(units));

            clPortraitRight.setX(arrayRight[0] - Math.abs(units) * (distant));
            clPortraitRight.setPadding(((Float) (DpAndPx.dip2px(33) + Math.abs(units) * DpAndPx.dip2px(33))).intValue(),
                    ((Float) (DpAndPx.dip2px(33) + Math.abs(units) * DpAndPx.dip2px(33))).intValue(),
                    ((Float) (DpAndPx.dip2px(33) + Math.abs(units) * DpAndPx.dip2px(33))).intValue(),
                    ((Float) (DpAndPx.dip2px(33) + Math.abs(units) * DpAndPx.dip2px(33))).intValue());
            mvvPortraitRight.setRadius(DpAndPx.dip2px((33 + 16) + Math.abs(units) * 33));
            cdPortraitRight.setAlpha(1F - Math.abs(units));

            clPortraitRight1.setX(arrayRight1[0] - Math.abs(units) * (distant));
            clPortraitRight1.setPadding(DpAndPx.dip2px(33), DpAndPx.dip2px(33), DpAndPx.dip2px(33), DpAndPx.dip2px(33));
            mvvPortraitRight1.setRadius(DpAndPx.dip2px((33 + 16)));
            cdPortraitRight1.setAlpha(1F - Math.abs(units) * 0);
            confirmTranslate(0F);
        } else {
            // Rest layout, also reached for any drag released short of the thresholds: every
            // container at its captured x, the side slots with 33 dp padding, a 49 dp radius and
            // an opaque cover, and the center with no padding, an 82 dp radius and a transparent
            // cover.
            clPortraitLeft1.setX(arrayLeft1[0]);
            ivPortraitLeft1.setPadding(DpAndPx.dip2px(33), DpAndPx.dip2px(33), DpAndPx.dip2px(33), DpAndPx.dip2px(33));
            mvvPortraitLeft1.setRadius(DpAndPx.dip2px(33 + 16));
            cdPortraitLeft1.setAlpha(1F - 0 * 0);

            clPortraitLeft.setX(arrayLeft[0]);
            clPortraitLeft.setPadding(DpAndPx.dip2px(33), DpAndPx.dip2px(33), DpAndPx.dip2px(33), DpAndPx.dip2px(33));
            mvvPortraitLeft.setRadius(DpAndPx.dip2px((33 + 16)));
            cdPortraitLeft.setAlpha(1F - 0 * 0);

            clPortraitCenter.setX(arrayCenter[0]);
            clPortraitCenter.setPadding(DpAndPx.dip2px(0),
                    DpAndPx.dip2px(0),
                    DpAndPx.dip2px(0),
                    DpAndPx.dip2px(0));
            mvvPortraitCenter.setRadius(DpAndPx.dip2px((0 + 49) + (33 - 0 * 33)));
            cdPortraitCenter.setAlpha(0);

            clPortraitRight.setX(arrayRight[0]);
            clPortraitRight.setPadding(DpAndPx.dip2px(33), DpAndPx.dip2px(33), DpAndPx.dip2px(33), DpAndPx.dip2px(33));
            mvvPortraitRight.setRadius(DpAndPx.dip2px((33 + 16)));
            cdPortraitRight.setAlpha(1F - 0 * 0);

            clPortraitRight1.setX(arrayRight1[0]);
            clPortraitRight1.setPadding(DpAndPx.dip2px(33), DpAndPx.dip2px(33), DpAndPx.dip2px(33), DpAndPx.dip2px(33));
            mvvPortraitRight1.setRadius(DpAndPx.dip2px((33 + 16)));
            cdPortraitRight1.setAlpha(1F - 0 * 0);
        }
    }

    /**
     * Rotates dataList by one position. isNext moves the last item to the front, and otherwise the
     * first item moves to the end. A list that is not set or empty is left as it is. With one
     * item the list is left unchanged.
     */
    private void resetData(boolean isNext) {
        if (dataList == null || dataList.isEmpty()) return;

        if (isNext) {
            DrawAssistantBean.Item item = dataList.get(dataList.size() - 1);
            // Adding at the front before removing keeps the old last element at the new end for
            // the remove: [A, B, C] becomes [C, A, B, C] and then [C, A, B].
            dataList.add(0, item);
            dataList.remove(dataList.size() - 1);
        } else {
            DrawAssistantBean.Item item = dataList.get(0);
            // [A, B, C] becomes [B, C] and then [B, C, A].
            dataList.remove(0);
            dataList.add(item);
        }

    }


    /**
     * Length of one next() animation in milliseconds; onTick measures the remaining time against
     * it.
     */
    private static final long time = 500;

    /**
     * Single countdown that drives next(); ACTION_DOWN checks isStart() on it to refuse drags
     * while it runs.
     */
    private CountDownTimerSupport timer;

    {
        // Created in an instance initializer, which runs before the constructor body, so the timer
        // exists before any touch can arrive; 20 is the tick step in milliseconds.
        timer = new CountDownTimerSupport(time, 20);
    }



    /**
     * Animates one step to the right without a finger: over 500 ms translate is driven from 0
     * toward 1, then confirmTranslate(1F) commits the step and rotates the data. Does nothing
     * while a drag is in progress.
     */
    public void next() {
        if (isMoving) {
            return;
        }
        // Unlike onTouchEvent, which checks only the right slot, this re-reads all positions if
        // any captured x is still 0.
        if (arrayLeft1[0] == 0 || arrayLeft[0] == 0 || arrayCenter[0] == 0 || arrayRight[0] == 0 || arrayRight1[0] == 0) {
            clPortraitLeft1.getLocationInWindow(arrayLeft1);
            clPortraitLeft.getLocationInWindow(arrayLeft);
            clPortraitCenter.getLocationInWindow(arrayCenter);
            clPortraitRight.getLocationInWindow(arrayRight);
            clPortraitRight1.getLocationInWindow(arrayRight1);
            distant = arrayCenter[0] - arrayLeft[0];
        }

        timer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks at the full 500 ms or under 20 ms are skipped; with 250 ms left, 1 - 250 /
                // 500 gives 0.5 of a step.
                if (millisUntilFinished < time && millisUntilFinished >= 20) {
                    translate(1 - millisUntilFinished / (time * 1F));
                }
            }

            @Override
            public void onFinish() {
                // Ends on a full step, so the rotation and snap back happen as for a committed
                // drag, then the timer is stopped.
                confirmTranslate(1F);
                timer.stop();
            }

            @Override
            public void onCancel() {
            }
        });
        timer.start();
    }

    /**
     * Index 0 to 4 selects the slot from Left1 to Right1 and puts its video view into the loading
     * state; any other index does nothing.
     */
    public void setLoading(int index) {
        switch (index) {
            case 0:
                if (null != mvvPortraitLeft1) {
                    mvvPortraitLeft1.setLoading();
                }
                break;
            case 1:
                if (null != mvvPortraitLeft) {
                    mvvPortraitLeft.setLoading();
                }
                break;
            case 2:
                if (null != mvvPortraitCenter) {
                    mvvPortraitCenter.setLoading();
                }
                break;
            case 3:
                if (null != mvvPortraitRight) {
                    mvvPortraitRight.setLoading();
                }
                break;
            case 4:
                if (null != mvvPortraitRight1) {
                    mvvPortraitRight1.setLoading();
                }
                break;
        }
    }

    /**
     * Same index mapping as setLoading; percent is handed to the chosen video view as it is, and
     * an unknown index is ignored.
     */
    public void loadProgress(int index, float percent) {
        switch (index) {
            case 0:
                if (null != mvvPortraitLeft1) {
                    mvvPortraitLeft1.setProgressValue(percent);
                }
                break;
            case 1:
                if (null != mvvPortraitLeft) {
                    mvvPortraitLeft.setProgressValue(percent);
                }
                break;
            case 2:
                if (null != mvvPortraitCenter) {
                    mvvPortraitCenter.setProgressValue(percent);
                }
                break;
            case 3:
                if (null != mvvPortraitRight) {
                    mvvPortraitRight.setProgressValue(percent);
                }
                break;
            case 4:
                if (null != mvvPortraitRight1) {
                    mvvPortraitRight1.setProgressValue(percent);
                }
                break;
        }
    }
}
