/*
 * onTouchEvent tracks a gesture from DOWN. Movement within the touch slop counts as a tap; past
 * the slop, the view follows the finger but stays inside its parent. On UP a drag ends with
 * moveToEdge animating x to the nearer side, and a tap calls onMagnetClick, which subclasses
 * forward to their listener; CANCEL only snaps a drag to the edge. addLabel gives subclasses a
 * shared pill-shaped label.
 */
package com.sw.chatgpt.view.flow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Floating button that follows the finger inside its parent and, when let go, slides to the
 * nearer side edge (magnet). A touch that does not move past the touch slop is a click.
 */
public abstract class FloatingMagnetView extends FrameLayout {

    private final int touchSlop;
    private float downRawX;
    private float downRawY;
    private float startX;
    private float startY;
    private boolean dragging;

    public FloatingMagnetView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    protected abstract void onMagnetClick();

    /**
     * Adds the round label these buttons show: white text on the app's purple.
     */
    protected TextView addLabel(String text) {
        float density = getResources().getDisplayMetrics().density;
        TextView label = new TextView(getContext());
        label.setText(text);
        label.setTextSize(12);
        label.setTextColor(0xFFFFFFFF);
        label.setGravity(Gravity.CENTER);
        label.setPadding((int) (10 * density), (int) (6 * density), (int) (10 * density), (int) (6 * density));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xFF5A57D5);
        bg.setCornerRadius(20 * density);
        label.setBackground(bg);
        addView(label);
        return label;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                // Offsets are taken in raw screen coordinates against the view's starting x and y,
                // because the view itself moves during the drag.
                startX = getX();
                startY = getY();
                dragging = false;
                // Cancelling a running edge animation lets a new grab start from wherever the view
                // is now.
                animate().cancel();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // With a slop of 8px, moving 6px right and 6px down gives a distance of 8.49,
                // which starts a drag.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    View parent = (View) getParent();
                    // The clamp keeps the view fully inside its parent: with parent width 1080 and
                    // view width 150, x stays within 0..930.
                    setX(Math.max(0, Math.min(startX + dx, parent.getWidth() - getWidth())));
                    setY(Math.max(0, Math.min(startY + dy, parent.getHeight() - getHeight())));
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    moveToEdge();
                } else {
                    onMagnetClick();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    moveToEdge();
                }
                break;
        }
        // Consuming every event, DOWN included, is what lets MOVE and UP arrive here.
        return true;
    }

    private void moveToEdge() {
        View parent = (View) getParent();
        // Compares the view's centre with the parent's: a centre at 500 in a 1080 parent is on the
        // left, so x animates to 0.
        boolean left = getX() + getWidth() / 2f < parent.getWidth() / 2f;
        animate().x(left ? 0 : parent.getWidth() - getWidth()).setDuration(200).start();
    }
}
