/*
 * Magnet button whose content is a 56dp SVGA view. setSvgaImageViewResource decodes an asset and
 * starts the animation once parsing completes. Taps reach the listener's onClick when one is set.
 */
package com.sw.chatgpt.view.flow;

import android.content.Context;
import android.util.AttributeSet;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * 悬浮按钮: 反馈消息, an SVGA animation from the assets.
 */
public class FloatingFeedBackView extends FloatingMagnetView {

    public interface MagnetViewListener {
        void onRemove(FloatingFeedBackView magnetView);

        void onClick(FloatingFeedBackView magnetView);
    }

    private MagnetViewListener listener;
    private final SVGAImageView svgaImageView;

    public FloatingFeedBackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        svgaImageView = new SVGAImageView(context);
        // Converts 56dp to pixels, so at density 3 the view is 168px square.
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        addView(svgaImageView, new LayoutParams(size, size));
    }

    public void setMagnetViewListener(MagnetViewListener listener) {
        this.listener = listener;
    }

    /**
     * Plays the named SVGA file from the assets, looping.
     */
    public void setSvgaImageViewResource(String assetName) {
        new SVGAParser(getContext()).decodeFromAssets(assetName, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                // This runs once the asset is parsed, so the animation may start after
                // setSvgaImageViewResource has returned.
                svgaImageView.setVideoItem(videoItem);
                svgaImageView.setLoops(-1);
                svgaImageView.startAnimation();
            }

            // A failed decode changes nothing: the view keeps what it showed before, and no error
            // reaches the caller.
            @Override
            public void onError() {
            }
        });
    }

    @Override
    protected void onMagnetClick() {
        if (listener != null) {
            listener.onClick(this);
        }
    }
}
