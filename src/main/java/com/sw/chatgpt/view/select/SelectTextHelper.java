/*
 * Builds a selection controller around one TextView. The Builder collects colours, the handle size
 * and the popup items, and the private constructor creates three PopupWindows, one per handle plus
 * one for the item row, and takes over the view's long-click and click listeners. The state lives
 * in start, end and selecting: select updates them, moves one shared highlight span and
 * repositions the windows, while reset undoes all of it. A scroll listener on the view tree is
 * registered only while a selection exists, so that the windows follow the text or the selection
 * ends.
 */
package com.sw.chatgpt.view.select;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Text selection on a TextView: a long press selects the whole text, two handles under the text
 * move the start and end, and a popup of the builder's items sits under the selection. When the
 * whole text is selected and selectedAllNoPop is set, the listener's onSelectAllShowCustomPop runs
 * instead of that popup. A tap on the text, a scroll (unless scrollShow) or an item's action ends
 * the selection.
 */
public class SelectTextHelper {

    /**
     * Every callback is made on the thread that handles the TextView's touches, from select, reset
     * and onSelectionDone.
     */
    public interface OnSelectListener {
        void onTextSelected(CharSequence content);

        void onSelectAllShowCustomPop();

        void onDismissCustomPop();
    }

    public static class Builder {
        private final TextView textView;
        private int cursorHandleColor = 0xFF1379D6;
        /**
         * Converted to pixels once, in the constructor; the result is both the side of each handle
         * window and the gap between the text and the popup.
         */
        private float cursorHandleSizeInDp = 24;
        private int selectedColor = 0xFF1379D6;
        /**
         * When true, the handles and popup follow the text on scroll; when false, a scroll ends
         * the selection.
         */
        private boolean scrollShow = true;
        private boolean arrowLeft = true;
        private boolean selectedAllNoPop;
        /**
         * A resource id that stays 0 unless setPopStyle is called; it is read only in the
         * constructor.
         */
        private int popBgResource;
        private int popArrowImg;
        private final List<Item> items = new ArrayList<>();

        public Builder(TextView textView) {
            this.textView = textView;
        }

        public Builder setCursorHandleColor(int cursorHandleColor) {
            this.cursorHandleColor = cursorHandleColor;
            return this;
        }

        public Builder setCursorHandleSizeInDp(float cursorHandleSizeInDp) {
            this.cursorHandleSizeInDp = cursorHandleSizeInDp;
            return this;
        }

        public Builder setSelectedColor(int selectedColor) {
            this.selectedColor = selectedColor;
            return this;
        }

        public Builder setScrollShow(boolean scrollShow) {
            this.scrollShow = scrollShow;
            return this;
        }

        /**
         * true puts the popup and its arrow at the text's left edge, false at its right edge.
         */
        public Builder setArrowDirection(boolean arrowLeft) {
            this.arrowLeft = arrowLeft;
            return this;
        }

        public Builder setSelectedAllNoPop(boolean selectedAllNoPop) {
            this.selectedAllNoPop = selectedAllNoPop;
            return this;
        }

        public Builder setPopStyle(int popBgResource, int popArrowImg) {
            this.popBgResource = popBgResource;
            this.popArrowImg = popArrowImg;
            return this;
        }

        /**
         * Items appear left to right in the order they are added.
         */
        public Builder addItem(int drawableId, String itemText, CustomPop.OnSeparateItemClickListener listener) {
            items.add(new Item(drawableId, itemText, listener));
            return this;
        }

        /**
         * Building changes the TextView: its text is set again as Spannable and its long-click and
         * click listeners are replaced.
         */
        public SelectTextHelper build() {
            return new SelectTextHelper(this);
        }
    }

    private static class Item {
        final int drawableId;
        final String text;
        final CustomPop.OnSeparateItemClickListener listener;

        Item(int drawableId, String text, CustomPop.OnSeparateItemClickListener listener) {
            this.drawableId = drawableId;
            this.text = text;
            this.listener = listener;
        }
    }

    /**
     * Kept whole because scrollShow, arrowLeft and selectedAllNoPop are read from it at run time,
     * so later Builder setter calls still change them; the colours, the size and the items are
     * read only in the constructor.
     */
    private final Builder config;
    private final TextView textView;
    private final int handleSize;
    private final CursorHandle startHandle;
    private final CursorHandle endHandle;
    private final PopupWindow operateWindow;
    /**
     * One span object serves every selection; setting it again on the same Spannable moves it, so
     * there is never a second highlight.
     */
    private final BackgroundColorSpan span;
    private OnSelectListener listener;
    /**
     * Character offsets of the selection, start inclusive and end exclusive; handle drags keep
     * start below end.
     */
    private int start;
    private int end;
    /**
     * True between the first select and the next reset; it makes the scroll listener be added once
     * and removed once.
     */
    private boolean selecting;
    /**
     * Kept in a field so that the exact instance added can be removed; a new method reference
     * would not match it.
     */
    private final ViewTreeObserver.OnScrollChangedListener scrollListener = this::onScrollChanged;

