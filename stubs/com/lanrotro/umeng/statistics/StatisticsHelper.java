/* Stand-in for the maker's com.lanrotro.umeng library (not served): Umeng statistics; analytics report nothing here. */
package com.lanrotro.umeng.statistics;

public class StatisticsHelper {
    public static void init(String userId) {
    }
}
