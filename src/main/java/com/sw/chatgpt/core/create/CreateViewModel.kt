/*
 * Wraps the AI-writing server calls and publishes their results through MutableLiveData fields for
 * the UI to observe. Most calls go through the BaseViewModel helpers launchOnlyResultBody or
 * launchNoResultBody, passing a request lambda, two result lambdas and a trailing flag. Most
 * failure lambdas store null or false, so observers must handle those values. Word lists are
 * fetched on plain threads, and AI generation streams over server-sent events, with an
 * SseStreamListener that holds this ViewModel and a fresh set of Ref holders.
 */
package com.sw.chatgpt.core.create

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanrotro.toast.ToastUtil
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.utils.ChannelHelper
import com.sw.chatgpt.bean.CountLimitBean
import com.sw.chatgpt.bean.StreamTextBean
import com.sw.chatgpt.bean.ViolationInfoBean
import com.sw.chatgpt.core.create.bean.CreateDetailBean
import com.sw.chatgpt.core.create.bean.CreateRecordBean
import com.sw.chatgpt.core.main.create.bean.CreateBean
import com.sw.chatgpt.core.main.create.bean.CreateItem
import com.sw.chatgpt.core.main.create.bean.CreateTypeBean
import com.sw.chatgpt.event.LimitCountEvent
import com.sw.chatgpt.http.HttpConstant
import com.sw.chatgpt.http.interceptor.DnsInterceptor
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.sse.EventSources

class CreateViewModel : BaseViewModel() {
    private fun getChannelWord(context: Context) {
        val request: Request = Request.Builder()
            .url("https://static.app.example/static/word/channelRsaWord.json")
            .build()
        // thread() starts the worker right away, so this method returns before the download
        // finishes.
        thread(block = channelWordTask(request, context))
    }

    /**
     * Starts two independent downloads, each on its own thread. Neither waits for the other, so
     * which list arrives first is not fixed.
     */
    fun getWord(context: Context) {
        getChannelWord(context)
        val request: Request = Request.Builder()
            .url("https://static.app.example/static/word/rsaWord.json")
            .build()
        thread(block = wordTask(request, context))
    }

    fun getType2Word(context: Context) {
        val request: Request = Request.Builder()
            .url("https://static.app.example/static/word/reply.json")
            .build()
        thread(block = type2WordTask(request, context))
    }
    
    /**
     * Unlike the other calls, success, failure and completion are handled by separate handler
     * objects. The failure handler also gets this ViewModel and the entity.
     */
    fun login(context: Context, entity: ThreePlatformUserInfoEntity) {
        launchOnlyResultBody(
            { loginRequest(entity, context) },
            LoginSuccessHandler(context),
            LoginErrorHandler(entity, this, context),
            LoginDoneHandler,
            false
        )
    }
    
    val getAICreateTypeResult: MutableLiveData<CreateTypeBean> = MutableLiveData()
    val getAICreateListsByTypeResult: MutableLiveData<CreateBean> = MutableLiveData()
    val getAICreateItemsResult: MutableLiveData<CreateDetailBean> = MutableLiveData()
    
    /**
     * A failed request stores null, so observers must tell "no data" apart from an empty type
     * list.
     */
    fun getAICreateTypes() {
        launchOnlyResultBody(
            { aiCreateTypesRequest() },
            { result -> getAICreateTypeResult.value = result },
            { getAICreateTypeResult.value = null },
            emptyAction,
            false
        )
    }

