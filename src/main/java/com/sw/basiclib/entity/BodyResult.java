/*
 * Read-only generic reply envelope with no setters or constructor, so its fields are set only by
 * deserialization. T types the body.
 */
package com.sw.basiclib.entity;

/**
 * Reply envelope {"resultCode":1,"resultMsg":"...","resultBody":{...}}; resultCode 1 means success.
 */
public class BodyResult<T> {
    private int resultCode;
    private String resultMsg;
    private T resultBody;

    public int getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public T getResultBody() {
        return resultBody;
    }
}
