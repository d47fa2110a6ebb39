/*
 * Stand-in for CountDownTimerSupport (not served): a countdown on the main Looper. start() counts
 * from millisInFuture, ticking at once and then every interval; stop() cancels it (onCancel);
 * reset() cancels it silently. A finished or stopped timer can be started again.
 */
package in.xiandan.countdowntimer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class CountDownTimerSupport {
    private final long millisInFuture;
    private final long interval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnCountDownTimerListener listener;
    private boolean started;
    private long endTime;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = endTime - SystemClock.uptimeMillis();
            if (left <= 0) {
                started = false;
                listener.onFinish();
                return;
            }
            listener.onTick(left);
            handler.postDelayed(this, Math.min(interval, left));
        }
    };

    public CountDownTimerSupport(long millisInFuture, long interval) {
        this.millisInFuture = millisInFuture;
        this.interval = interval;
    }

    public void setOnCountDownTimerListener(OnCountDownTimerListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (started) return;
        started = true;
        endTime = SystemClock.uptimeMillis() + millisInFuture;
        handler.post(tick);
    }

    public void stop() {
        if (!started) return;
        reset();
        listener.onCancel();
    }

    public void reset() {
        handler.removeCallbacks(tick);
        started = false;
    }

    public boolean isStart() {
        return started;
    }
}
