/*
 * Fetches the drawing prompt words from PaintService with the stored user token and publishes them
 * through paintDescResult for observers to render.
 */
package com.sw.textvideo.core.paint.desc

import androidx.lifecycle.MutableLiveData
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.core.paint.bean.PaintDescBean
import com.sw.chatgpt.core.paint.paint.PaintService
import com.sw.chatgpt.http.RetrofitUtils

class PaintDescViewModel : BaseViewModel() {

    val paintDescResult = MutableLiveData<PaintDescBean?>()

    fun getPaintDesc() {
        launchOnlyResultBody({
            RetrofitUtils.getService(PaintService::class.java).getTencentAiDrawWords(SpUser.getToken())
        }, {
            paintDescResult.value = it
        }, {
            // This callback sets the result to null, so an observer must treat null as a no-data
            // outcome and not as a missing update.
            paintDescResult.value = null
        }, {
        }, false)
    }
}
