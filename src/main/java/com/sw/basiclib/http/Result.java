package com.sw.basiclib.http;

/**
 * Reply envelope {"resultCode":1,"resultMsg":"...","resultBody":{...}} as read by the plain OkHttp
 * callbacks and by decrypted replies.
 */
public class Result<T> {
    /**
     * Same shape as BodyResult; stays 0 when resultCode is absent.
     */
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

    @Override
    public String toString() {
        // resultBody is printed with its own toString.
        return "Result{resultCode=" + resultCode + ", resultMsg=" + resultMsg + ", resultBody=" + resultBody + "}";
    }
}
