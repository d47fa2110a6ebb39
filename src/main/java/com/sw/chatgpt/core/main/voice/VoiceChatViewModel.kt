/*
 * Runs the voice chat screen's data work. It fetches portraits, scene types and scenes through the
 * base class launch helpers and decrypts and parses each payload into LiveData. It turns reply
 * text into speech by splitting it into chunks and downloading one mp3 per chunk over OkHttp, and
 * it streams chat replies through an OkHttp server-sent events source. The speech calls share
 * state through the VoicePlayBean they carry: path names the file set, fileNum indexes the current
 * chunk in listString, and listPath collects the downloaded files. A caller starts with
 * sendAiVoice or sendAiVoiceNew and then calls the matching split method after each result, and
 * the type code 1 to 4 passed to runGetMusic picks which LiveData receives each outcome.
 */
package com.sw.chatgpt.core.main.voice

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.lanrotro.log.KLog
import com.lanrotro.toast.ToastUtil
import com.lanrotro.umeng.login.ThreePlatformUserInfoEntity
import com.sw.basiclib.analysis.csj_active.CryptoOffsiteUtils
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.BodyResult
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.http.ResponseThrowable
import com.sw.chatgpt.bean.CountLimitBean
import com.sw.chatgpt.bean.StreamTextBean
import com.sw.chatgpt.bean.ViolationInfoBean
import com.sw.chatgpt.core.main.voice.adapter.VoiceChatAdapter
import com.sw.chatgpt.core.main.voice.bean.VoicePlayBean
import com.sw.chatgpt.core.main.voice.bean.VoicePortraitBean
import com.sw.chatgpt.core.main.voice.bean.VoicePortraitListBean
import com.sw.chatgpt.core.main.voice.bean.VoiceSceneBean
import com.sw.chatgpt.core.main.voice.bean.VoiceSceneTypeBean
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.event.LimitCountEvent
import com.sw.chatgpt.http.HttpConstant
import com.sw.chatgpt.http.interceptor.DnsInterceptor
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources

class VoiceChatViewModel : BaseViewModel() {

    /**
     * Set to the parsed body on success and to null on the error path, so observers must treat
     * null as a failed fetch.
     */
    val queryPortraitResult = MutableLiveData<VoicePortraitBean>()

    fun queryPortrait() {
        launchOnlyBean(
            {
                queryPortraitBlock()
            },
            {
                // A missing payload becomes an error with code -1 before any decryption is
                // attempted.
                if (it.data == null) {
                    throw ResponseThrowable(-1, "获取失败")
                }
                KLog.e("hhh+解密后" + CryptoOffsiteUtils.getInstance().decrypt(it.data))
                // The payload decrypts to a JSON BodyResult envelope, and the anonymous TypeToken
                // keeps the generic VoicePortraitBean argument for Gson.
                val result = Gson().fromJson<BodyResult<VoicePortraitBean>>(
                    CryptoOffsiteUtils.getInstance().decrypt(it.data),
                    object : TypeToken<BodyResult<VoicePortraitBean>>() {}.type
                )
                // Success needs resultCode 1, a body and a non-null inner list; anything else
                // throws with the server's own code and message.
                if (result.resultCode != 1 || result.resultBody == null || result.resultBody?.list == null) {
                    throw ResponseThrowable(result.resultCode, result.resultMsg)
                } else {
                    queryPortraitResult.value = result.resultBody
                }
            },
            {
                ToastUtil.show(it.errMsg)
                queryPortraitResult.value = null
            },
            {
                queryPortraitDone()
            },
            false
        )
    }

    val getCallSceneTypeResult = MutableLiveData<VoiceSceneTypeBean>()

    fun getCallSceneTypes() {
        launchOnlyBean(
            {
                getCallSceneTypesBlock()
            },
            {
                if (it.data == null) {
                    throw ResponseThrowable(-1, "获取失败")
                }
                KLog.e("hhh+解密后" + CryptoOffsiteUtils.getInstance().decrypt(it.data))
                val result = Gson().fromJson<BodyResult<VoiceSceneTypeBean>>(
                    CryptoOffsiteUtils.getInstance().decrypt(it.data),
                    object : TypeToken<BodyResult<VoiceSceneTypeBean>>() {}.type
                )
                // Unlike queryPortrait, no inner list is checked here: code 1 with a non-null body
                // is enough.
                if (result.resultCode != 1 || result.resultBody == null) {
                    throw ResponseThrowable(result.resultCode, result.resultMsg)
                } else {
                    getCallSceneTypeResult.value = result.resultBody
                }
            },
            {
                ToastUtil.show(it.errMsg)
                getCallSceneTypeResult.value = null
            },
            {
                getCallSceneTypesDone()
            },
            false
        )
    }

