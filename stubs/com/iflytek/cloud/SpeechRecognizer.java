/*
 * Stand-in for the iFlytek MSC speech SDK (not served; its engine is a native library).
 * There is no microphone: what the user says is the system property "speech". A listening hears
 * those words once, on the main thread, and reports them as the SDK's JSON result; with nothing
 * said it ends with onError.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpeechRecognizer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean listening;

    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        listener.onInit(SpeechSynthesizer.NOT_AVAILABLE);
        return new SpeechRecognizer();
    }

    public int startListening(RecognizerListener listener) {
        String said = System.getProperty("speech", "");
        if (said.isEmpty()) {
            main.post(() -> listener.onError(new SpeechError("speech recognition not available")));
            return SpeechSynthesizer.NOT_AVAILABLE;
        }
        System.clearProperty("speech");
        listening = true;
        main.post(() -> {
            listener.onBeginOfSpeech();
            listening = false;
            listener.onEndOfSpeech();
            listener.onResult(new RecognizerResult(result(said)), true);
        });
        return SpeechSynthesizer.SUCCESS;
    }

    /** The dictation result as the SDK writes it: the last one ("ls"), one word slot with one candidate. */
    private static String result(String words) {
        try {
            JSONObject word = new JSONObject().put("bg", 0).put("cw", new JSONArray().put(new JSONObject().put("sc", 0).put("w", words)));
            return new JSONObject().put("sn", 1).put("ls", true).put("bg", 0).put("ed", 0).put("ws", new JSONArray().put(word)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Empty here, so a result already posted still arrives; the real SDK stops recording on this
     * call.
     */
    public void stopListening() {
    }

    public void cancel() {
        main.removeCallbacksAndMessages(null);
        listening = false;
    }

    public boolean isListening() {
        return listening;
    }
}
