/*
 * ViewModel for the paint chat screen. Each public method starts one job and reports through its
 * own LiveData field, which the UI observes. Local chat history is read and written through the
 * paint chat DAO of AiInfoDatabase inside viewModelScope, scoped to the wxId of the user stored in
 * SpUser. Network calls go through the BaseViewModel launchers with separate success, error and
 * complete handlers, and several handlers are built by helper functions that receive this view
 * model so they can post results. Word lists are downloaded on plain threads. A successful paint
 * request triggers a quota refresh.
 */
package com.sw.chatgpt.core.paint.chat

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.NoBodyResult
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.bean.CountLimitBean
import com.sw.chatgpt.bean.ViolationInfoBean
import com.sw.chatgpt.core.paint.bean.CharacterPaintResultBean
import com.sw.chatgpt.core.paint.bean.PaintChatInfoBean
import com.sw.chatgpt.core.paint.bean.PaintDrawIdBean
import com.sw.chatgpt.data.AiInfoDatabase
import com.sw.chatgpt.data.bean.PaintChatAIInfoBean
import com.sw.chatgpt.event.LimitCountEvent
import kotlin.concurrent.thread
import kotlinx.coroutines.launch
import okhttp3.Request

class PaintChatViewModel : BaseViewModel() {
    /**
     * This field and allChatAIInfoResult are filled by the same DAO query, so observers can tell
     * which caller asked for the list. The value is null when the query throws, or when the
     * database or DAO call chain yields null.
     */
    val allChatAIInfoNoThinkingResult: MutableLiveData<MutableList<PaintChatAIInfoBean>?> = MutableLiveData()
    val addUserAutoInfoResult: MutableLiveData<PaintChatAIInfoBean?> = MutableLiveData()
    val addAiAutoInfoResult: MutableLiveData<PaintChatAIInfoBean?> = MutableLiveData()
    val updateAiAutoInfoResult: MutableLiveData<PaintChatInfoBean?> = MutableLiveData()
    val allChatAIInfoResult: MutableLiveData<MutableList<PaintChatAIInfoBean>?> = MutableLiveData()
    val addUserInfoResult: MutableLiveData<PaintChatAIInfoBean?> = MutableLiveData()
    val addAiInfoResult: MutableLiveData<PaintChatAIInfoBean?> = MutableLiveData()
    val sendPaintMsgResult: MutableLiveData<Pair<PaintChatAIInfoBean, NoBodyResult>?> = MutableLiveData()
    val getTencentAiDrawInfoResult: MutableLiveData<CharacterPaintResultBean?> = MutableLiveData()
    val deleteMoreChatInfoResult: MutableLiveData<Boolean?> = MutableLiveData()
    val sendViolationInfoResult: MutableLiveData<ViolationInfoBean?> = MutableLiveData()
    val getLimitCountResult: MutableLiveData<CountLimitBean?> = MutableLiveData()
    val thirdPartySensitiveCheckResult: MutableLiveData<PaintChatAIInfoBean?> = MutableLiveData()

    /**
     * 获取频道渠道词
     */
    private fun getChannelWord(context: Context) {
        // The request is only built here. The download runs on a new background thread that
        // kotlin.concurrent.thread starts at once, so the main thread is not blocked.
        val request = Request.Builder()
            .url("https://cdn.example/static/word/channelRsaWord.json")
            .build()
        thread { channelWordTask(request, context) }
    }

    /**
     * Starts the channel word download before the main word list. Each runs on its own thread, so
     * their completion order is not fixed.
     */
    fun getWord(context: Context) {
        getChannelWord(context)
        val request = Request.Builder()
            .url("https://cdn.example/static/word/rsaWord.json")
            .build()
        thread { wordTask(request, context) }
    }

    fun getType2Word(context: Context) {
        val request = Request.Builder()
            .url("https://cdn.example/static/word/reply.json")
            .build()
        thread { type2WordTask(request, context) }
    }

    /**
     * The error handler receives the entity, the context and this view model, so a failed login
     * can still act on the view model.
     */
    fun login(context: Context, entity: ThreePlatformUserInfoEntity) {
        launchOnlyResultBody(
            block = loginBody(entity, context),
            success = loginOnSuccess(context),
            error = loginOnError(entity, this, context),
            complete = loginOnFinally(),
            isShowDialog = false
        )
    }

    fun getAllChatAIInfoNoThinkingByType(context: Context, type: Int){
        viewModelScope.launch {
            try {
                // The safe calls turn a missing database instance or DAO into a null list rather
                // than an exception. The wxId limits the rows to the currently stored user.
                val allChatAIInfo = AiInfoDatabase.getInstance(context)?.paintChatAiInfoDao()?.getAllPaintChatInfo(type, SpUser.getUserInfo().wxId)
                // viewModelScope dispatches on the main thread, so the value can be set directly
                // here instead of with postValue.
                allChatAIInfoNoThinkingResult.value = allChatAIInfo
            } catch (e: Exception) {
                allChatAIInfoNoThinkingResult.value = null
            }
        }
    }

    fun addAutoUserChatInfo(context: Context, bean: PaintChatAIInfoBean){
        viewModelScope.launch { addAutoUserChatInfoBody(context, bean, this@PaintChatViewModel) }
    }

