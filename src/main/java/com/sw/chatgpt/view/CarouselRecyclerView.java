/*
 * Pairs a horizontal LinearLayoutManager with a LinearSnapHelper, so the item nearest the centre
 * counts as the mid item. start posts a repeating task that smooth-scrolls to the item after the
 * mid one every three seconds; pause removes that task, and destroy also drops the listener.
 * Whenever scrolling comes to rest, whether from the auto-advance or from the user's finger, the
 * listener receives the mid item's adapter position.
 */
package com.sw.chatgpt.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal carousel that moves on by one item at a fixed interval while started and reports the
 * item that settles in the middle.
 */
public class CarouselRecyclerView extends RecyclerView {

    public interface MidConfirmListener {
        void onMidConfirm(int position);
    }

    private static final long INTERVAL = 3000L;

    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private MidConfirmListener midConfirmListener;
    private boolean running;

    private final Runnable nextTask = new Runnable() {
        @Override
        public void run() {
            int mid = midPosition();
            if (mid != NO_POSITION) {
                smoothScrollToPosition(mid + 1);
            }
            // Rescheduling here, rather than from start, keeps exactly one pending task, and
            // pause's removeCallbacks cancels it.
            if (running) {
                postDelayed(this, INTERVAL);
            }
        }
    };

    public CarouselRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        snapHelper.attachToRecyclerView(this);
    }

    public void setMidConfirmListener(MidConfirmListener listener) {
        midConfirmListener = listener;
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
        // The adapter reports an endless count, so the carousel starts in the middle of it.
        if (adapter != null && adapter.getItemCount() > 0) {
            // Starting at count / 2, for example 500 of 1000, leaves room to scroll in either
            // direction.
            scrollToPosition(adapter.getItemCount() / 2);
        }
    }

    public void start() {
        // This guard stops repeated start calls from queuing a second task, which would double the
        // pace.
        if (running) {
            return;
        }
        running = true;
        postDelayed(nextTask, INTERVAL);
    }

    public void pause() {
        running = false;
        removeCallbacks(nextTask);
    }

    public void destroy() {
        pause();
        midConfirmListener = null;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && midConfirmListener != null) {
            int mid = midPosition();
            if (mid != NO_POSITION) {
                midConfirmListener.onMidConfirm(mid);
            }
        }
    }

    private int midPosition() {
        // Returns NO_POSITION when there is no layout manager or no snapped child yet, and both
        // callers then skip.
        View mid = getLayoutManager() == null ? null : snapHelper.findSnapView(getLayoutManager());
        return mid == null ? NO_POSITION : getChildAdapterPosition(mid);
    }
}
