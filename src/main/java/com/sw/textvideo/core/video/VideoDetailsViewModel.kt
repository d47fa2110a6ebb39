/*
 * Runs five independent server calls for the video details screen, each through the BaseViewModel
 * launch helpers with the token from SpUser and isShowDialog set to false. Each call posts its
 * outcome to its own LiveData for the screen to observe. Calls whose reply has no body post true
 * on success and false on error. Calls that return data post the bean, or null on error. No call
 * reads another's result, so they may run in any order.
 */
package com.sw.textvideo.core.video

import androidx.lifecycle.MutableLiveData
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.chatgpt.core.user.bean.ChatPraiseRecordBean
import com.sw.textvideo.core.text_video.TextVideoService
import com.sw.textvideo.core.user.UserInfoService
import com.sw.chatgpt.core.user.bean.ChatPraiseBean
import com.sw.chatgpt.http.RetrofitUtils

class VideoDetailsViewModel : BaseViewModel() {

    /**
     * Posts true on success and false on error, so observers must check the value rather than
     * treat every emission as success.
     */
    val getAICreateResult = MutableLiveData<Boolean>()

    fun getAICreate() {
        launchNoResultBody(
            block = {
                RetrofitUtils.getService(TextVideoService::class.java)
                    .getAiCreate(SpUser.getToken())
            },
            success = {
                getAICreateResult.value = true
            },
            error = {
                getAICreateResult.value = false
            },
            complete = {},
            isShowDialog = false
        )
    }

    val chatCheckStoreResult = MutableLiveData<Boolean>()

    fun chatCheckStore() {
        launchNoResultBody(
            block = {
                RetrofitUtils.getService(UserInfoService::class.java)
                    .chatCheckStore(SpUser.getToken())
            },
            success = {
                chatCheckStoreResult.value = true
            },
            error = {
                chatCheckStoreResult.value = false
            },
            complete = {},
            isShowDialog = false
        )
    }

    /**
     * A null value here means the request did not succeed; a successful reply always posts the
     * returned bean.
     */
    val hasChatPraiseRecordResult = MutableLiveData<ChatPraiseRecordBean?>()

    fun hasChatPraiseRecord() {
        // The !! turns a null reply into a NullPointerException inside the block rather than
        // passing null to success.
        launchOnlyResultBody(
            block = {
                RetrofitUtils.getService(UserInfoService::class.java)
                    .hasChatPraiseRecord(SpUser.getToken())!!
            },
            success = {
                hasChatPraiseRecordResult.value = it
            },
            error = {
                hasChatPraiseRecordResult.value = null
            },
            complete = {},
            isShowDialog = false
        )
    }

    /**
     * Gives the same true or false signal as getAICreateResult, for the request that adds tries
     * through a praise.
     */
    val addTryCountByPraiseResult = MutableLiveData<Boolean>()

    fun addTryCountByPraise() {
        launchNoResultBody(
            block = {
                RetrofitUtils.getService(UserInfoService::class.java)
                    .addTryCountByPraise(SpUser.getToken())
            },
            success = {
                addTryCountByPraiseResult.value = true
            },
            error = {
                addTryCountByPraiseResult.value = false
            },
            complete = {},
            isShowDialog = false
        )
    }

    /**
     * Set to null on error, so observers cannot tell a failed request from a cleared value.
     */
    val getChatPraiseResult = MutableLiveData<ChatPraiseBean?>()

    fun getChatPraise() {
        // As in hasChatPraiseRecord, the !! stops a null reply from reaching success as a null
        // value.
        launchOnlyResultBody(
            block = {
                RetrofitUtils.getService(UserInfoService::class.java)
                    .getChatPraise(SpUser.getToken())!!
            },
            success = {
                getChatPraiseResult.value = it
            },
            error = {
                getChatPraiseResult.value = null
            },
            complete = {},
            isShowDialog = false
        )
    }
}
