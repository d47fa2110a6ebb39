/* Stand-in for the 7moor customer-service SDK (not served): extra visitor parameters for a chat that never starts. */
package com.moor.imkf;

import org.json.JSONObject;

public class IMChatManager {
    private static final IMChatManager INSTANCE = new IMChatManager();

    public static IMChatManager getInstance() {
        return INSTANCE;
    }

    public void setUserOtherParams(String levelKey, JSONObject userParams, boolean replace, JSONObject customParams) {
    }
}
