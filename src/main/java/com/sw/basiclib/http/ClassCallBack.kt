package com.sw.basiclib.http

import com.google.gson.Gson
import com.zhy.http.okhttp.callback.Callback
import okhttp3.Response
import java.lang.reflect.ParameterizedType

/**
 * okhttputils callback that maps the reply JSON onto the type argument of the anonymous subclass,
 * e.g. `object : ClassCallBack<BodyResult<LoginBean>>()`.
 */
abstract class ClassCallBack<T> : Callback<T>() {

    override fun parseNetworkResponse(response: Response, id: Int): T {
        // Reads the subclass's own type argument, so only a direct subclass with a concrete type
        // works.
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
        // The body can be read only once, and this read consumes it.
        return Gson().fromJson(response.body!!.string(), type)
    }
}