    val getCallSceneResult = MutableLiveData<VoiceSceneBean>()
    fun getCallScene(id: Int) {
        launchOnlyBean(
            {
                getCallSceneBlock(id)
            },
            {
                if (it.data == null) {
                    throw ResponseThrowable(-1, "获取失败")
                }
                KLog.e("hhh+解密后" + CryptoOffsiteUtils.getInstance().decrypt(it.data))
                val result = Gson().fromJson<BodyResult<VoiceSceneBean>>(
                    CryptoOffsiteUtils.getInstance().decrypt(it.data),
                    object : TypeToken<BodyResult<VoiceSceneBean>>() {}.type
                )
                // Same acceptance rule as getCallSceneTypes, applied to the scene fetched for the
                // given id.
                if (result.resultCode != 1 || result.resultBody == null) {
                    throw ResponseThrowable(result.resultCode, result.resultMsg)
                } else {
                    getCallSceneResult.value = result.resultBody
                }
            },
            {
                ToastUtil.show(it.errMsg)
                getCallSceneResult.value = null
            },
            {
                getCallSceneDone()
            },
            false
        )
    }


    /**
     * voiceResultStart and voiceResultSplit carry the results of sendAiVoice and sendAiVoiceSplit
     * (types 1 and 2); the New pair carry sendAiVoiceNew and sendAiVoiceSplitNew (types 3 and 4).
     */
    val voiceResultStart = MutableLiveData<VoicePlayBean>()
    val voiceResultSplit = MutableLiveData<VoicePlayBean>()
    val voiceResultStartNew = MutableLiveData<VoicePlayBean>()
    val voiceResultSplitNew = MutableLiveData<VoicePlayBean>()

    /**
     * Builds a VoicePlayBean for a reply, splits the text into chunks when needed and requests
     * speech for the first chunk only; later chunks come from sendAiVoiceSplit. Exceptions are
     * swallowed, so a failure here posts nothing.
     */
    fun sendAiVoice(context: Context, content: String, voice: String, chatId: String) {
        val backBean = VoicePlayBean()
        backBean.state = 1
        backBean.voiceType = voice
        backBean.content = content
        // The robot voice needs no download: the bean is posted at once with no path or chunks and
        // with isGetVoice left unset.
        if (voice == "robot") {
            backBean.content = content
            backBean.chatId = chatId
            voiceResultStart.postValue(backBean)
            return
        }
        try {
            val voiceList = ArrayList<String>()
            val map = HashMap<String, Any>()
            // A chatId of "0" skips chunking, so the whole content is sent as a single chunk
            // whatever its length.
            if (chatId == "0") {
                map["content"] = content
                backBean.listString.add(content)
            } else {
                // Text over 150 characters is cut into 80-character chunks. For example, length
                // 200 gives num 2 and chunks 0–80 and 80–160, and the 40-character remainder is
                // handled below.
                if (content.length > 150) {
                    val num: Int = content.length / 80
                    for (i in 0 until num) {
                        val subString = content.substring(i * 80, i * 80 + 80)
                        voiceList.add(subString)
                    }
                    if (content.length > num * 80) {
                        // A remainder over 30 characters becomes its own chunk; a shorter one is
                        // appended to the last chunk. For example, length 200 adds 160–200 as a
                        // third chunk, while length 180 stretches the second chunk to cover
                        // 80–180.
                        if (content.length - num * 80 > 30) {
                            val subString = content.substring(num * 80, content.length)
                            voiceList.add(subString)
                        } else {
                            val index = voiceList.size - 1
                            voiceList[index] =
                                voiceList[voiceList.size - 1] + content.substring(
                                    num * 80,
                                    content.length
                                )
                        }
                    }
                    backBean.listString = voiceList
                    // Only the first chunk is sent now; fileNum stays at its default, and the
                    // split calls walk the rest of listString.
                    map["content"] = backBean.listString[0]
                } else {
                    map["content"] = content
                    backBean.listString.add(content)
                }
            }
            // The timestamp is the file name prefix, so this reply's chunks are saved as
            // <timestamp>0.mp3, <timestamp>1.mp3 and so on.
            backBean.path = System.currentTimeMillis().toString()
            backBean.chatId = chatId
            map["voice"] = voice
            map["contentId"] = chatId
            runGetMusic(context, map, backBean, 1)
        } catch (e: Exception) {
        }
    }

