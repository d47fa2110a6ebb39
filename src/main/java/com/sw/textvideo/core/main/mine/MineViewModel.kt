/*
 * Fetches the user's points with the stored token, decrypts and parses the reply, and stores
 * points, video count and image count in SpUser. It then publishes the body through
 * getUserPointResult for MineFragment.
 */
package com.sw.textvideo.core.main.mine

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanrotro.log.KLog
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.entity.CryptoBean
import com.sw.basiclib.http.ResponseThrowable
import com.sw.textvideo.core.main.mine.bean.UserPointBean
import com.sw.chatgpt.http.RetrofitUtils

/**
 * 我的数据viewModel
 */
class MineViewModel : BaseViewModel() {

    /**
     * Carries the UserPointBean on success and null on failure.
     */
    val getUserPointResult: MutableLiveData<UserPointBean> = MutableLiveData()

    fun getUserPoint() {
        launchOnlyBean(
            {
                RetrofitUtils.getService(MineService::class.java).getUserPoint(SpUser.getToken())
            }, {
                // A missing data field fails with code -1 before any decryption.
                if (it.data == null) {
                    throw ResponseThrowable(-1, "获取失败")
                }
                // The payload is decrypted twice, once for this log line and once for parsing.
                KLog.e("appdev:okhttp:::getUserPoint::::${CryptoOffsiteUtils.getInstance().decrypt(it.data)}")
                val result: BodyResult<UserPointBean> = Gson().fromJson(
                    CryptoOffsiteUtils.getInstance().decrypt(it.data),
                    object : TypeToken<BodyResult<UserPointBean>>() {}.type
                )
                // Only resultCode 1 counts as success; any other code is raised with the server's
                // message.
                if (result.resultCode != 1) {
                    throw ResponseThrowable(
                        result.resultCode,
                        result.resultMsg
                    )
                }

                // SpUser is written before the LiveData is set, because the observer redraws from
                // SpUser.
                SpUser.setUserPoint(result.resultBody.userPoint)
                SpUser.setUserVideoCount(result.resultBody.videoCount)
                SpUser.setUserImgCount(result.resultBody.imgCount)

                getUserPointResult.value = result.resultBody
            }, {
                ToastUtil.show(it.errMsg)
                getUserPointResult.value = null
            }, {}, false
        )
    }

}
