package com.sw.basiclib.analysis.tt_event;

/**
 * Conversion events reported to the Toutiao ad platform, with the event type it expects.
 */
public enum TtEventEnum {
    /**
     * The numbers are the event types the platform expects; change them only to match it.
     */
    OpenApp(0),
    REGISTER(1),
    RetainedNextDay(6),
    ThreePlatformAuthLogin(25);

    private final int eventType;

    TtEventEnum(int eventType) {
        this.eventType = eventType;
    }

    public int eventType() {
        return eventType;
    }
}
