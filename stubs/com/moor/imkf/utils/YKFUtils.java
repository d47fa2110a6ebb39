/* Stand-in for the 7moor customer-service SDK (not served): SDK start-up; nothing to set up here. */
package com.moor.imkf.utils;

import android.app.Application;

public class YKFUtils {
    public static void init(Application application) {
    }
}
