/*
 * Stand-in for FlexibleRichTextView (not served): shows the text as it is in one TextView,
 * without rendering its markup or LaTeX.
 */
package com.daquexian.flexiblerichtextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FlexibleRichTextView extends LinearLayout {
    private final TextView textView;
    private String text = "";

    public FlexibleRichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        textView = new TextView(context);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        textView.setText(text);
    }
}
