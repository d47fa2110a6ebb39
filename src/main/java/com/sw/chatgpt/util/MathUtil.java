package com.sw.chatgpt.util;

import java.text.DecimalFormat;

public class MathUtil {

    public static String percent(int v1, int v2) {
        // The result is v1 as a percentage of v2. For example, 3 and 4 give 75.0,
        // which formats as "75".
        double division = v1 * 100.0 / v2;
        DecimalFormat decimalFormat = new DecimalFormat("##"); //不保留小数位
        // Results near zero return "0" directly rather than a formatted "-0".
        if (Math.abs(division) < 1.E-12) {
            return "0";
        }
        return decimalFormat.format(division);
    }
}
