/*
 * Wraps Gson to convert between JSON strings and objects, creating a new Gson for every call.
 */
package com.sw.chatgpt.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class GsonUtils {

    /**
     * 把json字符串转成指定类型的对象
     */
    public static  <T> T fromJson(String jsonStr, Class<T> clazz) {
        Gson gson = new Gson();
        return gson.fromJson(jsonStr, clazz);
    }
    public static <T> List<T> fromJsonToList(String jsonData, Class<T> cls) {
        // Builds the runtime type List<cls> so that Gson creates elements of cls; a plain
        // List.class would lose the element type to erasure.
        Type type = TypeToken.getParameterized(List.class, cls).getType();
        Gson gson = new Gson();
        return gson.fromJson(jsonData, type);
    }

    /**
     * 把指定类型的对象转成json字符串
     */
    public static <T> String toJson(T obj) {
        Gson gson = new Gson();
        return gson.toJson(obj);
    }

    public static void main(String[] args) throws Exception{
    }

}
