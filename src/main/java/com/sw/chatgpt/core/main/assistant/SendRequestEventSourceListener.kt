/*
 * Turns a server-sent event stream into one assistant answer, written into the last chat item one
 * sentence at a time. onEvent parses each chunk and builds sentences in tmpStr. Unless the
 * question is already marked sensitive, it screens each sentence with SensitiveWordUtil, then
 * queues it in strArray. A background thread started on the first event empties that queue into
 * the item. The Ref holders are shared with the caller, and the flags set here, in onClosed and in
 * onFailure control when that thread stops.
 */
package com.sw.chatgpt.core.main.assistant

import android.text.TextUtils
import com.google.gson.Gson
import com.lanrotro.log.KLog
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.bean.StreamTextBean
import com.sw.chatgpt.core.main.assistant.adapter.AssistantChatAdapter
import com.sw.chatgpt.data.bean.AssistantChatAIInfoBean
import com.sw.chatgpt.event.AnswerLoadingEvent
import com.sw.chatgpt.util.WordUtil
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil
import java.util.ArrayList
import kotlin.Pair
import kotlin.concurrent.thread
import kotlin.jvm.internal.Ref
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener

class SendRequestEventSourceListener(
    var isSensitiveQuestion: Boolean,
    var isStart: Ref.BooleanRef,
    var viewModel: AssistantChatViewModel,
    var sensitiveStop: Ref.BooleanRef,
    var stopAll: Ref.BooleanRef,
    private var adapter: AssistantChatAdapter,
    private var answer: Ref.ObjectRef<String>,
    private var resultCode: Ref.IntRef,
    private var strArray: ArrayList<String>,
    private var tmpStr: Ref.ObjectRef<String>,
    private var retry: Ref.BooleanRef,
    private var isStop: Ref.BooleanRef,
    private var errorTime: Int,
    private var requestBody: RequestBody
): EventSourceListener() {

    override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
        super.onEvent(eventSource, id, type, data)
        KLog.e("Event - onEvent:$data:::isSensitiveQuestion::$isSensitiveQuestion")
        val streamTextBean = Gson().fromJson(data, StreamTextBean::class.java)
        if (streamTextBean.start) { // 开始回答
            EventBusHelper.post(AnswerLoadingEvent(2, true))
        }
        // Runs once per shared isStart holder. The first event posts the loading event and
        // refreshes the limit count when SpUser status is 1 and the assist limit is positive. It
        // then starts the single thread that empties the queue.
        if (!isStart.element) {
            isStart.element = true
            EventBusHelper.post(AnswerLoadingEvent(2, true))
            if (SpUser.getStatus() == 1 && SpUser.getAssistLimit() > 0) {
                viewModel.getLimitCount()
            }
            thread {
                // 在后台线程中逐句输出已缓存的回答，直到流结束
                while (!retry.element && !sensitiveStop.element) {
                    // Polls every 50 ms. It leaves when retry or sensitiveStop is set, or when the
                    // queue is empty and either the stream closed (isStop) or a final result
                    // arrived (stopAll), so queued sentences still show first.
                    if (strArray.isNotEmpty()) {
                        // The removal is locked because onEvent adds to strArray from the stream's
                        // thread.
                        val sentence = synchronized(strArray) { strArray.removeAt(0) }
                        (adapter.data[adapter.data.size -1].first as AssistantChatAIInfoBean).apply {
                            this.content += sentence
                        }
                    } else if (isStop.element || stopAll.element) {
                        break
                    } else {
                        Thread.sleep(50)
                    }
                }
                // A retry or sensitive stop ends silently; otherwise whatever answer and
                // resultCode hold is posted with the question's sensitivity flag.
                if (!retry.element && !sensitiveStop.element) {
                    val code = resultCode.element
                    val finalBean = StreamTextBean().apply {
                        resultMsg = answer.element
                        this.resultCode = code
                    }
                    viewModel.sendStreamMsgFinalResult.postValue(Pair(finalBean, isSensitiveQuestion))
                }
            }
        }
        // Once stopped, later chunks are still parsed but not applied.
        if (sensitiveStop.element) {
            return
        }
        if (stopAll.element) {
            return
        }
        // The start chunk carries the chat id in message instead of answer text.
        if (streamTextBean.start) { // 开始回答
            (adapter.data[adapter.data.size -1].first as AssistantChatAIInfoBean).apply {
                this.chatId = streamTextBean.message
            }
        } else {
            (adapter.data[adapter.data.size -1].first as AssistantChatAIInfoBean).isThinking = false
            // A non-empty resultMsg is the final result. It is stored for the background thread,
            // and stopAll lets that thread finish once the queue is empty.
            if (!TextUtils.isEmpty(streamTextBean.resultMsg)) {
                answer.element = streamTextBean.resultMsg
                resultCode.element = streamTextBean.resultCode
                stopAll.element = true
            } else if (!WordUtil.isChineseSymbol(streamTextBean.message) && !streamTextBean.end) { // 非中文标点，继续拼接
                tmpStr.element += streamTextBean.message
            } else { // 中文标点或结束，按句处理
                if (isSensitiveQuestion) {
                    synchronized(strArray) { strArray.add(tmpStr.element + streamTextBean.message) }
                    tmpStr.element = ""
                } else {
                    // The whole sentence is checked trimmed and lowercased. A hit drops the
                    // sentence and stops the background thread without posting a final result.
                    if (SensitiveWordUtil.contains((tmpStr.element + streamTextBean.message).trim().lowercase()).isFlag) {
                        sensitiveStop.element = true
                        return
                    }
                    synchronized(strArray) { strArray.add(tmpStr.element + streamTextBean.message) }
                    tmpStr.element = ""
                }
            }
        }
    }

    override fun onClosed(eventSource: EventSource) {
        super.onClosed(eventSource)
        KLog.e("Close - onClosed:")
        // Lets the background thread finish once the queue is empty.
        isStop.element = true
        if (sensitiveStop.element) {
            return
        }
        (adapter.data[adapter.data.size -1].first as AssistantChatAIInfoBean).apply {
            this.isThinking = false
        }
    }

    override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
        super.onFailure(eventSource, t, response)
        KLog.e("Error - Failure:${t?.message}")
        if (sensitiveStop.element) {
            return
        }
        // Retries while errorTime is below 3: a listener holding 2 requests attempt 3, and one
        // holding 3 gives up. Setting retry ends this listener's background thread without a final
        // result.
        if (errorTime < 3) {
            retry.element = true
            viewModel.sendRequest(
                adapter,
                requestBody,
                isSensitiveQuestion,
                errorTime + 1
            )
        } else {
            // After the last attempt, a fixed bean with code -4 ends loading and is posted as the
            // final result.
            var bean = StreamTextBean().apply {
                resultMsg = "不第三方校验"
                resultCode = -4
            }
            EventBusHelper.post(AnswerLoadingEvent(2, false))
            viewModel.sendStreamMsgFinalResult.postValue(Pair(bean, isSensitiveQuestion))
        }
    }
}
