/*
 * Exposes three word lists through getters only; because no setter or constructor assigns them,
 * each list may be null.
 */
package com.sw.chatgpt.util.sensitive;

import java.util.List;

/**
 * 解密后的词库：type_1~type_3 对应一~三级敏感词
 */
public class SensitiveArrayBean {
    private List<String> type_1;
    private List<String> type_2;
    private List<String> type_3;

    public List<String> getType_1() {
        return type_1;
    }

    public List<String> getType_2() {
        return type_2;
    }

    public List<String> getType_3() {
        return type_3;
    }
}
