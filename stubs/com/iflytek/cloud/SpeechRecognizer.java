/*
 * Stand-in for the iFlytek MSC speech SDK (not served; its engine is a native library).
 * There is no speech engine: listening ends at once, on the main thread, with onError.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpeechRecognizer {
    private final Handler main = new Handler(Looper.getMainLooper());

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        listener.onInit(SpeechSynthesizer.NOT_AVAILABLE);
        return new SpeechRecognizer();
    }

    public int startListening(RecognizerListener listener) {
        main.post(() -> listener.onError(new SpeechError("speech recognition not available")));
        return SpeechSynthesizer.NOT_AVAILABLE;
    }

    public void stopListening() {
    }

    public void cancel() {
    }

    public boolean isListening() {
        return false;
    }
}
