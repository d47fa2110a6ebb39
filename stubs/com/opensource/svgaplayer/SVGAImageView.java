/*
 * Stand-in for SVGAPlayer (not served): an ImageView that draws nothing of the animation but keeps
 * its timing. One pass lasts PASS_MS; after each pass the callback hears onRepeat, or onFinished
 * once `loops` passes are done (loops <= 0 repeats until stopped). A view whose layout sets
 * app:autoPlay="true" starts when it is attached and stops when it is detached.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private static final long PASS_MS = 1000;
    private SVGAVideoEntity videoItem;
    private SVGACallback callback;
    private int loops;
    private int passes;
    private boolean autoPlay;
    private final Runnable pass = this::onPassEnd;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("autoPlay".equals(attrs.getAttributeName(i))) autoPlay = attrs.getAttributeBooleanValue(i, false);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoPlay) startAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    /**
     * Starts timing even with no video item set, and draws no frames, unlike SVGAPlayer.
     */
    public void startAnimation() {
        removeCallbacks(pass);
        passes = 0;
        postDelayed(pass, PASS_MS);
    }

    public void stopAnimation() {
        removeCallbacks(pass);
    }

    public void stepToFrame(int frame, boolean andPlay) {
        if (andPlay) {
            startAnimation();
            return;
        }
        stopAnimation();
        if (callback != null) {
            callback.onStep(frame, 0.0);
            callback.onPause();
        }
    }

    public void clear() {
        stopAnimation();
        videoItem = null;
    }

    private void onPassEnd() {
        if (loops > 0 && ++passes >= loops) {
            if (callback != null) callback.onFinished();
            return;
        }
        postDelayed(pass, PASS_MS);
        if (callback != null) callback.onRepeat();
    }
}
