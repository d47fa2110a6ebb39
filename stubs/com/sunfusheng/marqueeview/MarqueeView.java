/* Stand-in for sunfusheng MarqueeView (not served): a ViewFlipper that flips through one TextView per item. */
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

public class MarqueeView extends ViewFlipper {
    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startWithList(List<? extends CharSequence> list) {
        removeAllViews();
        for (CharSequence text : list) {
            TextView view = new TextView(getContext());
            view.setText(text);
            addView(view);
        }
        if (list.size() > 1) startFlipping();
    }
}
