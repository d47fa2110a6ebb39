/* Stand-in for the Baidu OCR SDK (not served): one recognised line. */
package com.baidu.ocr.sdk.model;

public class WordSimple {
    private final String words;

    WordSimple(String words) {
        this.words = words;
    }

    public String getWords() {
        return words;
    }
}
