/*
 * Draggable magnet button with a fixed text label; taps go to the listener's onClick when a
 * listener is set.
 */
package com.sw.chatgpt.view.flow;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 悬浮按钮: 好评有礼
 */
public class GoodCommentView extends FloatingMagnetView {

    public interface MagnetViewListener {
        void onRemove(GoodCommentView magnetView);

        void onClick(GoodCommentView magnetView);
    }

    private MagnetViewListener listener;

    public GoodCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addLabel("好评有礼");
    }

    public void setMagnetViewListener(MagnetViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMagnetClick() {
        // Without a listener, the tap does nothing.
        if (listener != null) {
            listener.onClick(this);
        }
    }
}
