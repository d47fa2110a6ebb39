/*
 * Adapts the update library's HttpManager interface to OkHttpUtils: each of the three methods
 * builds an OkHttpUtils request, runs it asynchronously and relays the library callbacks to the
 * HttpManager callback it was given. Errors reach the caller only as the exception message, so a
 * null exception becomes a null message. UpdateHelper puts an instance of this class on the
 * UpdateAppBean it hands to the update dialog.
 */
package com.sw.chatgpt.core.update

import com.lanrotro.update_app.HttpManager
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.FileCallBack
import com.zhy.http.okhttp.callback.StringCallback

import java.io.File

import okhttp3.Call
import okhttp3.Request

class UpdateAppHttpManager : HttpManager {
    /**
     * The params are added to the GET request, and the response body arrives as a string that is
     * passed on unchanged.
     */
    override fun asyncGet(url: String, params: Map<String, String>, callBack: HttpManager.Callback) {
        OkHttpUtils.get()//
            .url(url)//
            .params(params)//
            .build()//
            .execute(object : StringCallback() {
                override fun onError(call: Call, e: Exception?, id: Int) {
                    callBack.onError(e?.message)
                }

                override fun onResponse(response: String?, id: Int) {
                    callBack.onResponse(response)
                }
            })
    }

    /**
     * Same flow as asyncGet, except the params go into a POST request.
     */
    override fun asyncPost(url: String, params: Map<String, String>, callBack: HttpManager.Callback) {
        OkHttpUtils.post()//
            .url(url)//
            .params(params)//
            .build()//
            .execute(object : StringCallback() {
                override fun onError(call: Call, e: Exception?, id: Int) {
                    callBack.onError(e?.message)
                }

                override fun onResponse(response: String?, id: Int) {
                    callBack.onResponse(response)
                }
            })
    }

    /**
     * No params are sent here. The file callback is given the target directory and file name, and
     * its progress, start, error and finished-file events are forwarded one to one.
     */
    override fun download(url: String, path: String, fileName: String, callback: HttpManager.FileCallback) {
        OkHttpUtils.get()//
            .url(url)//
            .build()//
            .execute(object : FileCallBack(path, fileName) {
                override fun inProgress(progress: Float, total: Long, id: Int) {
                    callback.onProgress(progress, total)
                }

                override fun onBefore(request: Request?, id: Int) {
                    super.onBefore(request, id)
                    callback.onBefore()
                }

                override fun onError(call: Call, e: Exception?, id: Int) {
                    callback.onError(e?.message)
                }

                override fun onResponse(response: File, id: Int) {
                    callback.onResponse(response)
                }
            })
    }
}