    /**
     * Requests the chunk after bean.fileNum. When none remains, it sets voiceResultSplit with
     * setValue, which LiveData only allows on the main thread. fileNum is stored before the end
     * check, so after the last chunk it equals listString.size.
     */
    fun sendAiVoiceSplit(bean: VoicePlayBean, voice: String, context: Context) {
        try {
            val fileNum = bean.fileNum + 1
            val map = HashMap<String, Any>()
            bean.fileNum = fileNum
            KLog.e("hhh+这边旧的是第" + fileNum + "请求语音")
            if (fileNum >= bean.listString.size) {
                voiceResultSplit.value = bean
                return
            }
            map["content"] = bean.listString[fileNum]
            map["voice"] = voice
            map["contentId"] = bean.chatId
            runGetMusic(context, map, bean, 2)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Replays speech for a bean whose listString is already filled. It clears earlier paths,
     * restarts at chunk 0 and takes a new timestamp, so the new files get new names. An empty
     * listString throws inside the try, and nothing is posted.
     */
    fun sendAiVoiceNew(voiceTypeBean: VoicePlayBean, context: Context) {
        if (voiceTypeBean.voiceType == "robot") {
            val chatAiInfoBean = voiceTypeBean
            voiceResultStartNew.postValue(chatAiInfoBean)
            return
        }
        try {
            KLog.e("hhh+这边新的的是第" + voiceTypeBean.fileNum + "请求语音")
            val map = HashMap<String, Any>()
            map["content"] = voiceTypeBean.listString[0]
            map["voice"] = voiceTypeBean.voiceType
            map["contentId"] = voiceTypeBean.chatId
            voiceTypeBean.listPath.clear()
            voiceTypeBean.fileNum = 0
            voiceTypeBean.path = System.currentTimeMillis().toString()
            runGetMusic(context, map, voiceTypeBean, 3)
        } catch (e: Exception) {
        }
    }

    /**
     * Works like sendAiVoiceSplit, but fileNum only advances when a next chunk exists, so after
     * the last chunk it still indexes the final one.
     */
    fun sendAiVoiceSplitNew(bean: VoicePlayBean, voice: String, context: Context) {
        try {
            val fileNum = bean.fileNum + 1
            val map = HashMap<String, Any>()
            KLog.e("hhh+这边是第" + fileNum + "请求语音")
            if (fileNum >= bean.listString.size) {
                voiceResultSplitNew.value = bean
                return
            }
            bean.fileNum = fileNum
            map["content"] = bean.listString[fileNum]
            map["voice"] = voice
            map["contentId"] = bean.chatId
            runGetMusic(context, map, bean, 4)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Downloads the speech for one chunk and reports the outcome through voiceSuccessReturn or
     * voiceFailReturn with the given type. It returns at once; the work finishes on an OkHttp
     * thread.
     */
    private fun runGetMusic(
        context: Context,
        map: HashMap<String, Any>,
        voiceBean: VoicePlayBean,
        type: Int
    ) {
        // The map is turned into JSON, encrypted by encryptMap, and the result is turned into JSON
        // again to form the request body.
        val requestBody: RequestBody = Gson().toJson(
            CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
        )
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val request: Request = Request.Builder()
            .url(HttpConstant.BASE_URL + "chat/tts")
            .header("Accept", "text/event-stream")
            .addHeader("token", SpUser.getToken())
            .post(requestBody)
            .build()
        // A new client with 20-second timeouts and the DNS interceptor is built for each chunk
        // request.
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .addInterceptor(DnsInterceptor())
            .build()
        try {
            // Posts true on the event bus before the request; voiceSuccessReturn and
            // voiceFailReturn post false when a result is reported.
            EventBusHelper.post(true)

            KLog.e("hhh+开始语音请求:" + context)
            // enqueue runs these callbacks on an OkHttp worker thread, which is why the return
            // helpers use postValue rather than setValue.
            okHttpClient.newCall(request).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    KLog.e("hhh+" + "请求失败" + "," + "失败信息是" + e.message + "\n")
                    voiceFailReturn(type, voiceBean)
                }

                override fun onResponse(call: Call, response: Response) {
                    try {
                        if (!response.isSuccessful) {
                            KLog.e("hhh+" + "请求成功" + "," + "服务器返回错误")
                            voiceFailReturn(type, voiceBean)
                            return
                        }
                        val `is`: InputStream? = response.body?.byteStream()
                        if (`is` == null) {
                            KLog.e("hhh+没有数据流情况")
                            voiceFailReturn(type, voiceBean)
                            return
                        }
                        // Files go in the app-specific external files directory. The !! throws
                        // when that directory is unavailable, and the catch below then reports
                        // failure.
                        val seg = context.getExternalFilesDir(null)!!
                        val storageDir = seg.absolutePath
                        val dir = File(storageDir)
                        if (!dir.exists()) {
                            dir.mkdirs()
                        }
                        // The file name joins the bean's timestamp path with the current chunk
                        // index, so each chunk of one reply gets a distinct file.
                        val file = File(
                            dir,
                            voiceBean.path + voiceBean.fileNum + ".mp3"
                        )
                        // An empty path ends the callback here without writing a file or posting
                        // any result.
                        if (voiceBean.path.isEmpty()) {
                            return
                        }
                        val fos = FileOutputStream(file)
                        var len: Int
                        val buf = ByteArray(2048)
                        // Copies the body in 2048-byte blocks until read returns -1.
                        while (`is`.read(buf).also { len = it } != -1) {
                            fos.write(buf, 0, len)
                        }
                        fos.flush()
                        fos.close()
                        `is`.close()
                        KLog.e("hhh+当前下载完成文件名" + file.path + " 及文件大小 " + file.length())
                        // Files this small are treated as a failed download
                        if (file.length() < 100) {
                            // The short file stays on disk but is not added to listPath.
                            voiceFailReturn(type, voiceBean)
                            return
                        }
                        if (voiceBean.path.isEmpty()) {
                            return
                        }
                        // listPath gains one entry per successful chunk, so its size equals the
                        // number of chunks downloaded so far.
                        voiceBean.listPath.add(file.path)
                        KLog.e("hhh+" + "语音请求成功" + "\n")
                        voiceSuccessReturn(type, voiceBean)
                    } catch (e: Exception) {
                        voiceFailReturn(type, voiceBean)
                        KLog.e("ccc+请求异常失败,失败信息是" + e.message)
                    }
                }
            })
        } catch (e: Exception) {
            KLog.e("ccc+请求异常失败,失败信息是" + e.message + "\n")
            voiceFailReturn(type, voiceBean)
        }
    }

    /**
     * Marks the bean as having voice and posts it to the LiveData chosen by type; a type outside 1
     * to 4 posts nothing.
     */
    private fun voiceSuccessReturn(type: Int, voiceBean: VoicePlayBean) {
        EventBusHelper.post(false)

        voiceBean.isGetVoice = true
        when (type) {
            1 -> voiceResultStart.postValue(voiceBean)
            2 -> voiceResultSplit.postValue(voiceBean)
            3 -> voiceResultStartNew.postValue(voiceBean)
            4 -> voiceResultSplitNew.postValue(voiceBean)
        }
    }

    private fun voiceFailReturn(type: Int, voiceBean: VoicePlayBean) {
        EventBusHelper.post(false)
        voiceBean.isGetVoice = false
        when (type) {
            1 -> voiceResultStart.postValue(voiceBean)
            2 -> {
                // Rewinds fileNum to the index of the last downloaded chunk, so the next split
                // call works out the failed index again. For example, with two files saved and
                // chunk 2 failing, fileNum becomes 1 and the next call asks for chunk 2. With no
                // files saved, it becomes -1, and chunk 0 is retried.
                voiceBean.fileNum = voiceBean.listPath.size - 1
                voiceResultSplit.postValue(voiceBean)
            }
            3 -> voiceResultStartNew.postValue(voiceBean)
            4 -> {
                voiceBean.fileNum = voiceBean.listPath.size - 1
                voiceResultSplitNew.postValue(voiceBean)
            }
        }
    }

    val robotSleep = MutableLiveData<Boolean>()
    /**
     * Posts true to robotSleep after five seconds; the coroutine is cancelled with viewModelScope
     * if the view model is cleared first.
     */
    fun sendAiVoiceSplitSleep() {
        viewModelScope.launch {
            delay(5000)
            robotSleep.postValue(true)
        }
    }


    val sendViolationInfoResult = MutableLiveData<ViolationInfoBean>()
    /**
     * Success handling goes to SendViolationInfoHandler, which is given the type, the word and
     * this view model; failure posts null.
     */
    fun sendViolationInfo(content: String, word: String, type: String) {
        launchOnlyResultBody({
            sendViolationInfoBlock(content, word, type)
        }, { it1 ->
            SendViolationInfoHandler(type, word, this)(it1)
        }, {
            sendViolationInfoResult.value = null
        }, {
            sendViolationInfoDone()
        }, false)
    }

    val addUserInfoResult = MutableLiveData<ChatAIInfoBean>()
    //添加用户聊天
    fun addUserChatInfo(context: Context, bean: ChatAIInfoBean) {
        // The block runs in viewModelScope and is handed this view model.
        viewModelScope.launch {
            addUserChatInfoBlock(context, bean, this@VoiceChatViewModel)
        }
    }

    //删除用户聊天
    fun deleteUserChatInfo(context: Context, bean: ChatAIInfoBean) {
        viewModelScope.launch {
            deleteUserChatInfoBlock(context, bean, this@VoiceChatViewModel)
        }
    }

    val thirdPartySensitiveCheckResult = MutableLiveData<ChatAIInfoBean>()

    fun thirdPartySensitiveCheck(
        chatAIInfoBean: ChatAIInfoBean
    ) {
        // On success, the original chatAIInfoBean is posted rather than any response body;
        // failures go to ThirdPartySensitiveCheckFailure.
        launchNoResultBody({
            thirdPartySensitiveCheckBlock(chatAIInfoBean)
        }, {
            thirdPartySensitiveCheckResult.value = chatAIInfoBean
        }, {
            ThirdPartySensitiveCheckFailure(chatAIInfoBean, this)(it)
        }, {
            thirdPartySensitiveCheckDone()
        }, false)
    }

    /**
     * Starts the channel word fetch first and then the main word list. Each loader runs on its own
     * new thread, so the two can finish in either order.
     */
    fun getWord(context: Context) {
        getChannelWord(context)
        val request: Request = Request.Builder()
            .url("https://static-words.example/static/word/rsaWord.json")
            .build()
        thread {
            VoiceChatViewModelGetWord(request, context)()
        }
    }

    fun getType2Word(context: Context) {
        val request: Request = Request.Builder()
            .url("https://static-words.example/static/word/reply.json")
            .build()
        // The loader runs on a plain thread, outside viewModelScope, so clearing the view model
        // does not stop it.
        thread {
            Type2WordLoader(request, context)()
        }
    }

    private fun getChannelWord(context: Context) {
        val request: Request = Request.Builder()
            .url("https://static-words.example/static/word/channelRsaWord.json")
            .build()
        thread {
            ChannelWordLoader(request, context)()
        }
    }

    val addAiInfoResult = MutableLiveData<Pair<ChatAIInfoBean?, Boolean>>()
    fun addAiChatInfo(
        context: Context,
        bean: ChatAIInfoBean,
        isSensitiveQuestion: Boolean
    ) {
        viewModelScope.launch {
            addAiChatInfoBlock(context, bean, this@VoiceChatViewModel, isSensitiveQuestion)
        }
    }

    val addFirstInfoResult = MutableLiveData<ChatAIInfoBean>()

    fun addFirstChatInfo(context: Context, bean: ChatAIInfoBean) {
        viewModelScope.launch {
            addFirstChatInfoBlock(context, bean, this@VoiceChatViewModel)
        }
    }

    val updateAiAutoInfoResult = MutableLiveData<ChatAIInfoBean>()

    fun updateAiAutoInfo(context: Context, bean: ChatAIInfoBean, delay: Long) {
        viewModelScope.launch {
            updateAiAutoInfoBlock(delay, bean, context, this@VoiceChatViewModel)
        }
    }

    val sendStreamMsgResult = MutableLiveData<StreamTextBean>()
    /**
     * Builds the encrypted body for a streamed reply: listData goes in as messages, funType is
     * fixed at 2, and msgType is 2 for a sensitive question or 1 otherwise. It then starts
     * sendRequest with an errorTime of 0.
     */
    fun sendStreamMsg(
        fragment: VoiceChatActivity,
        adapter: VoiceChatAdapter,
        listData: String,
        isSensitiveQuestion: Boolean
    ) {
        try {
            val map = HashMap<String, Any>()
            map["messages"] = listData
            map["funType"] = 2
            if (isSensitiveQuestion) {
                map["msgType"] = 2
            } else {
                map["msgType"] = 1
            }
            val requestBody: RequestBody = Gson().toJson(
                CryptoOffsiteUtils.getInstance().encryptMap(Gson().toJson(map))
            )
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            sendRequest(fragment, adapter, requestBody, listData, isSensitiveQuestion, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    val sendStreamMsgStartResult = MutableLiveData<Boolean>()

    val sendStreamMsgFinalResult = MutableLiveData<Pair<StreamTextBean, Boolean>>()

    /**
     * Opens the server-sent events stream for a reply. It first clears the content of the
     * adapter's last item, which must exist and be a ChatAIInfoBean, or the index or cast throws.
     */
    internal fun sendRequest(
        activity: VoiceChatActivity,
        adapter: VoiceChatAdapter,
        requestBody: RequestBody,
        listData: String,
        isSensitiveQuestion: Boolean,
        errorTime: Int
    ) {

        KLog.e("---进入流的请求-------")
        // Uses the same event-stream Accept header and token header as runGetMusic, but targets
        // the streaming base URL.
        val request: Request = Request.Builder()
            .url(HttpConstant.BASE_URL_STREAM + "chat/stream/sendCallMsg")
            .header("Accept", "text/event-stream")
            .addHeader("token", SpUser.getToken())
            .post(requestBody)
            .build()
        (adapter.data[adapter.data.size - 1] as ChatAIInfoBean).content = ""

        // A new client is built for each stream, with two-minute read and write timeouts, much
        // longer than the 20 seconds used for speech downloads.
        val eventSourceFactory: EventSource.Factory =
            EventSources.createFactory(
                OkHttpClient.Builder()
                    .connectTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(2, TimeUnit.MINUTES)
                    .writeTimeout(2, TimeUnit.MINUTES)
                    .addInterceptor(DnsInterceptor())
                    .build()
            )
        // The listener gets new Ref holders — booleans, two empty strings, an int and a list —
        // that its callbacks share across the events of this one stream. It also gets errorTime,
        // requestBody and listData from this call.
        eventSourceFactory.newEventSource(
            request, VoiceChatViewModelSendRequestListener(
                isSensitiveQuestion, Ref.BooleanRef(), this, Ref.BooleanRef(), Ref.BooleanRef(), adapter,
                Ref.BooleanRef(), Ref.ObjectRef<String>().apply { element = "" }, Ref.IntRef(), ArrayList(),
                Ref.ObjectRef<String>().apply { element = "" }, Ref.BooleanRef(), activity, Ref.BooleanRef(),
                errorTime, requestBody, listData
            )
        )
    }

    /**
     * Launched in viewModelScope; no LiveData here receives a result.
     */
    fun updateAiInfo(context: Context, bean: ChatAIInfoBean) {
        viewModelScope.launch {
            updateAiInfoBlock(context, bean)
        }
    }

    /**
     * Success and failure are both ignored here, so only the done callback has an effect.
     */
    fun sendReturnViolationInfo(content: String, word: String, question: String) {
        launchNoResultBody({
            sendReturnViolationInfoBlock(content, word, question)
        }, {
        }, {
        }, {
            sendReturnViolationInfoDone()
        }, false)
    }

    /**
     * The success and error handling is delegated; the error handler gets the login entity, this
     * view model and the context.
     */
    fun login(context: Context, entity: ThreePlatformUserInfoEntity) {
        launchOnlyResultBody({
            loginBlock(entity, context)
        }, {
            VoiceChatViewModelLoginSuccess(context)(it)
        }, {
            VoiceChatViewModelLoginError(entity, this, context)(it)
        }, {
            loginDone()
        }, false)
    }

    /**
     * Success goes to streamSensitiveCheckSuccess; failure goes to StreamSensitiveCheckFailure
     * with the adapter position being checked.
     */
    fun streamSensitiveCheck(context: Context, adapter: VoiceChatAdapter, position: Int) {
        launchNoResultBody({
            streamSensitiveCheckBlock(adapter, position)
        }, {
            streamSensitiveCheckSuccess()
        }, {
            StreamSensitiveCheckFailure(adapter, position, this, context)(it)
        }, {
            streamSensitiveCheckDone()
        }, false)
    }

    val addMsgCollectionResult = MutableLiveData<Boolean>()
    fun addMsgCollection(title: String, question: String, answer: String) {
        launchNoResultBody({
            addMsgCollectionBlock(title, question, answer)
        }, {
            // Posts true on success; failure shows the error message and posts false.
            addMsgCollectionResult.value = true
        }, {
            ToastUtil.show(it.errMsg)
            addMsgCollectionResult.value = false
        }, {
            addMsgCollectionDone()
        }, false)
    }

    val getLimitCountResult = MutableLiveData<CountLimitBean>()
    /**
     * Caches all six quota values in SpUser before notifying. The LimitCountEvent is posted after
     * the cache is written, so listeners that read SpUser see the new values.
     */
    fun getLimitCount() {
        launchOnlyResultBody({
            getLimitCountBlock()
        }, {
            SpUser.setCountLimit(it.countLimit)
            SpUser.setToolLimit(it.toolLimit)
            SpUser.setAiLimit(it.aiLimit)
            SpUser.setAssistLimit(it.assistLimit)
            SpUser.setDrawLimit(it.drawLimit)
            SpUser.setCallLimit(it.callLimit)
            EventBusHelper.post(LimitCountEvent())
            getLimitCountResult.value = it
        }, {
            getLimitCountResult.value = null
        }, {
            getLimitCountDone()
        }, false)
    }

    val getLimitCountFirstResult = MutableLiveData<CountLimitBean>()
    /**
     * Handles the response the same way as getLimitCount, but with its own block and LiveData.
     */
    fun getLimitCountFirst() {
        launchOnlyResultBody({
            getLimitCountFirstBlock()
        }, {
            SpUser.setCountLimit(it.countLimit)
            SpUser.setToolLimit(it.toolLimit)
            SpUser.setAiLimit(it.aiLimit)
            SpUser.setAssistLimit(it.assistLimit)
            SpUser.setDrawLimit(it.drawLimit)
            SpUser.setCallLimit(it.callLimit)
            EventBusHelper.post(LimitCountEvent())
            getLimitCountFirstResult.value = it
        }, {
            getLimitCountFirstResult.value = null
        }, {
            getLimitCountFirstDone()
        }, false)
    }

    val queryUserPortraitResult = MutableLiveData<VoicePortraitListBean>()

    fun queryPortraitUser() {
        launchOnlyResultBody({
            queryPortraitUserBlock()
        }, {
            queryUserPortraitResult.value = it

        }, {
            ToastUtil.show(it.errMsg)
            // Failure shows the message and posts null, matching the other portrait queries.
            queryUserPortraitResult.value = null
        }, {
            queryPortraitUserDone()
        }, false)
    }

    /**
     * Only callLimit is cached from the response, but the whole CountLimitBean is posted to
     * getLimitCountResult, so its observers react as they do to getLimitCount.
     */
    fun addTtsRecord(chatId: String) {
        launchOnlyResultBody({
            addTtsRecordBlock(chatId)
        }, {
            SpUser.setCallLimit(it.callLimit)
            EventBusHelper.post(LimitCountEvent())
            getLimitCountResult.value = it
        }, {
            getLimitCountResult.value = null
        }, {
            addTtsRecordDone()
        }, false)
    }

}
