/*
 * Shows three video clips as a horizontal carousel of left, center and right cards, where only the
 * center card is played and the side cards show a poster frame. A finger drag or the timer-driven
 * next() turns movement into a progress in [-1, 1], and translate() slides, fades, pads and rounds
 * the three card containers between slots by that amount. When a move commits, confirmTranslate()
 * rotates the clip and poster arrays through resetData() and then puts every container back in its
 * own slot, so the views never change slots and only their content moves. When the center clip
 * completes, next() runs, so the carousel keeps advancing on its own. Slot coordinates are read
 * lazily on the first touch or next() call.
 */
package com.sw.chatgpt.view.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanrotro.log.KLog;
import com.sw.chatgpt.R;
import com.sw.chatgpt.util.DpAndPx;

import in.xiandan.countdowntimer.CountDownTimerSupport;
import in.xiandan.countdowntimer.OnCountDownTimerListener;

public class VideoWheelView extends RelativeLayout {

    /**
     * Length in milliseconds of the next() animation, and the divisor that turns the timer's
     * remaining time into progress.
     */
    private static final long time = 500;

    //滑动距离达到该值(dp)即为完整切换
    private static final Float slidePercent = 110F;
    //当前的位置小于这个 或者 大于这个进行重新布局（选择想换的item）
    private static final Float confirmPercent1 = 0.6F;
    /**
     * On release, a drag beyond +0.6 or below -0.6 of the full 110 dp distance commits the switch;
     * anything in between snaps back.
     */
    private static final Float confirmPercent2 = -0.6F;
    /**
     * X in pixels at ACTION_DOWN; MOVE and UP measure the drag from it, and UP clears it to null.
     */
    private Float actionDown;

    /**
     * Slot order is fixed: index 0 is the left card, 1 the center and 2 the right.
     */
    protected String[] videoSourceList = new String[]{"", "", ""};
    /**
     * Poster frames kept in the same slot order as videoSourceList.
     */
    protected Bitmap[] bgVideoSourceList = new Bitmap[]{null, null, null};
    /**
     * Snapshot of the current order that resetData() reads from, so it can rotate without
     * overwriting an entry it still needs; both tmp arrays are re-synced after each rotation.
     */
    protected String[] tmpVideoSourceList = new String[]{"", "", ""};
    protected Bitmap[] tmpBgVideoSourceList = new Bitmap[]{null, null, null};

    /**
     * True from the first ACTION_MOVE until ACTION_UP; while it is set, next() does nothing, so a
     * clip finishing mid-drag does not start the animation.
     */
    private boolean isMoving = false;

    /**
     * Window [x, y] of each container at rest, filled by getLocationInWindow(); a zero x is taken
     * to mean it has not been measured yet.
     */
    private int[] arrayLeft = new int[]{0, 0};
    private int[] arrayCenter = new int[]{0, 0};
    private int[] arrayRight = new int[]{0, 0};
    /**
     * Pixel gaps between slots; right2Left is the sum of the other two. Example: x values 40, 300
     * and 560 give 260, 260 and 520.
     */
    private int left2Center = 0;
    private int center2Right = 0;
    private int right2Left = 0;

    /**
     * The one timer used by next(): it runs 500 ms and ticks every 20 ms, and onTouchEvent ignores
     * new gestures while it is running.
     */
    private CountDownTimerSupport timer = new CountDownTimerSupport(time, 20);

    private Context mContext;
    private VideoView vvPortraitLeft;
    private VideoView vvPortraitCenter;
    private VideoView vvPortraitRight;

    private ImageView ivPortraitLeft;
    private ImageView ivPortraitCenter;
    private ImageView ivPortraitRight;

    private ConstraintLayout clPortraitLeft;
    private ConstraintLayout clPortraitCenter;
    private ConstraintLayout clPortraitRight;

    private CardView cdLeft;
    private CardView cdRight;
    private CardView cdCenter;

