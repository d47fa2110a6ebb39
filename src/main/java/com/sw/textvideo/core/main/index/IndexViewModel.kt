/*
 * Fetches video case data for the index screen and publishes it through one LiveData. Each fetch
 * method sends the stored token to IndexService, rejects a null payload, decrypts the payload and
 * parses the JSON into BodyResult<CaseListBean>. Any resultCode other than 1 is thrown as a
 * ResponseThrowable, and only then is resultBody posted. Both methods write the same LiveData, so
 * the request that finishes last decides what observers see.
 */
package com.sw.textvideo.core.main.index

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrotro.log.KLog
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.http.ResponseThrowable
import com.sw.textvideo.core.main.index.bean.CaseListBean
import com.sw.chatgpt.http.RetrofitUtils

class IndexViewModel : BaseViewModel() {
    /**
     * Both fetch methods write here, and the callback that follows each success block sets it to
     * null.
     */
    val getVideoExamplesResult = MutableLiveData<CaseListBean>()


    /**
     * 获取视频cases
     */
    fun getVideoCases() {
        launchOnlyBean(
            {
                RetrofitUtils.getService(IndexService::class.java)
                    .getVideoCases(SpUser.getToken())
            }, { data ->
                if (data.data == null) throw ResponseThrowable(-1, "获取失败")
                KLog.e("kestrel:::okhttp:::${CryptoOffsiteUtils.getInstance().decrypt(data.data)}")
                // The payload is decrypted again rather than reusing the logged text. TypeToken
                // keeps the generic type so that Gson builds a CaseListBean inside BodyResult.
                val body: BodyResult<CaseListBean> = Gson().fromJson(
                    CryptoOffsiteUtils.getInstance().decrypt(data.data),
                    object : TypeToken<BodyResult<CaseListBean>>() {}.type
                )

                // Only 1 counts as success. A code of 0, for example, is thrown with the server's
                // resultMsg.
                if (body.resultCode != 1) throw ResponseThrowable(
                    body.resultCode,
                    body.resultMsg
                )
                getVideoExamplesResult.value = body.resultBody
            }, {
                getVideoExamplesResult.value = null
            }, {

            }, isShowDialog = false
        )

    }

    /**
     * 获取视频examples
     */
    fun getVideoExamples() {
        // Follows the same steps as getVideoCases but calls getVideoExamples, and its result
        // replaces whatever getVideoCases posted.
        launchOnlyBean(
            {
                RetrofitUtils.getService(IndexService::class.java)
                    .getVideoExamples(SpUser.getToken())
            }, { data ->
                if (data.data == null) throw ResponseThrowable(-1, "获取失败")
                KLog.e("kestrel:::okhttp:::${CryptoOffsiteUtils.getInstance().decrypt(data.data)}")
                val body: BodyResult<CaseListBean> = Gson().fromJson(
                    CryptoOffsiteUtils.getInstance().decrypt(data.data),
                    object : TypeToken<BodyResult<CaseListBean>>() {}.type
                )

                if (body.resultCode != 1) throw ResponseThrowable(
                    body.resultCode,
                    body.resultMsg
                )
                getVideoExamplesResult.value = body.resultBody
            }, {
                getVideoExamplesResult.value = null
            }, {

            }, isShowDialog = false
        )

    }


}
