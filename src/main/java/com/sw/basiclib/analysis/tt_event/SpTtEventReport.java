/*
 * Per-event-type flags in the shared MMKV store. isReport stays false until saveReport has been
 * called with the same event type.
 */
package com.sw.basiclib.analysis.tt_event;

import com.sw.basiclib.utils.MmkvHelper;

/**
 * Which Toutiao events have been reported, by event type.
 */
public class SpTtEventReport {
    /**
     * The prefix plus the event type forms the key, e.g. type "6" gives TT_EVENT_REPORT_6.
     */
    private static final String TT_EVENT_REPORT = "TT_EVENT_REPORT_";

    public static void saveReport(String eventType) {
        MmkvHelper.getMmkv().encode(TT_EVENT_REPORT + eventType, true);
    }

    public static boolean isReport(String eventType) {
        return MmkvHelper.getMmkv().decodeBool(TT_EVENT_REPORT + eventType, false);
    }
}
