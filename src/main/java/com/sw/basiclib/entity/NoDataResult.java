/*
 * Read-only code and message envelope with no data field and no setters.
 */
package com.sw.basiclib.entity;

/**
 * Reply envelope {"code":1,"message":"..."} without data.
 */
public class NoDataResult {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
