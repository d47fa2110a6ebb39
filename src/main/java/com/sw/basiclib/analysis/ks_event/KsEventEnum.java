package com.sw.basiclib.analysis.ks_event;

/**
 * Conversion events reported to the Kuaishou ad platform.
 */
public enum KsEventEnum {
    /**
     * The constants carry no codes of their own, unlike TtEventEnum's event types.
     */
    ACTIVE,
    OPEN_APP,
    Retained24H,
    RetainedNextDay,
    Retained2Day,
    Retained3Day,
    Retained4Day,
    Retained5Day,
    Retained6Day,
    Retained7Day,
    Retained14Day,
    Retained30Day
}
