/*
 * Persists the relation check result in MMKV under three keys: a flag that openA reads back,
 * defaulting to false, and the channel and child channel strings, each defaulting to "" until
 * saved.
 */
package com.sw.basiclib.analysis.check_relation;

import com.sw.basiclib.utils.MmkvHelper;

public class SpCheckRelation {
    private static final String CHECK_RELATION = "CHECK_RELATION";
    private static final String RELATION_CHANNEL = "RELATION_CHANNEL";
    private static final String RELATION_CHILD_CHANNEL = "RELATION_CHILD_CHANNEL";

    /**
     * 是否开启开关
     */
    public static void saveRelation(boolean open) {
        MmkvHelper.getMmkv().encode(CHECK_RELATION, open);
    }

    /**
     * Reads the flag that saveRelation wrote; checkRelation skips its request when this is true.
     */
    public static boolean openA() {
        return MmkvHelper.getMmkv().decodeBool(CHECK_RELATION, false);
    }

    /**
     * 调用方投放的渠道标识
     */
    public static void saveChannel(String channel) {
        MmkvHelper.getMmkv().encode(RELATION_CHANNEL, channel);
    }

    /**
     * 调用方投放的子渠道标识
     */
    public static void saveChildChannel(String childChannel) {
        MmkvHelper.getMmkv().encode(RELATION_CHILD_CHANNEL, childChannel);
    }

    public static String getChannel() {
        return MmkvHelper.getMmkv().decodeString(RELATION_CHANNEL, "");
    }

    public static String getChildChannel() {
        return MmkvHelper.getMmkv().decodeString(RELATION_CHILD_CHANNEL, "");
    }
}
