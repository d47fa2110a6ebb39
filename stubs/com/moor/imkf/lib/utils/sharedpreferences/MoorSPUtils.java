/* Stand-in for the 7moor customer-service SDK (not served): the SDK's key-value store, kept in memory. */
package com.moor.imkf.lib.utils.sharedpreferences;

import java.util.HashMap;
import java.util.Map;

public class MoorSPUtils {
    private static final MoorSPUtils INSTANCE = new MoorSPUtils();
    private final Map<String, String> values = new HashMap<>();

    public static MoorSPUtils getInstance() {
        return INSTANCE;
    }

    public void put(String key, String value, boolean commit) {
        values.put(key, value);
    }
}
