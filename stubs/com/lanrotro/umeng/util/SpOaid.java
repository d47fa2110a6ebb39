/* Stand-in for the maker's com.lanrotro.umeng library (not served): the OAID kept in the library's MMKV store. */
package com.lanrotro.umeng.util;

public class SpOaid {
    private static final String KEY_OAID = "oaid";

    public static String getOaid() {
        return UmMmkvHelper.getMmkv().decodeString(KEY_OAID, "");
    }

    public static void saveOaid(String oaid) {
        UmMmkvHelper.getMmkv().encode(KEY_OAID, oaid);
    }
}
