/*
 * Generic code, message and data envelope with getters only. toString prints all three fields.
 */
package com.sw.basiclib.entity;

/**
 * Reply envelope {"code":1,"message":"...","data":...}; data is often an encrypted string.
 */
public class DataResult<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        // data prints through its own toString, or as "null" when absent, e.g. DataResult{code=1,
        // message=ok, data=null}.
        return "DataResult{code=" + code + ", message=" + message + ", data=" + data + "}";
    }
}
