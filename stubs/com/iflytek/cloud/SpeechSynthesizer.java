/*
 * Stand-in for the iFlytek MSC speech SDK (not served; its engine is a native library).
 * There is no speech engine: every text ends at once, on the main thread, with an error passed to
 * onCompleted; nothing is ever speaking. Parameters are accepted.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpeechSynthesizer {
    static final int NOT_AVAILABLE = -1;
    private final Handler main = new Handler(Looper.getMainLooper());

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        listener.onInit(NOT_AVAILABLE);
        return new SpeechSynthesizer();
    }

    public boolean setParameter(String key, String value) {
        return true;
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        main.post(() -> listener.onCompleted(new SpeechError("speech synthesis not available")));
        return NOT_AVAILABLE;
    }

    public boolean isSpeaking() {
        return false;
    }

    public void stopSpeaking() {
    }
}
