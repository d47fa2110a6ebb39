/*
 * Magnet button whose label becomes a countdown. setTvCountDown starts a one-second CountDownTimer
 * for the duration DateUtil.calculateTime derives from the expiry string. Each tick updates the
 * label with minutes and seconds, and when the timer finishes the whole button is hidden. Taps go
 * to the listener's onClick if one is set.
 */
package com.sw.chatgpt.view.flow;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import com.sw.chatgpt.util.DateUtil;

/**
 * 悬浮按钮: 待支付订单, counting down to the order's expiry and hiding itself when it runs out.
 */
public class FloatingUnPayView extends FloatingMagnetView {

    public interface MagnetViewListener {
        void onRemove(FloatingUnPayView magnetView);

        void onClick(FloatingUnPayView magnetView);
    }

    private MagnetViewListener listener;
    private final TextView tvCountDown;
    private CountDownTimer timer;

    public FloatingUnPayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tvCountDown = addLabel("待支付");
    }

    public void setMagnetViewListener(MagnetViewListener listener) {
        this.listener = listener;
    }

    /**
     * @param outDate expiry time, "yyyy-MM-dd HH:mm:ss"
     */
    public void setTvCountDown(String outDate) {
        // Cancelling the previous timer keeps two countdowns from writing to the same label.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(DateUtil.calculateTime(outDate, "yyyy-MM-dd HH:mm:ss"), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Minutes are not capped at 59, so 3725000 ms left shows 62:05.
                long seconds = millisUntilFinished / 1000;
                tvCountDown.setText(String.format("待支付 %02d:%02d", seconds / 60, seconds % 60));
            }

            @Override
            public void onFinish() {
                setVisibility(GONE);
            }
        }.start();
    }

    @Override
    protected void onMagnetClick() {
        if (listener != null) {
            listener.onClick(this);
        }
    }
}