    fun addAiAutoChatInfo(context: Context, bean: PaintChatAIInfoBean){
        viewModelScope.launch { addAiAutoChatInfoBody(context, bean, this@PaintChatViewModel) }
    }

    /**
     * The delay and the list position are passed through to the body unchanged. The body decides
     * how they are used.
     */
    fun updateAiAutoInfo(context: Context, bean: PaintChatAIInfoBean, position: Int, delay: Long){
        viewModelScope.launch { updateAiAutoInfoBody(delay, bean, context, position, this@PaintChatViewModel) }
    }

    fun getAllChatAIInfoByType(context: Context, type: Int) {
        viewModelScope.launch {
            try {
                val allChatAIInfo = AiInfoDatabase.getInstance(context)?.paintChatAiInfoDao()?.getAllPaintChatInfo(type, SpUser.getUserInfo().wxId)
                allChatAIInfoResult.value = allChatAIInfo
            } catch (e: Exception) {
                allChatAIInfoResult.value = null
            }
        }
    }

    fun addUserChatInfo(context: Context, bean: PaintChatAIInfoBean){
        viewModelScope.launch { addUserChatInfoBody(context, bean, this@PaintChatViewModel) }
    }

    fun addAiChatInfo(context: Context, bean: PaintChatAIInfoBean){
        viewModelScope.launch { addAiChatInfoBody(context, bean, this@PaintChatViewModel) }
    }

    /**
     * On success, the id returned by the server is stored on the bean as a string, so id 42
     * becomes chatId "42". The same bean is then posted with resultCode 1.
     */
    fun sendPaintMsg(paintChatAIInfoBean: PaintChatAIInfoBean, resolution: String, style: String) {
        launchOnlyResultBody(
            block = sendPaintMsgBody(paintChatAIInfoBean, resolution, style),
            success = { result: PaintDrawIdBean ->
                getLimitCount()
                paintChatAIInfoBean.chatId = result.id.toString()
                sendPaintMsgResult.value = Pair(paintChatAIInfoBean, NoBodyResult().apply { resultCode = 1; resultMsg = "" })
            },
            error = {
                sendPaintMsgResult.value = null
                sendPaintMsgResult.value = Pair(paintChatAIInfoBean, NoBodyResult().apply { resultCode = it.code; resultMsg = it.errMsg })
            },
            complete = sendPaintMsgFinally(),
            isShowDialog = false
        )
    }

    fun updateAiInfo(context: Context, bean: PaintChatAIInfoBean){
        viewModelScope.launch { updateAiInfoBody(context, bean) }
    }


    /**
     * Looks up a drawing result by the id that sendPaintMsg stored as chatId. Any failure is
     * posted as null.
     */
    fun getTencentAiDrawInfo(id: String) {
        launchOnlyResultBody(
            block = tencentAiDrawInfoBody(id),
            success = {
                getTencentAiDrawInfoResult.value = it
            },
            error = {
                getTencentAiDrawInfoResult.value = null
            },
            complete = tencentAiDrawInfoFinally(),
            isShowDialog = false
        )
    }

    /**
     * The body receives this view model so it can post its outcome to deleteMoreChatInfoResult.
     */
    fun deleteMoreChatInfo(context: Context, type: Int){
        viewModelScope.launch { deleteMoreChatInfoBody(context, type, this@PaintChatViewModel) }
    }

    /**
     * The success handler receives the type and the word, so its posted result can carry which
     * word and category were reported.
     */
    fun sendViolationInfo(content: String, word: String, type: String) {
        launchOnlyResultBody(
            block = sendViolationInfoBody(content, word, type),
            success = sendViolationInfoOnSuccess(type, word, this),
            error = {
                sendViolationInfoResult.value = null
            },
            complete = sendViolationInfoFinally(),
            isShowDialog = false
        )
    }

    fun getLimitCount() {
        launchOnlyResultBody(
            block = getLimitCountBody(),
            success = {
                SpUser.setCountLimit(it.countLimit)
                SpUser.setToolLimit(it.toolLimit)
                SpUser.setAiLimit(it.aiLimit)
                SpUser.setAssistLimit(it.assistLimit)
                SpUser.setDrawLimit(it.drawLimit)
                SpUser.setCallLimit(it.callLimit)
                EventBusHelper.post(LimitCountEvent())
                getLimitCountResult.value = it
            },
            error = {
                getLimitCountResult.value = null
            },
            complete = getLimitCountFinally(),
            isShowDialog = false
        )
    }

    fun thirdPartySensitiveCheck(chatAIInfoBean: PaintChatAIInfoBean) {
        // This launcher's success callback gets no response body. The original bean is posted back
        // so the observer knows which message passed the check, and the error handler also
        // receives the bean.
        launchNoResultBody(
            block = thirdPartySensitiveCheckBody(chatAIInfoBean),
            success = {
                thirdPartySensitiveCheckResult.value = chatAIInfoBean
            },
            error = thirdPartySensitiveCheckOnError(chatAIInfoBean, this@PaintChatViewModel),
            complete = thirdPartySensitiveCheckFinally(),
            isShowDialog = false
        )
    }
}
