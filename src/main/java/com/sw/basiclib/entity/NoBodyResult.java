/*
 * Code and message envelope. Unlike the other envelopes it has setters, so callers can build or
 * change one.
 */
package com.sw.basiclib.entity;

/**
 * Reply envelope {"resultCode":1,"resultMsg":"..."} without a body.
 */
public class NoBodyResult {
    /**
     * resultCode is 0 until it is set.
     */
    private int resultCode;
    private String resultMsg;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }
}