    public VideoWheelView(Context context) {
        this(context, null);
    }

    public VideoWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // Inflating with this as the root attaches the layout to this view, so every child below
        // is looked up through the returned view.
        View viewPortrait = LayoutInflater.from(context).inflate(R.layout.layout_portrait_default, this);

        vvPortraitLeft = viewPortrait.findViewById(R.id.vv_portrait_left);
        vvPortraitCenter = viewPortrait.findViewById(R.id.vv_portrait_center);
        vvPortraitRight = viewPortrait.findViewById(R.id.vv_portrait_right);

        ivPortraitLeft = viewPortrait.findViewById(R.id.iv_portrait_left);
        ivPortraitCenter = viewPortrait.findViewById(R.id.iv_portrait_center);
        ivPortraitRight = viewPortrait.findViewById(R.id.iv_portrait_right);

        clPortraitLeft = viewPortrait.findViewById(R.id.cl_video_left);
        clPortraitCenter = viewPortrait.findViewById(R.id.cl_video_center);
        clPortraitRight = viewPortrait.findViewById(R.id.cl_video_right);

        cdLeft = viewPortrait.findViewById(R.id.cd_left);
        cdRight = viewPortrait.findViewById(R.id.cd_right);
        cdCenter = viewPortrait.findViewById(R.id.cd_center);

        // One retriever is reused for all three sources: each setDataSource() replaces the
        // previous one, and getFrameAtTime(0, CLOSEST_SYNC) takes a sync frame near the start as
        // that card's poster.
        MediaMetadataRetriever media = new MediaMetadataRetriever();

        // 50 dp on the sides and 65 dp in the center are the same resting radii that
        // confirmTranslate() restores.
        cdLeft.setRadius(DpAndPx.dip2px(50));
        cdRight.setRadius(DpAndPx.dip2px(50));
        cdCenter.setRadius(DpAndPx.dip2px(65));

        // The same URI goes into the tmp array so both arrays start in step, as resetData()
        // requires.
        videoSourceList[0] = "android.resource://" + mContext.getPackageName() + "/2131689473";
        tmpVideoSourceList[0] = "android.resource://" + mContext.getPackageName() + "/2131689473";
        media.setDataSource(context, Uri.parse(videoSourceList[0]));
        bgVideoSourceList[0] = media.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        tmpBgVideoSourceList[0] = bgVideoSourceList[0];

        videoSourceList[1] = "android.resource://" + mContext.getPackageName() + "/2131689474";
        tmpVideoSourceList[1] = "android.resource://" + mContext.getPackageName() + "/2131689474";
        media.setDataSource(context, Uri.parse(videoSourceList[1]));
        bgVideoSourceList[1] = media.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        tmpBgVideoSourceList[1] = bgVideoSourceList[1];


        videoSourceList[2] = "android.resource://" + mContext.getPackageName() + "/2131689475";
        tmpVideoSourceList[2] = "android.resource://" + mContext.getPackageName() + "/2131689475";
        media.setDataSource(context, Uri.parse(videoSourceList[2]));
        bgVideoSourceList[2] = media.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        tmpBgVideoSourceList[2] = bgVideoSourceList[2];

        // Finishing the center clip starts the animated advance, and that advance plays the next
        // clip.
        vvPortraitCenter.setOnCompletionListener(mp -> {
            next();
        });

        // Side cards only get a URI and a poster; their videos are never started here.
        vvPortraitLeft.setVideoURI(Uri.parse(videoSourceList[0]));
        ivPortraitLeft.setImageBitmap(bgVideoSourceList[0]);

        vvPortraitCenter.setVideoURI(Uri.parse(videoSourceList[1]));
        ivPortraitCenter.setImageBitmap(bgVideoSourceList[1]);

