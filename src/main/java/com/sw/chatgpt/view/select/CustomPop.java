/*
 * Builds a popup from a LinearLayout row on a rounded dark background: addItem appends entries
 * made by createItem, and show measures the row and positions it from the anchor's on-screen
 * coordinates. The row is measured only inside show, so entries added after that call do not count
 * toward that placement. A click on any entry first dismisses the window and then runs the
 * caller's listener.
 */
package com.sw.chatgpt.view.select;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Row of icon-and-text actions shown above the anchor (below it when there is no room), aligned
 * to the anchor's left edge for AI messages and to its right edge otherwise. A tap runs the item
 * and closes the popup.
 */
public class CustomPop {

    public interface OnSeparateItemClickListener {
        void onClick();
    }

    private final Context context;
    private final View anchor;
    private final boolean isLeft;
    private final LinearLayout content;
    private final PopupWindow popupWindow;

    public CustomPop(Context context, View anchor, boolean isLeft) {
        this.context = context;
        this.anchor = anchor;
        this.isLeft = isLeft;
        content = new LinearLayout(context);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xE6262626);
        bg.setCornerRadius(dp(8));
        content.setBackground(bg);
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
    }

    public void addItem(int drawableId, String text, OnSeparateItemClickListener listener) {
        content.addView(createItem(context, drawableId, text, v -> {
            popupWindow.dismiss();
            listener.onClick();
        }));
    }

    public void show() {
        // UNSPECIFIED lets the row report its natural size before the window exists, and the x and
        // y offsets below depend on that size.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // In the right-aligned case, an anchor at x 100 that is 300 px wide, with a 120 px row,
        // gives x = 100 + 300 - 120 = 280, so both right edges line up.
        int x = isLeft ? location[0] : location[0] + anchor.getWidth() - content.getMeasuredWidth();
        // Prefers the space above the anchor; an anchor top at 40 with a 60 px row gives -20, so
        // the row drops to just below the anchor instead.
        int y = location[1] - content.getMeasuredHeight();
        if (y < 0) {
            y = location[1] + anchor.getHeight();
        }
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    /**
     * Truncates toward zero: 8 dp at density 2.75 gives 22 px, and at density 1.5 it gives 12 px.
     */
    private int dp(float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    /**
     * One popup entry: icon above white text. SelectTextHelper builds its entries the same way.
     */
    static View createItem(Context context, int drawableId, String text, View.OnClickListener onClick) {
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout item = new LinearLayout(context);
        item.setOrientation(LinearLayout.VERTICAL);
        item.setGravity(Gravity.CENTER);
        item.setPadding((int) (12 * density), (int) (8 * density), (int) (12 * density), (int) (8 * density));
        ImageView icon = new ImageView(context);
        icon.setImageResource(drawableId);
        item.addView(icon, new LinearLayout.LayoutParams((int) (20 * density), (int) (20 * density)));
        TextView label = new TextView(context);
        label.setText(text);
        // The one-argument setTextSize is in sp, so the label scales with the user's font setting.
        label.setTextSize(12);
        label.setTextColor(0xFFFFFFFF);
        item.addView(label);
        item.setOnClickListener(onClick);
        return item;
    }
}
