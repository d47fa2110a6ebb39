/* Stand-in for the Baidu OCR SDK (not served): result of a general text recognition. */
package com.baidu.ocr.sdk.model;

import java.util.List;

public class GeneralResult {
    private final List<WordSimple> wordList;
    private final String jsonRes;

    GeneralResult(List<WordSimple> wordList, String jsonRes) {
        this.wordList = wordList;
        this.jsonRes = jsonRes;
    }

    public List<WordSimple> getWordList() {
        return wordList;
    }

    public String getJsonRes() {
        return jsonRes;
    }
}