        // The poster stays up until the first video frame actually renders, so the card is never
        // blank while the player prepares; looping is off so the completion listener can fire.
        vvPortraitCenter.setOnPreparedListener(mediaPlayer -> {
            //mediaPlayer为当前VideoView播放视频的媒体对象
            mediaPlayer.setOnInfoListener((mp, what, extra) -> {
                //MEDIA_INFO_VIDEO_RENDERING_START:视频准备渲染
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    //隐藏默认的显示图片
                    ivPortraitCenter.setVisibility(INVISIBLE);
                }
                return true;
            });
            mediaPlayer.setLooping(false);
            mediaPlayer.setVolume(1f, 1f);
            mediaPlayer.start();
        });
        // This only requests playback; the prepared listener above starts the player once
        // preparation finishes.
        vvPortraitCenter.start();

        vvPortraitRight.setVideoURI(Uri.parse(videoSourceList[2]));
        ivPortraitRight.setImageBitmap(bgVideoSourceList[2]);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Keeps the parent from taking over horizontal drags.
        getParent().requestDisallowInterceptTouchEvent(true);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //切换动画进行中时不处理触摸
                if(timer.isStart()){
                    // Returning false on ACTION_DOWN means the rest of this gesture is not
                    // delivered to this view, so a drag cannot fight the running animation.
                    return false;
                }
                // Slot positions are read on the first touch, after layout, when they are no
                // longer zero.
                actionDown = event.getX();
                //只执行一次获取各个位置坐标
                if (arrayRight[0] == 0 || arrayLeft[0] == 0 || arrayCenter[0] == 0) {
                    clPortraitLeft.getLocationInWindow(arrayLeft);
                    clPortraitCenter.getLocationInWindow(arrayCenter);
                    clPortraitRight.getLocationInWindow(arrayRight);
                    left2Center = arrayCenter[0] - arrayLeft[0];
                    center2Right = arrayRight[0] - arrayCenter[0];
                    right2Left = arrayRight[0] - arrayLeft[0];
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Blocks next() until release.
                isMoving = true;

                // Progress is the drag divided by 110 dp in pixels, clamped to [-1, 1]. Example at
                // density 2: 110 dp is 220 px, so a 110 px drag gives 0.5 and a 300 px drag gives
                // 1.36, clamped to 1.
                if ((event.getX() - actionDown) / DpAndPx.dip2px(slidePercent) > 1) {
                    translate(1f);
                } else if ((event.getX() - actionDown) / DpAndPx.dip2px(slidePercent) < -1) {
                    translate(-1f);
                } else {
                    translate((event.getX() - actionDown) / DpAndPx.dip2px(slidePercent));
                }
                break;
            case MotionEvent.ACTION_UP:
                isMoving = false;
                // With 220 px per full switch, releasing at +150 px (0.68) commits to 1, at -150
                // px commits to -1, and at +100 px (0.45) snaps back.
                if ((event.getX() - actionDown) / DpAndPx.dip2px(slidePercent) < confirmPercent1 && (event.getX() - actionDown) / DpAndPx.dip2px(slidePercent) > confirmPercent2) {
                    // A value strictly inside the band is never exactly ±1, so confirmTranslate()
                    // takes its snap-back branch.
                    confirmTranslate((event.getX() - actionDown) / DpAndPx.dip2px(slidePercent));
                } else if ((event.getX() - actionDown) / DpAndPx.dip2px(slidePercent) >= confirmPercent1) {
                    confirmTranslate(1f);
                } else if ((event.getX() - actionDown) / DpAndPx.dip2px(slidePercent) <= confirmPercent2) {
                    confirmTranslate(-1f);
                }
                // Cleared so the next gesture must begin with a fresh ACTION_DOWN.
                actionDown = null;
                break;
        }
        return true;
    }

    /**
     * 计算每块区域正确的位置、区域大小、透明度、高度
     *
     * @param progress [-1 左边  0  右边 1]
     */
    private void translate(Float progress) {
        // Lays out all three containers for one progress value, where positive means the left card
        // is moving into the center and negative means the right card is; it throws if any view is
        // missing.
        if (clPortraitLeft == null || clPortraitCenter == null || clPortraitRight == null) {
            throw new NullPointerException();
        }
        if (vvPortraitLeft == null || vvPortraitCenter == null || vvPortraitRight == null) {
            throw new NullPointerException();
        }

        if (ivPortraitLeft == null || ivPortraitCenter == null || ivPortraitRight == null) {
            throw new NullPointerException();
        }

        // Any movement shows the center poster and stops the center video; playback comes back
        // only through confirmTranslate()'s rest branch or start().
        ivPortraitCenter.setVisibility(VISIBLE);
        vvPortraitCenter.stopPlayback();

        // Worked example at 0.5: the left card moves halfway to center with padding halved, alpha
        // 0.6 and radius 57.5 dp, while the center card gets half padding, alpha 0.6 and radius
        // 57.5 dp.
        if (progress > 0) {
            // Raising the incoming left card above the right card lets it draw on top while the
            // two cross.
            clPortraitLeft.setElevation(DpAndPx.dip2px(2));
            clPortraitRight.setElevation(DpAndPx.dip2px(0));
            //left --> center
            clPortraitLeft.setX(arrayLeft[0] + left2Center * progress);
            clPortraitLeft.setPadding((int) (DpAndPx.dip2px(15) - DpAndPx.dip2px(15) * progress), (int) (DpAndPx.dip2px(20) - DpAndPx.dip2px(20) * progress), (int) (DpAndPx.dip2px(15) - DpAndPx.dip2px(15) * progress), (int) (DpAndPx.dip2px(10) - DpAndPx.dip2px(10) * progress));
            clPortraitLeft.setAlpha((float) (0.2 + 0.8 * progress));
            cdLeft.setRadius(DpAndPx.dip2px(50 + 15 * progress));

            //center --> right
            clPortraitCenter.setX(arrayCenter[0] + center2Right * progress);
            clPortraitCenter.setPadding((int) (DpAndPx.dip2px(15) * progress), (int) (DpAndPx.dip2px(20) * progress), (int) (DpAndPx.dip2px(15) * progress), (int) (DpAndPx.dip2px(10) * progress));
            clPortraitCenter.setAlpha((float) (1 - 0.8 * progress));
            cdCenter.setRadius(DpAndPx.dip2px(65 - 15 * progress));

            //right --> left
            clPortraitRight.setX(arrayRight[0] - right2Left * progress);
            clPortraitRight.setPadding((int) DpAndPx.dip2px(15), (int) DpAndPx.dip2px(20), (int) DpAndPx.dip2px(15), (int) DpAndPx.dip2px(10));
            clPortraitRight.setAlpha(0.2f);

        } else {
            // Zero also falls here, and this branch leaves the cards in their rest slots.
            clPortraitLeft.setElevation(DpAndPx.dip2px(0));
            clPortraitRight.setElevation(DpAndPx.dip2px(2));
            //right --> center
            clPortraitRight.setX(arrayRight[0] + center2Right * progress);
            clPortraitRight.setPadding((int) (DpAndPx.dip2px(15) + DpAndPx.dip2px(15) * progress), (int) (DpAndPx.dip2px(20) + DpAndPx.dip2px(20) * progress), (int) (DpAndPx.dip2px(15) + DpAndPx.dip2px(15) * progress), (int) (DpAndPx.dip2px(10) + DpAndPx.dip2px(10) * progress));
            clPortraitRight.setAlpha((float) (0.2 - 0.8 * progress));
            cdRight.setRadius(DpAndPx.dip2px(50 - 15 * progress));


            //center --> left
            clPortraitCenter.setX(arrayCenter[0] + left2Center * progress);
            clPortraitCenter.setPadding((int) (-DpAndPx.dip2px(15) * progress), (int) (-DpAndPx.dip2px(20) * progress), (int) (-DpAndPx.dip2px(15) * progress), (int) (-DpAndPx.dip2px(10) * progress));
            clPortraitCenter.setAlpha((float) (1 + 0.8 * progress));
            cdCenter.setRadius(DpAndPx.dip2px(65 - 15 * progress));

            //left --> right
            clPortraitLeft.setX(arrayLeft[0] - right2Left * progress);
            clPortraitLeft.setPadding((int) DpAndPx.dip2px(15), (int) DpAndPx.dip2px(20), (int) DpAndPx.dip2px(15), (int) DpAndPx.dip2px(10));
            clPortraitLeft.setAlpha(0.2f);
        }


    }

    /**
     * 到达确定的回弹位置
     *
     * @param progress [-1 左边  0  右边 1]
     */
    private void confirmTranslate(Float progress) {

        // Exact ±1 commits a switch in that direction; any other value restores the rest layout
        // and restarts the clips.
        if (clPortraitLeft == null || clPortraitCenter == null || clPortraitRight == null) {
            throw new NullPointerException();
        }
        if (vvPortraitLeft == null || vvPortraitCenter == null || vvPortraitRight == null) {
            throw new NullPointerException();
        }
        if (ivPortraitLeft == null || ivPortraitCenter == null || ivPortraitRight == null) {
            throw new NullPointerException();
        }

        // Boxed Float compared with a float literal is unboxed, so only an exact 1.0 matches;
        // onTouchEvent and next() pass the literal 1f.
        if (progress == 1f) {
            // The content is rotated before the containers are placed, so the posters they carry
            // are already the new ones.
            resetData(true);
            //left --> center
            clPortraitLeft.setX(arrayLeft[0] + left2Center * progress);
            clPortraitLeft.setPadding((int) (DpAndPx.dip2px(15) - DpAndPx.dip2px(15) * progress), (int) (DpAndPx.dip2px(20) - DpAndPx.dip2px(20) * progress), (int) (DpAndPx.dip2px(15) - DpAndPx.dip2px(15) * progress), (int) (DpAndPx.dip2px(10) - DpAndPx.dip2px(10) * progress));
            clPortraitLeft.setAlpha((float) (0.2 + 0.8 * progress));
            cdLeft.setRadius(DpAndPx.dip2px(50 + 15 * progress));

            //center --> right
            clPortraitCenter.setX(arrayCenter[0] + center2Right * progress);
            clPortraitCenter.setPadding((int) (DpAndPx.dip2px(15) * progress), (int) (DpAndPx.dip2px(20) * progress), (int) (DpAndPx.dip2px(15) * progress), (int) (DpAndPx.dip2px(10) * progress));
            clPortraitCenter.setAlpha((float) (1 - 0.8 * progress));
            cdCenter.setRadius(DpAndPx.dip2px(65 - 15 * progress));

            //right --> left
            clPortraitRight.setX(arrayRight[0] - right2Left * progress);
            clPortraitRight.setPadding((int) DpAndPx.dip2px(15), (int) DpAndPx.dip2px(20), (int) DpAndPx.dip2px(15), (int) DpAndPx.dip2px(10));
            clPortraitRight.setAlpha(0.2f);

            // The recursive call with 0 returns every container to its own slot in the same call,
            // so the rest layout is what remains applied and only the content appears to have
            // moved.
            confirmTranslate(0f);
        } else if (progress == -1f) {
            // Rotates the other way: [A, B, C] becomes [B, C, A], so the old right clip lands in
            // the center.
            resetData(false);

            //right --> center
            clPortraitRight.setX(arrayRight[0] + center2Right * progress);
            clPortraitRight.setPadding((int) (DpAndPx.dip2px(15) + DpAndPx.dip2px(15) * progress), (int) (DpAndPx.dip2px(20) + DpAndPx.dip2px(20) * progress), (int) (DpAndPx.dip2px(15) + DpAndPx.dip2px(15) * progress), (int) (DpAndPx.dip2px(10) + DpAndPx.dip2px(10) * progress));
            clPortraitRight.setAlpha((float) (0.2 - 0.8 * progress));
            cdRight.setRadius(DpAndPx.dip2px(50 - 15 * progress));

            //center --> left
            clPortraitCenter.setX(arrayCenter[0] + left2Center * progress);
            clPortraitCenter.setPadding((int) (-DpAndPx.dip2px(15) * progress), (int) (-DpAndPx.dip2px(20) * progress), (int) (-DpAndPx.dip2px(15) * progress), (int) (-DpAndPx.dip2px(10) * progress));
            clPortraitCenter.setAlpha((float) (1 + 0.8 * progress));
            cdCenter.setRadius(DpAndPx.dip2px(65 - 15 * progress));

            //left --> right
            clPortraitLeft.setX(arrayLeft[0] - right2Left * progress);
            clPortraitLeft.setPadding((int) DpAndPx.dip2px(15), (int) DpAndPx.dip2px(20), (int) DpAndPx.dip2px(15), (int) DpAndPx.dip2px(10));
            clPortraitLeft.setAlpha(0.2f);

            confirmTranslate(0f);
        } else {
            // Rest layout: dim sides at 0.2 alpha with 15/20/15/10 dp padding and 50 dp radius,
            // and a full center with no padding and 65 dp radius.
            clPortraitLeft.setX(arrayLeft[0]);
            clPortraitLeft.setAlpha(0.2f);
            clPortraitLeft.setPadding(DpAndPx.dip2px(15), DpAndPx.dip2px(20), DpAndPx.dip2px(15), DpAndPx.dip2px(10));
            cdLeft.setRadius(DpAndPx.dip2px(50));
            clPortraitCenter.setX(arrayCenter[0]);
            clPortraitCenter.setAlpha(1f);
            clPortraitCenter.setPadding(DpAndPx.dip2px(0), DpAndPx.dip2px(0), DpAndPx.dip2px(0), DpAndPx.dip2px(0));
            cdCenter.setRadius(DpAndPx.dip2px(65));
            clPortraitRight.setX(arrayRight[0]);
            clPortraitRight.setAlpha(0.2f);
            clPortraitRight.setPadding(DpAndPx.dip2px(15), DpAndPx.dip2px(20), DpAndPx.dip2px(15), DpAndPx.dip2px(10));
            cdRight.setRadius(DpAndPx.dip2px(50));

            // Setting the URIs again reloads every card, so after a snap-back the center clip
            // restarts from its beginning.
            vvPortraitLeft.setVideoURI(Uri.parse(videoSourceList[0]));
            vvPortraitCenter.setVideoURI(Uri.parse(videoSourceList[1]));
            // Same start-up rules as in the constructor: hide the poster on the first rendered
            // frame, no looping and full volume.
            vvPortraitCenter.setOnPreparedListener(mediaPlayer -> {
                //mediaPlayer为当前VideoView播放视频的媒体对象
                mediaPlayer.setOnInfoListener((mp, what, extra) -> {
                    //MEDIA_INFO_VIDEO_RENDERING_START:视频准备渲染
                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                        //隐藏默认的显示图片
                        ivPortraitCenter.setVisibility(INVISIBLE);
                    }
                    return true;
                });
                mediaPlayer.setLooping(false);
                mediaPlayer.setVolume(1f, 1f);
                mediaPlayer.start();
            });
            vvPortraitCenter.setVisibility(VISIBLE);
            vvPortraitRight.setVideoURI(Uri.parse(videoSourceList[2]));
        }


    }

    /**
     * @param isNext true 代表下一个 false 代表前一个
     */
    private void resetData(boolean isNext) {
        // Next moves each clip one slot to the right and wraps: [A, B, C] becomes [C, A, B].
        if (isNext) {
            videoSourceList[0] = tmpVideoSourceList[2];
            videoSourceList[1] = tmpVideoSourceList[0];
            videoSourceList[2] = tmpVideoSourceList[1];

            bgVideoSourceList[0] = tmpBgVideoSourceList[2];
            bgVideoSourceList[1] = tmpBgVideoSourceList[0];
            bgVideoSourceList[2] = tmpBgVideoSourceList[1];
        } else {
            videoSourceList[0] = tmpVideoSourceList[1];
            videoSourceList[1] = tmpVideoSourceList[2];
            videoSourceList[2] = tmpVideoSourceList[0];

            bgVideoSourceList[0] = tmpBgVideoSourceList[1];
            bgVideoSourceList[1] = tmpBgVideoSourceList[2];
            bgVideoSourceList[2] = tmpBgVideoSourceList[0];
        }

        // Re-syncing the snapshot lets the next rotation start from the current order.
        tmpVideoSourceList[0] = videoSourceList[0];
        tmpVideoSourceList[1] = videoSourceList[1];
        tmpVideoSourceList[2] = videoSourceList[2];

        tmpBgVideoSourceList[0] = bgVideoSourceList[0];
        tmpBgVideoSourceList[1] = bgVideoSourceList[1];
        tmpBgVideoSourceList[2] = bgVideoSourceList[2];

        // The posters follow the rotation at once, so they cover the reloaded videos until those
        // render.
        ivPortraitLeft.setImageBitmap(bgVideoSourceList[0]);
        ivPortraitCenter.setImageBitmap(bgVideoSourceList[1]);
        ivPortraitRight.setImageBitmap(bgVideoSourceList[2]);
    }

    /**
     * Animates the same commit a swipe to the right makes: the left clip slides into the center
     * over 500 ms.
     */
    public void next() {
        if (isMoving) {
            return;
        }
        //只执行一次获取各个位置坐标
        if (arrayRight[0] == 0 || arrayLeft[0] == 0 || arrayCenter[0] == 0) {
            // Slot positions are read here too, because a clip can finish before any touch has
            // measured them.
            clPortraitLeft.getLocationInWindow(arrayLeft);
            clPortraitCenter.getLocationInWindow(arrayCenter);
            clPortraitRight.getLocationInWindow(arrayRight);
            left2Center = arrayCenter[0] - arrayLeft[0];
            center2Right = arrayRight[0] - arrayCenter[0];
            right2Left = arrayRight[0] - arrayLeft[0];
        }

        // The shared timer's listener is replaced on each call.
        timer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                KLog.e("millisUntilFinished::::" + millisUntilFinished);
                // Ticks at 500 ms or below 20 ms are skipped. Example: 400 ms remaining gives 1 -
                // 400/500 = 0.2, and progress stays between 0 and 0.96 until onFinish commits.
                if (millisUntilFinished < time && millisUntilFinished >= 20) {
                    Float position = 1 - (millisUntilFinished / (float) time);
                    translate(position);
                }
            }

            @Override
            public void onFinish() {
                // Commits the switch after the last tick: the content rotates and the new center
                // clip starts.
                confirmTranslate(1f);
                timer.stop();
            }

            @Override
            public void onCancel() {

            }
        });
        timer.start();
    }

    /**
     * Restarts the center card's playback, with the poster shown again until its first frame
     * renders.
     */
    public void start() {
        if (vvPortraitCenter == null || ivPortraitRight == null) {
            return;
        }
        ivPortraitCenter.setVisibility(VISIBLE);
        vvPortraitCenter.setOnPreparedListener(mediaPlayer -> {
            //mediaPlayer为当前VideoView播放视频的媒体对象
            mediaPlayer.setOnInfoListener((mp, what, extra) -> {
                //MEDIA_INFO_VIDEO_RENDERING_START:视频准备渲染
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    //隐藏默认的显示图片
                    ivPortraitCenter.setVisibility(INVISIBLE);
                }
                return true;
            });
            mediaPlayer.setLooping(false);
            mediaPlayer.setVolume(1f, 1f);
            mediaPlayer.start();
        });
        vvPortraitCenter.start();
    }

}