    private SelectTextHelper(Builder builder) {
        config = builder;
        textView = builder.textView;
        Context context = textView.getContext();
        // The cast truncates toward zero: 24 dp at density 2.75 gives 66 px.
        handleSize = (int) (builder.cursorHandleSizeInDp * context.getResources().getDisplayMetrics().density);
        // The highlight is the selected colour made translucent, so the text stays readable.
        span = new BackgroundColorSpan((builder.selectedColor & 0x00FFFFFF) | 0x40000000);
        // The handles are created after handleSize is set, because their constructor reads it to
        // size their windows.
        startHandle = new CursorHandle(context, true);
        endHandle = new CursorHandle(context, false);

        LinearLayout popup = new LinearLayout(context);
        popup.setOrientation(LinearLayout.VERTICAL);
        ImageView arrow = new ImageView(context);
        arrow.setImageResource(builder.popArrowImg);
        LinearLayout.LayoutParams arrowParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The arrow sits at the left or right edge of the popup, inset by handleSize, matching the
        // x that showOperateWindow picks.
        arrowParams.gravity = builder.arrowLeft ? Gravity.START : Gravity.END;
        arrowParams.setMargins(handleSize, 0, handleSize, 0);
        popup.addView(arrow, arrowParams);
        LinearLayout itemRow = new LinearLayout(context);
        itemRow.setBackgroundResource(builder.popBgResource);
        for (Item item : builder.items) {
            // The listener runs before reset, while the highlight is still in the text; reset then
            // dismisses all windows.
            itemRow.addView(CustomPop.createItem(context, item.drawableId, item.text, v -> {
                item.listener.onClick();
                reset();
            }));
        }
        popup.addView(itemRow);
        operateWindow = new PopupWindow(popup, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With clipping off, the window may extend past the screen edges instead of being shifted
        // back inside them.
        operateWindow.setClippingEnabled(false);
        // The selection span needs Spannable text. Converting it here rather than on the long press
        // lets a wrap_content text view lay out again before the handles are placed under its text.
        textView.setText(textView.getText(), TextView.BufferType.SPANNABLE);

        // A long press always selects from 0 to the text length; returning true consumes it, so
        // the click listener does not also reset it.
        textView.setOnLongClickListener(v -> {
            select(0, textView.getText().length());
            onSelectionDone();
            return true;
        });
        // A tap ends the selection; reset returns at once when nothing is selected.
        textView.setOnClickListener(v -> reset());
    }

    /**
     * May be set or cleared at any time, since every callback site checks for null.
     */
    public void setSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Clears the selection and hides the handles and the popup.
     */
    public void reset() {
        // Makes reset idempotent, so onDismissCustomPop fires once per selection, including when a
        // scroll ends it.
        if (!selecting) return;
        selecting = false;
        textView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        // The adapter may have set new, plain text since the selection was made.
        if (textView.getText() instanceof Spannable) {
            ((Spannable) textView.getText()).removeSpan(span);
        }
        startHandle.window.dismiss();
        endHandle.window.dismiss();
        operateWindow.dismiss();
        if (listener != null) {
            listener.onDismissCustomPop();
        }
    }

    private void onScrollChanged() {
        // Read from config on every scroll, so a later setScrollShow call on the Builder still
        // applies.
        if (config.scrollShow) {
            showViews();
        } else {
            reset();
        }
    }

    /**
     * Requires 0 <= start <= end <= text length, since setSpan throws outside that range.
     */
    private void select(int start, int end) {
        this.start = start;
        this.end = end;
        // The text may have been replaced with plain text since the constructor, so it is made
        // Spannable again before the span is set.
        if (!(textView.getText() instanceof Spannable)) {
            textView.setText(textView.getText(), TextView.BufferType.SPANNABLE);
            // A wrap_content text view drops its layout on setText; measure it again at its current size.
            textView.measure(View.MeasureSpec.makeMeasureSpec(textView.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(textView.getHeight(), View.MeasureSpec.EXACTLY));
        }
        ((Spannable) textView.getText()).setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Only the first select of a selection registers the scroll listener; drags call select
        // again without adding it twice.
        if (!selecting) {
            selecting = true;
            textView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        }
        if (listener != null) {
            // Called on every change, so during a drag the listener gets one call per move event.
            listener.onTextSelected(textView.getText().subSequence(start, end));
        }
        showViews();
    }

    private void onSelectionDone() {
        // A full selection means start 0 and end at the text length: for a 12-character text with
        // selectedAllNoPop set, 0..12 runs onSelectAllShowCustomPop, while 0..11 shows the item
        // popup.
        if (config.selectedAllNoPop && start == 0 && end == textView.getText().length()) {
            // Dismissed because it may still be open from an earlier partial selection.
            operateWindow.dismiss();
            if (listener != null) {
                listener.onSelectAllShowCustomPop();
            }
        } else {
            showOperateWindow();
        }
    }

    private void showViews() {
        startHandle.moveTo(start);
        endHandle.moveTo(end);
        // The popup is only moved if it is already showing, so during a drag, which hid it on
        // touch down, it stays hidden until the finger lifts.
        if (operateWindow.isShowing()) {
            showOperateWindow();
        }
    }

    private void showOperateWindow() {
        View content = operateWindow.getContentView();
        // UNSPECIFIED lets the content take its natural size, whose width is needed for right
        // alignment.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        textView.getLocationOnScreen(location);
        Layout layout = textView.getLayout();
        // Right alignment example: a text view at x 100 and 600 wide, with a popup 300 wide, gives
        // x = 100 + 600 - 300 = 400.
        int x = config.arrowLeft ? location[0] : location[0] + textView.getWidth() - content.getMeasuredWidth();
        // Placed handleSize below the bottom of the line that holds end, so it clears the end
        // handle hanging from that line.
        int y = location[1] + textView.getPaddingTop() + layout.getLineBottom(layout.getLineForOffset(end)) + handleSize;
        if (operateWindow.isShowing()) {
            // Passing -1 keeps the window's current width and height.
            operateWindow.update(x, y, -1, -1);
        } else {
            operateWindow.showAtLocation(textView, Gravity.NO_GRAVITY, x, y);
        }
    }

    /**
     * Round handle with one square corner pointing at the selection edge: top-right for the start
     * handle, which hangs left of the text position, top-left for the end handle.
     */
    private class CursorHandle extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final boolean isStart;
        private final PopupWindow window;
        private float downX;
        private float downY;

        CursorHandle(Context context, boolean isStart) {
            super(context);
            this.isStart = isStart;
            paint.setColor(config.cursorHandleColor);
            // The view is its own popup content, in a square window handleSize on each side.
            window = new PopupWindow(this, handleSize, handleSize);
            window.setClippingEnabled(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // With handleSize 66, r is 33: the circle fills the square, and the start handle's
            // corner block spans x 33 to 66 and y 0 to 33.
            float r = handleSize / 2f;
            canvas.drawCircle(r, r, r, paint);
            canvas.drawRect(isStart ? r : 0, 0, isStart ? handleSize : r, r, paint);
        }

        void moveTo(int offset) {
            int[] location = new int[2];
            textView.getLocationOnScreen(location);
            Layout layout = textView.getLayout();
            // The start handle shifts left by its full width, so its top-right corner meets the
            // character position; for the end handle the top-left corner does.
            int x = location[0] + textView.getPaddingLeft() + (int) layout.getPrimaryHorizontal(offset) - (isStart ? handleSize : 0);
            // The handle's top edge lines up with the bottom of the text line that contains
            // offset.
            int y = location[1] + textView.getPaddingTop() + layout.getLineBottom(layout.getLineForOffset(offset));
            if (window.isShowing()) {
                window.update(x, y, -1, -1);
            } else {
                window.showAtLocation(textView, Gravity.NO_GRAVITY, x, y);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // The touch point inside the handle is kept so that the grabbed spot stays
                    // under the finger while dragging.
                    downX = event.getX();
                    downY = event.getY();
                    // The popup is hidden for the whole drag; onSelectionDone shows it again on
                    // lift.
                    operateWindow.dismiss();
                    break;
                case MotionEvent.ACTION_MOVE:
                    int[] location = new int[2];
                    textView.getLocationOnScreen(location);
                    Layout layout = textView.getLayout();
                    // The point of the text the handle's tip sits on: its top edge, on the side
                    // facing the text.
                    float x = event.getRawX() - downX + (isStart ? handleSize : 0) - location[0] - textView.getPaddingLeft();
                    // The extra pixel puts y just above the line bottom, so a tip resting on that
                    // line resolves to it and not to the next one.
                    float y = event.getRawY() - downY - 1 - location[1] - textView.getPaddingTop();
                    // getOffsetForHorizontal returns the offset on that line closest to x.
                    int offset = layout.getOffsetForHorizontal(layout.getLineForVertical((int) y), x);
                    if (isStart) {
                        // At least one character stays selected: with end at 5, dragging the start
                        // past it gives start 4.
                        select(Math.min(offset, end - 1), end);
                    } else {
                        // The same rule from the other side: with start at 3, dragging the end to
                        // 1 gives end 4.
                        select(start, Math.max(offset, start + 1));
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Lifting or cancelling shows the item popup again, or calls the listener for
                    // a full selection.
                    onSelectionDone();
                    break;
            }
            // Every event is consumed, so the handle receives the whole gesture.
            return true;
        }
    }
}
