/* Stand-in for the iFlytek MSC speech SDK (not served; its engine is a native library): synthesizer parameter names. */
package com.iflytek.cloud;

public class SpeechConstant {
    public static final String VOICE_NAME = "voice_name";
    public static final String SPEED = "speed";
    public static final String VOLUME = "volume";
    public static final String PITCH = "pitch";
}