    /**
     * Before publishing, this removes items from bean.list in place, based on the current channel.
     * The removal is skipped when the list is null.
     */
    fun getAICreateListsByType(id: Int) {
        launchOnlyResultBody(
            { aiCreateListsRequest(id) },
            { bean: CreateBean ->
                val list: MutableList<CreateItem>? = bean.list
                // Two channel values each hide one item, matched by exact title. Any other channel
                // gets the list unchanged.
                if (TextUtils.equals("oppo", ChannelHelper.getChannel()) && list != null) {
                    // The loop runs backwards so removeAt never shifts an index that has not been
                    // checked yet. For example, with matches at indices 0 and 1 of three items,
                    // the loop visits 2, 1 and 0 and removes both. A forward loop would skip the
                    // second match after the first removal.
                    for (i in list.indices.reversed()) {
                        val createItemBean: CreateItem = list.get(i)
                        if (TextUtils.equals("论文", createItemBean.title)) {
                            list.removeAt(i)
                        }
                    }
                } else if (TextUtils.equals("huawei", ChannelHelper.getChannel()) && list != null) {
                    for (i in list.indices.reversed()) {
                        val createItemBean: CreateItem = list.get(i)
                        if (TextUtils.equals("梦境分析", createItemBean.title)) {
                            list.removeAt(i)
                        }
                    }
                }
                // Published after the filtering, so observers only see the pruned list.
                getAICreateListsByTypeResult.value = bean
            },
            { getAICreateListsByTypeResult.value = null },
            emptyAction,
            false
        )
    }

    fun getAICreateItems(id: Int) {
        launchOnlyResultBody(
            { aiCreateItemsRequest(id) },
            { result ->
                getAICreateItemsResult.value = result
            },
            { getAICreateItemsResult.value = null },
            emptyAction,
            false
        )
    }

    val getUserAICreateListsResult: MutableLiveData<CreateRecordBean> = MutableLiveData()

    fun getUserAICreateLists(page: Int, pageSize: Int) {
        launchOnlyResultBody(
            { userAiCreateListsRequest(page, pageSize) },
            { result -> getUserAICreateListsResult.value = result },
            { getUserAICreateListsResult.value = null },
            emptyAction,
            false
        )
    }

    val getDeleteAICreateResult: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * The call returns no body, so the result is only true for the success lambda and false for
     * the failure lambda.
     */
    fun getDeleteAICreate(ids: IntArray) {
        launchNoResultBody(
            { deleteAiCreateRequest(ids) },
            { getDeleteAICreateResult.value = true },
            { getDeleteAICreateResult.value = false },
            emptyAction,
            false
        )
    }

    val sendViolationInfoResult: MutableLiveData<ViolationInfoBean> = MutableLiveData()

    fun sendViolationInfo(
        content: String,
        word: String,
        type: String
    ) {
        // Success is handled by the sendViolationSuccess factory, built from type, word and this
        // ViewModel. Failure stores null.
        launchOnlyResultBody(
            { sendViolationRequest(content, word, type) },
            sendViolationSuccess(type, word, this),
            { sendViolationInfoResult.value = null },
            emptyAction,
            false
        )
    }

    fun sendReturnViolationInfo(
        content: String,
        word: String,
        question: String
    ) {
        // Both result lambdas do nothing, so the UI gets no signal either way.
        launchNoResultBody(
            { sendReturnViolationRequest(content, word, question) },
            emptyAction,
            {},
            emptyAction,
            false
        )
    }

    val sendStreamStartResult: MutableLiveData<StreamTextBean> = MutableLiveData()
    val sendStreamMsgResult: MutableLiveData<StreamTextBean> = MutableLiveData()
    val sendStreamMiddleResult: MutableLiveData<Boolean> = MutableLiveData()
    val sendStreamFinalResult: MutableLiveData<Pair<StreamTextBean, Boolean>> = MutableLiveData()
    val sendStreamErrorResult: MutableLiveData<Boolean> = MutableLiveData()

