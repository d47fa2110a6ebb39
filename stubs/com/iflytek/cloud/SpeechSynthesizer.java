/*
 * Stand-in for the iFlytek MSC speech SDK (not served; its engine is a native library).
 * There is no audio device: a text is "spoken" on the main thread's clock, onSpeakBegin at once and
 * onCompleted(null) after MS_PER_CHAR for each of its characters; isSpeaking() is true in between.
 * Parameters are accepted.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpeechSynthesizer {
    static final int SUCCESS = 0;
    static final int NOT_AVAILABLE = -1;
    static final int MS_PER_CHAR = 200;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean speaking;

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        listener.onInit(SUCCESS);
        return new SpeechSynthesizer();
    }

    /**
     * Ignores key and value, so voice, speed, volume and pitch change nothing, unlike the SDK,
     * which applies them.
     */
    public boolean setParameter(String key, String value) {
        return true;
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        stopSpeaking();
        main.post(() -> {
            speaking = true;
            listener.onSpeakBegin();
        });
        main.postDelayed(() -> {
            speaking = false;
            listener.onCompleted(null);
        }, (long) MS_PER_CHAR * text.length());
        return SUCCESS;
    }

    public boolean isSpeaking() {
        return speaking;
    }

    public void stopSpeaking() {
        main.removeCallbacksAndMessages(null);
        speaking = false;
    }
}
