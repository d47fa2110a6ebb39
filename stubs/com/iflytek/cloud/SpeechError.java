/* Stand-in for the iFlytek MSC speech SDK (not served; its engine is a native library): an error reported to a listener. */
package com.iflytek.cloud;

public class SpeechError extends Exception {
    SpeechError(String message) {
        super(message);
    }
}
