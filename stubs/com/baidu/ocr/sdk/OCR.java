/*
 * Stand-in for the Baidu OCR SDK (not served): the recognition service is not available, so every
 * call reports an OCRError through its listener, on the main thread.
 */
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;

public class OCR {
    private static final OCR INSTANCE = new OCR();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static OCR getInstance(Context context) {
        return INSTANCE;
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        notAvailable(listener);
    }

    public void recognizeGeneralBasic(GeneralBasicParams params, OnResultListener<GeneralResult> listener) {
        notAvailable(listener);
    }

    private void notAvailable(OnResultListener<?> listener) {
        main.post(() -> listener.onError(new OCRError("OCR not available")));
    }
}
