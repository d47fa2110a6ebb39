/*
 * Shows three portrait guide clips side by side and turns them like a carousel: the center clip
 * plays with sound, and when it ends the three cards slide one step over 500 ms, after which the
 * clips rotate and each card snaps back to its resting slot holding the next clip. Each slot pairs
 * a VideoView with a poster ImageView showing the clip's first frame, visible while the slot moves
 * or loads and hidden once the center video renders its first frame. next() measures the slots and
 * drives translate() from a countdown timer, then hands the last step to confirmTranslate(), which
 * calls resetData() to rotate the shared clip and poster arrays. start() and stop() let the host
 * resume or halt the center clip.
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
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sw.chatgpt.R;
import com.sw.chatgpt.util.DpAndPx;

import in.xiandan.countdowntimer.CountDownTimerSupport;
import in.xiandan.countdowntimer.OnCountDownTimerListener;

public class GuideVideoWheelView extends RelativeLayout {

    private Context mContext;
    private ImageView ivPortraitLeft, ivPortraitCenter, ivPortraitRight;
    private VideoView vvPortraitLeft, vvPortraitCenter, vvPortraitRight;
    private ConstraintLayout clPortraitLeft, clPortraitCenter, clPortraitRight;
    private CardView cdRight, cdCenter, cdLeft;


    // Video_list与BG_Video_list需同步
    protected String[] videoSourceList = {
            "",
            "",
            ""
    };

    /**
     * Poster frames for the three slots, index 0 left, 1 center, 2 right, kept in the same order
     * as videoSourceList; resetData rotates both together.
     */
    protected Bitmap bgVideoSourceList[] = {
            null,
            null,
            null
    };

    /**
     * Snapshot of the current order that resetData reads from while it overwrites videoSourceList,
     * so a rotation never reads a slot it has already changed; it is copied back to the new order
     * after every rotation.
     */
    protected String[] tmpVideoSourceList = {
            "",
            "",
            ""
    };

    /**
     * Poster snapshot, read and refreshed by resetData in step with tmpVideoSourceList.
     */
    protected Bitmap tmpBgVideoSourceList[] = {
            null,
            null,
            null
    };


    private static final Float slidePercent = 110f;
    /**
     * Also the divisor that next() uses to turn the timer's remaining time into a slide offset.
     */
    private static final long time = 500; //过渡的时间
    private static final Float confirmPercent1 = 0.6f;
    private static final Float confirmPercent2 = -0.6f;

    private Float actionDown;
    private boolean isMoving = false;//是否正在滑动

    /**
     * Resting window position of each card as filled by getLocationInWindow; only index 0 (x) is
     * used, both as the base for setX and to derive the three distances below. All zero until
     * next() first measures them.
     */
    private int[] arrayLeft = new int[]{0, 0};
    private int[] arrayCenter = new int[]{0, 0};
    private int[] arrayRight = new int[]{0, 0};

    /**
     * Example: with cards resting at x = 100, 400 and 700, left2Center = 300, center2Right = 300
     * and right2Left = 600, the long jump the right card makes back to the left slot.
     */
    private int left2Center = 0; // left 到center的位移
    private int center2Right = 0; // center 到right的位移
    private int right2Left = 0; // right 到left的位移

    /**
     * Counts down 500 ms in 20 ms steps; next() installs a fresh listener on this one instance
     * before each start.
     */
    private CountDownTimerSupport timer = new CountDownTimerSupport(time, 20);

    public GuideVideoWheelView(Context context) {
        this(context, null);
    }

    public GuideVideoWheelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GuideVideoWheelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        // Inflating with this view as root attaches the layout directly, so the lookups below
        // search this view's own children.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_portrait_default_guide, this);

        vvPortraitLeft = view.findViewById(R.id.vv_portrait_left);
        vvPortraitCenter = view.findViewById(R.id.vv_portrait_center);
        vvPortraitRight = view.findViewById(R.id.vv_portrait_right);

        ivPortraitLeft = view.findViewById(R.id.iv_portrait_left);
        ivPortraitCenter = view.findViewById(R.id.iv_portrait_center);
        ivPortraitRight = view.findViewById(R.id.iv_portrait_right);

        clPortraitLeft = view.findViewById(R.id.cl_video_left);
        clPortraitCenter = view.findViewById(R.id.cl_video_center);
        clPortraitRight = view.findViewById(R.id.cl_video_right);

        cdLeft = view.findViewById(R.id.cd_left);
        cdRight = view.findViewById(R.id.cd_right);
        cdCenter = view.findViewById(R.id.cd_center);

        // One retriever serves all three clips; each setDataSource replaces the previous source
        // before its frame is taken.
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();

        // Side cards rest with 28 dp corners and the center card with 43 dp; translate
        // interpolates between these two radii.
        cdLeft.setRadius(DpAndPx.dip2px(28));
        cdRight.setRadius(DpAndPx.dip2px(28));
        cdCenter.setRadius(DpAndPx.dip2px(43));

        // Initial order: chat_luoli on the left, chat_yujie in the center, chat_oumeiganxing on
        // the right, each addressed by an android.resource URI built from the package name and raw
        // resource id.
        videoSourceList[0] = ("android.resource://" + mContext.getPackageName() + "/" + R.raw.chat_luoli);
        tmpVideoSourceList[0] = ("android.resource://" + mContext.getPackageName() + "/" + R.raw.chat_luoli);
        mediaMetadataRetriever.setDataSource(context, Uri.parse(videoSourceList[0]));
        // The sync frame closest to time 0 becomes the poster; the live and snapshot arrays hold
        // the same Bitmap.
        Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        bgVideoSourceList[0] = bitmap;
        tmpBgVideoSourceList[0] = bitmap;

        videoSourceList[1] = ("android.resource://" + mContext.getPackageName() + "/" + R.raw.chat_yujie);
        tmpVideoSourceList[1] = ("android.resource://" + mContext.getPackageName() + "/" + R.raw.chat_yujie);
        mediaMetadataRetriever.setDataSource(context, Uri.parse(videoSourceList[1]));
        Bitmap bitmap1 = mediaMetadataRetriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        bgVideoSourceList[1] = bitmap1;
        tmpBgVideoSourceList[1] = bitmap1;


        videoSourceList[2] = ("android.resource://" + mContext.getPackageName() + "/" + R.raw.chat_oumeiganxing);
        tmpVideoSourceList[2] = ("android.resource://" + mContext.getPackageName() + "/" + R.raw.chat_oumeiganxing);
        mediaMetadataRetriever.setDataSource(context, Uri.parse(videoSourceList[2]));
        Bitmap bitmap2 = mediaMetadataRetriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        bgVideoSourceList[2] = bitmap2;
        tmpBgVideoSourceList[2] = bitmap2;

        // When the center clip ends the carousel advances, so clips chain one after another
        // without user input; this listener stays on the center VideoView for every later clip.
        vvPortraitCenter.setOnCompletionListener(mediaPlayer -> {
            next();
        });

        vvPortraitLeft.setVideoURI(Uri.parse(videoSourceList[0]));
        ivPortraitLeft.setImageBitmap(bgVideoSourceList[0]);


        vvPortraitCenter.setVideoURI(Uri.parse(videoSourceList[1]));
        ivPortraitCenter.setImageBitmap(bgVideoSourceList[1]);
        // Once prepared the player starts unlooped at full volume; the info listener hides the
        // poster only when the first video frame renders, so the poster covers the surface until
        // then.
        vvPortraitCenter.setOnPreparedListener(mediaPlayer -> {
            mediaPlayer.setOnInfoListener((mp, what, extra) -> {
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    ivPortraitCenter.setVisibility(INVISIBLE);
                }
                return true;
            });
            mediaPlayer.setLooping(false);
            mediaPlayer.setVolume(1f, 1f);
            mediaPlayer.start();
        });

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

    /**
     * 滑动进行中调用
     *
     * @param offset 百分比 取值 -1f ~ 1f
     */
    private void translate(Float offset) {
        // throw null raises a NullPointerException, so the method stops before moving anything if
        // any view lookup came back null.
        if (clPortraitLeft == null || clPortraitCenter == null || clPortraitRight == null) {
            throw null;
        }

        if (vvPortraitLeft == null || vvPortraitCenter == null || vvPortraitRight == null) {
            throw null;
        }

        if (ivPortraitLeft == null || ivPortraitCenter == null || ivPortraitRight == null) {
            throw null;
        }


        // Every tick shows the center poster again and stops the center clip, so the moving center
        // card shows a still frame rather than video.
        ivPortraitCenter.setVisibility(VISIBLE);
        vvPortraitCenter.stopPlayback();

        // Positive offset: the left card slides into the center slot, the center card into the
        // right slot, and the right card travels back to the left slot. The left card gets 2 dp
        // elevation over the right card so it draws above the right card, which crosses the whole
        // row at alpha 0.2.
        if (offset > 0) {
            clPortraitLeft.setElevation(DpAndPx.dip2px(2f));
            clPortraitRight.setElevation(DpAndPx.dip2px(0f));

            //左侧
            clPortraitLeft.setX(arrayLeft[0] + offset * left2Center);
            // Padding shrinks linearly from the side inset (15, 20, 15, 10 dp) to zero as the card
            // grows to center size. At offset 0.5: horizontal padding 7.5 dp, alpha 0.2 + 0.4 =
            // 0.6, corner radius 28 + 7.5 = 35.5 dp.
            clPortraitLeft.setPadding(
                    (int) ((DpAndPx.dip2px(15f) - offset * DpAndPx.dip2px(15f)) * 1),
                    (int) ((DpAndPx.dip2px(20) - offset * DpAndPx.dip2px(20f)) * 1),
                    (int) ((DpAndPx.dip2px(15f) - offset * DpAndPx.dip2px(15f)) * 1),
                    (int) ((DpAndPx.dip2px(10) - offset * DpAndPx.dip2px(10f)) * 1));
            clPortraitLeft.setAlpha((float) (0.2 + offset * 0.8));
            cdLeft.setRadius(DpAndPx.dip2px(28f + offset * 15f));


            //中间
            clPortraitCenter.setX(arrayCenter[0] + offset * center2Right);
            // The center card runs the reverse: padding grows from 0 toward the side inset, alpha
            // falls from 1 toward 0.2 and the radius from 43 toward 28 dp; at 0.5 it matches the
            // left card with alpha 0.6 and radius 35.5 dp.
            clPortraitCenter.setPadding(
                    (int) ((offset * DpAndPx.dip2px(15f)) * 1),
                    (int) ((offset * DpAndPx.dip2px(20f)) * 1),
                    (int) ((offset * DpAndPx.dip2px(15f)) * 1),
                    (int) ((offset * DpAndPx.dip2px(10f)) * 1));
            clPortraitCenter.setAlpha((float) (1.0 - offset * 0.8));
            cdCenter.setRadius(DpAndPx.dip2px(43f - offset * 15f));

            //右侧
            clPortraitRight.setX(arrayRight[0] - offset * right2Left);
            clPortraitRight.setPadding(DpAndPx.dip2px(15f), DpAndPx.dip2px(20f), DpAndPx.dip2px(15f), DpAndPx.dip2px(10f));
            clPortraitRight.setAlpha(0.2f);
        } else {
            // Negative offsets mirror the slide: the right card moves into the center, the center
            // card toward the left slot and the left card across to the right slot, with -offset
            // taking the role offset has above.
            clPortraitLeft.setElevation(DpAndPx.dip2px(0f));
            clPortraitRight.setElevation(DpAndPx.dip2px(2f));
            //右侧
            clPortraitRight.setX(arrayRight[0] + offset * center2Right);
            clPortraitRight.setPadding(
                    (int) ((DpAndPx.dip2px(15f) + offset * DpAndPx.dip2px(15f)) * 1),
                    (int) ((DpAndPx.dip2px(20) + offset * DpAndPx.dip2px(20f)) * 1),
                    (int) ((DpAndPx.dip2px(15f) + offset * DpAndPx.dip2px(15f)) * 1),
                    (int) ((DpAndPx.dip2px(10) + offset * DpAndPx.dip2px(10f)) * 1));
            clPortraitRight.setAlpha((float) (0.2 - offset * 0.8));
            cdRight.setRadius(DpAndPx.dip2px(28f - offset * 15f));

            //中间
            clPortraitCenter.setX(arrayCenter[0] + offset * left2Center);
            clPortraitCenter.setPadding(
                    (int) ((-offset * DpAndPx.dip2px(15f)) * 1),
                    (int) ((-offset * DpAndPx.dip2px(20f)) * 1),
                    (int) ((-offset * DpAndPx.dip2px(15f)) * 1),
                    (int) ((-offset * DpAndPx.dip2px(10f)) * 1));
            clPortraitCenter.setAlpha((float) (1.0 + offset * 0.8));
            cdCenter.setRadius(DpAndPx.dip2px(43f - offset * 15f));

            //左侧
            clPortraitLeft.setX(arrayLeft[0] - offset * right2Left);
            clPortraitLeft.setPadding(DpAndPx.dip2px(15f), DpAndPx.dip2px(20f), DpAndPx.dip2px(15f), DpAndPx.dip2px(10f));
            clPortraitLeft.setAlpha(0.2f);
        }
    }

    /**
     * 确认滑动后偏移到中心  调用 100% 确认当前的Item
     * 确认滑动后偏移到左边 调用 -100% 确认返回前一个Item
     * 屏幕滑动后偏移到中心 调用 0% 放弃确认，返回上一个Item
     *
     * @param offset 百分比 取值 -1f ~ 1f
     */
    private void confirmTranslate(Float offset) {
        if (clPortraitLeft == null || clPortraitCenter == null || clPortraitRight == null) {
            throw null;
        }

        if (vvPortraitLeft == null || vvPortraitCenter == null || vvPortraitRight == null) {
            throw null;
        }

        if (ivPortraitLeft == null || ivPortraitCenter == null || ivPortraitRight == null) {
            throw null;
        }

        // Exactly 1 (the value onFinish passes) commits a forward step: resetData(true) rotates
        // clips and posters, the cards are placed at their end positions, and the recursive call
        // with 0 then returns them to their resting slots. Since the Float is unboxed and compared
        // exactly, a value such as 0.96 only snaps back without rotating.
        if (offset == 1f) {
            resetData(true);

            clPortraitLeft.setX(arrayLeft[0] + offset * left2Center);
            clPortraitLeft.setPadding(
                    (int) (DpAndPx.dip2px(15f) - offset * DpAndPx.dip2px(15f)),
                    (int) (DpAndPx.dip2px(20f) - offset * DpAndPx.dip2px(20f)),
                    (int) (DpAndPx.dip2px(15f) - offset * DpAndPx.dip2px(15f)),
                    (int) (DpAndPx.dip2px(10f) - offset * DpAndPx.dip2px(10f)));
            clPortraitLeft.setAlpha((float) (0.2 + offset * 0.8));
            cdLeft.setRadius(DpAndPx.dip2px(28f + offset * 15f));

            clPortraitCenter.setX(arrayCenter[0] + offset * center2Right);
            clPortraitCenter.setPadding(
                    (int) (offset * DpAndPx.dip2px(15f)),
                    (int) (offset * DpAndPx.dip2px(20f)),
                    (int) (offset * DpAndPx.dip2px(15f)),
                    (int) (offset * DpAndPx.dip2px(10f)));
            clPortraitCenter.setAlpha((float) (1.0 - offset * 0.8));
            cdCenter.setRadius(DpAndPx.dip2px(43f - offset * 15f));

            clPortraitRight.setX(arrayRight[0] - offset * right2Left);
            clPortraitRight.setPadding(DpAndPx.dip2px(15f), DpAndPx.dip2px(20f), DpAndPx.dip2px(15f), DpAndPx.dip2px(10f));
            clPortraitRight.setAlpha(0.2f);

            // The recursive call at once overwrites these end positions with the resting layout
            // and reloads all three VideoViews.
            confirmTranslate(0f);
        } else if (offset == -1f) {
            // -1 is the mirrored commit: resetData(false) rotates the other way before the same
            // snap-back.
            resetData(false);

            clPortraitRight.setX(arrayRight[0] + offset * center2Right);
            clPortraitRight.setPadding(
                    (int) (DpAndPx.dip2px(15f) + offset * DpAndPx.dip2px(15f)),
                    (int) (DpAndPx.dip2px(20f) + offset * DpAndPx.dip2px(20f)),
                    (int) (DpAndPx.dip2px(15f) + offset * DpAndPx.dip2px(15f)),
                    (int) (DpAndPx.dip2px(10f) + offset * DpAndPx.dip2px(10f)));
            clPortraitRight.setAlpha((float) (0.2 - offset * 0.8));
            cdRight.setRadius(DpAndPx.dip2px(28f - offset * 15f));

            clPortraitCenter.setX(arrayCenter[0] + offset * left2Center);
            clPortraitCenter.setPadding(
                    (int) (-offset * DpAndPx.dip2px(15f)),
                    (int) (-offset * DpAndPx.dip2px(20f)),
                    (int) (-offset * DpAndPx.dip2px(15f)),
                    (int) (-offset * DpAndPx.dip2px(10f)));
            clPortraitCenter.setAlpha((float) (1.0 + offset * 0.8));
            cdCenter.setRadius(DpAndPx.dip2px(43f - offset * 15f));

            clPortraitLeft.setX(arrayLeft[0] - offset * right2Left);
            clPortraitLeft.setPadding(DpAndPx.dip2px(15f), DpAndPx.dip2px(20f), DpAndPx.dip2px(15f), DpAndPx.dip2px(10f));
            clPortraitLeft.setAlpha(0.2f);

            confirmTranslate(0f);
        } else {
            // Resting layout: side cards at their measured x with alpha 0.2, side padding and 28
            // dp corners; the center card with no padding, full alpha and 43 dp corners.
            clPortraitLeft.setX(arrayLeft[0]);
            clPortraitLeft.setAlpha(0.2f);
            clPortraitLeft.setPadding(DpAndPx.dip2px(15f), DpAndPx.dip2px(20f), DpAndPx.dip2px(15f), DpAndPx.dip2px(10f));
            cdLeft.setRadius(DpAndPx.dip2px(28f));

            clPortraitCenter.setX(arrayCenter[0]);
            clPortraitCenter.setAlpha(1f);
            clPortraitCenter.setPadding(DpAndPx.dip2px(0f), DpAndPx.dip2px(0f), DpAndPx.dip2px(0f), DpAndPx.dip2px(0f));
            cdCenter.setRadius(DpAndPx.dip2px(43f));

            clPortraitRight.setX(arrayRight[0]);
            clPortraitRight.setAlpha(0.2f);
            clPortraitRight.setPadding(DpAndPx.dip2px(15f), DpAndPx.dip2px(20f), DpAndPx.dip2px(15f), DpAndPx.dip2px(10f));
            cdRight.setRadius(DpAndPx.dip2px(28f));

            // Reloading each VideoView from videoSourceList puts the rotated clips into the
            // resting slots; after a forward step the clip that sat on the left is now loaded in
            // the center.
            vvPortraitLeft.setVideoURI(Uri.parse(videoSourceList[0]));

            vvPortraitCenter.setVideoURI(Uri.parse(videoSourceList[1]));
            // The center slot gets the same prepared and info listeners as at construction, so the
            // new clip starts once prepared and its poster hides when the first frame renders.
            vvPortraitCenter.setOnPreparedListener(mediaPlayer -> {
                mediaPlayer.setOnInfoListener((mp, what, extra) -> {
                    if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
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
     * Rotates the three clips and posters by one slot through the snapshot arrays: with asc, [A,
     * B, C] becomes [C, A, B], moving the left clip to the center; otherwise it becomes [B, C, A].
     */
    private void resetData(boolean asc) {
        if (asc){
            videoSourceList[0] = tmpVideoSourceList[2];
            videoSourceList[1] = tmpVideoSourceList[0];
            videoSourceList[2] = tmpVideoSourceList[1];

            bgVideoSourceList[0] = tmpBgVideoSourceList[2];
            bgVideoSourceList[1] = tmpBgVideoSourceList[0];
            bgVideoSourceList[2] = tmpBgVideoSourceList[1];
        }else {

            videoSourceList[0] = tmpVideoSourceList[1];
            videoSourceList[1] = tmpVideoSourceList[2];
            videoSourceList[2] = tmpVideoSourceList[0];

            bgVideoSourceList[0] = tmpBgVideoSourceList[1];
            bgVideoSourceList[1] = tmpBgVideoSourceList[2];
            bgVideoSourceList[2] = tmpBgVideoSourceList[0];
        }

        // Copying the result back keeps the snapshot equal to the live order, which the next
        // rotation reads from.
        tmpVideoSourceList[0] = videoSourceList[0];
        tmpVideoSourceList[1] = videoSourceList[1];
        tmpVideoSourceList[2] = videoSourceList[2];

        tmpBgVideoSourceList[0] =  bgVideoSourceList[0];
        tmpBgVideoSourceList[1] =  bgVideoSourceList[1];
        tmpBgVideoSourceList[2] =  bgVideoSourceList[2];

        // Posters switch to the new order here, before the cards snap back, so each slot's still
        // frame already matches the clip it will load.
        ivPortraitLeft.setImageBitmap(bgVideoSourceList[0]);
        ivPortraitCenter.setImageBitmap(bgVideoSourceList[1]);
        ivPortraitRight.setImageBitmap(bgVideoSourceList[2]);
    }


    //触发播放下一个
    public void next() {
        if (isMoving) {
            return;
        }

        // Positions are measured here rather than in the constructor, where layout has not run and
        // every x is still 0; while any x is 0 they are read again on each call, after that the
        // cached values are reused.
        if (arrayRight[0] == 0 || arrayLeft[0] == 0 || arrayCenter[0] == 0) {
            clPortraitLeft.getLocationInWindow(arrayLeft);//获取左边控件的位置
            clPortraitCenter.getLocationInWindow(arrayCenter);//获取中心控件的位置
            clPortraitRight.getLocationInWindow(arrayRight);//获取右边控件的位置
            left2Center = arrayCenter[0] - arrayLeft[0];
            center2Right = arrayRight[0] - arrayCenter[0];
            right2Left = arrayRight[0] - arrayLeft[0];
        }

        // A new listener replaces the previous one on every call, since the timer instance is
        // shared.
        timer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Only ticks with 20 ≤ remaining < 500 ms move the cards, so translate sees
                // offsets in (0, 0.96]; for example 250 ms left gives v = 1 - 250/500 = 0.5. The
                // final step to 1 is left to onFinish.
                if (millisUntilFinished < time && millisUntilFinished >=20){

                    Float v = 1 - millisUntilFinished / (float) time;

                    translate(v);
                }

            }

            @Override
            public void onFinish() {
                // Commits the forward rotation and snaps the cards back before stopping the timer.
                confirmTranslate(1f);
                timer.stop();
            }

            @Override
            public void onCancel() {

            }
        });

        timer.start();

    }

    public void start() {
        if (vvPortraitCenter == null || ivPortraitRight == null) return;

        // Shows the center poster, re-attaches the same prepared listener as the constructor, and
        // asks the VideoView to start; the poster hides again when the first frame renders.
        ivPortraitCenter.setVisibility(VISIBLE);
        vvPortraitCenter.setOnPreparedListener(mediaPlayer -> {
            mediaPlayer.setOnInfoListener((mp, what, extra) -> {
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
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

    public void stop() {
        // Only the center clip is stopped; the timer is left running, so a slide already under way
        // still reaches onFinish.
        if (vvPortraitCenter != null) {
            vvPortraitCenter.stopPlayback();
        }
    }

}
