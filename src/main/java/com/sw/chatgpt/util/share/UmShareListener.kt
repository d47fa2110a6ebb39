/*
 * A success runs the supplied callback, which does nothing by default; an error shows its message
 * as a toast.
 */
package com.sw.chatgpt.util.share

import android.app.Activity
import com.lanrotro.toast.ToastUtil

/**
 * 分享结果：成功时执行 onShareSuccess，失败时提示原因
 */
class UmShareListener(activity: Activity, private val onShareSuccess: () -> Unit = {}) {

    fun onResult() {
        onShareSuccess()
    }

    fun onError(message: String) {
        ToastUtil.show(message)
    }
}
