/*
 * Mutable holder for one string; data stays null until setData runs.
 */
package com.sw.chatgpt.util.sensitive;

/**
 * 词库文件：data 为加密（或 Base64）后的词库内容
 */
public class SensitiveBean {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
