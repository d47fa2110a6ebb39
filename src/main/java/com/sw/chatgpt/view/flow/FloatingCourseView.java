/*
 * Draggable magnet button with a text label; a tap is forwarded to the listener's onClick if one
 * is set.
 */
package com.sw.chatgpt.view.flow;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 悬浮按钮: 新手教程
 */
public class FloatingCourseView extends FloatingMagnetView {

    public interface MagnetViewListener {
        void onRemove(FloatingCourseView magnetView);

        void onClick(FloatingCourseView magnetView);
    }

    private MagnetViewListener listener;

    public FloatingCourseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addLabel("新手教程");
    }

    public void setMagnetViewListener(MagnetViewListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMagnetClick() {
        // Taps that arrive before a listener is set are dropped.
        if (listener != null) {
            listener.onClick(this);
        }
    }
}
