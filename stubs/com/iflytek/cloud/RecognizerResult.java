/* Stand-in for the iFlytek MSC speech SDK (not served; its engine is a native library): a recognition result (JSON text). */
package com.iflytek.cloud;

public class RecognizerResult {
    private final String resultString;

    RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