    fun sendAiCreate(
        content: String,
        id: Int,
        isSensitiveQuestion: Boolean
    ) {
        // The stream always starts with an alreadyTime of 0. sendRequest passes this count on to
        // the listener unchanged.
        var time = 0
        try {
            val param: MutableMap<String, Any> = HashMap()
            param["content"] = content
            param["id"] = id
            // msgType is 2 for a sensitive question and 1 otherwise.
            if (isSensitiveQuestion) {
                param["msgType"] = 2
            } else {
                param["msgType"] = 1
            }

            // The parameter map is turned into JSON and passed to encryptMap. Its result is then
            // serialized to JSON again and becomes the request body.
            val requestBody: RequestBody = Gson().toJson(CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(param)))
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            sendRequest(content, requestBody, isSensitiveQuestion, time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds an event-stream POST that carries the stored user token. It then opens it through a
     * new OkHttpClient made on every call, with 120-second connect, read and write timeouts and a
     * DnsInterceptor.
     */
    fun sendRequest(
        content: String,
        requestBody: RequestBody,
        isSensitiveQuestion: Boolean,
        alreadyTime: Int
    ) {
        val request: Request = Request.Builder()
            .url(HttpConstant.BASE_URL_STREAM+ "chat/stream/aiCreateHasId")
            .header("Accept", "text/event-stream")
            .addHeader("token", SpUser.getToken())
            .post(requestBody)
            .build()

        val client = OkHttpClient.Builder()
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120 * 1, TimeUnit.SECONDS)
            .writeTimeout(120 * 1, TimeUnit.SECONDS)
            .addInterceptor(DnsInterceptor())
            .build()

        // newEventSource starts the stream at once. All per-stream state lives in the Ref holders
        // created here, so each call starts from cleared flags, empty strings and an empty list.
        // The listener also gets content, requestBody and alreadyTime, the same inputs this method
        // received.
        EventSources.createFactory(client).newEventSource(
            request, SseStreamListener(
                Ref.BooleanRef(), this, Ref.BooleanRef(), Ref.BooleanRef(), Ref.BooleanRef(),
                Ref.ObjectRef<String>().apply { element = "" }, Ref.IntRef(), Ref.ObjectRef<String>().apply { element = "" },
                isSensitiveQuestion, Ref.ObjectRef<String>().apply { element = "" }, ArrayList(),
                Ref.BooleanRef(), StreamTextBean(), Ref.BooleanRef(), alreadyTime, content, requestBody
            )
        )
    }

    val streamSensitiveCheckResult: MutableLiveData<Boolean> = MutableLiveData()

    fun streamSensitiveCheck(content: String) {
        // Only the outcome is recorded: true for the success lambda and false for the failure
        // lambda.
        launchNoResultBody(
            { streamSensitiveCheckRequest(content) },
            { streamSensitiveCheckResult.value = true },
            { streamSensitiveCheckResult.value = false },
            emptyAction,
            false
        )
    }

    val getLimitCountResult: MutableLiveData<CountLimitBean> = MutableLiveData()

    fun getLimitCount() {
        launchOnlyResultBody(
            { limitCountRequest() },
            { result ->
                SpUser.setCountLimit(result.countLimit)
                SpUser.setToolLimit(result.toolLimit)
                SpUser.setAiLimit(result.aiLimit)
                SpUser.setAssistLimit(result.assistLimit)
                SpUser.setDrawLimit(result.drawLimit)
                SpUser.setCallLimit(result.callLimit)
                EventBusHelper.post(LimitCountEvent())
                // The LiveData is set last, after the stored limits and the event.
                getLimitCountResult.value = result
            },
            { getLimitCountResult.value = null },
            emptyAction,
            false
        )
    }
    val addMsgCollectionResult: MutableLiveData<Boolean> = MutableLiveData()

    fun addMsgCollection(
        title: String,
        question: String,
        answer: String
    ) {
        launchNoResultBody(
            { addMsgCollectionRequest(title, question, answer) },
            { addMsgCollectionResult.value = true },
            {
                // Failure shows the server's errMsg as a toast before publishing false. Success
                // only publishes true.
                ToastUtil.show(it.errMsg)
                addMsgCollectionResult.value = false
            },
            emptyAction,
            false
        )
    }
}
