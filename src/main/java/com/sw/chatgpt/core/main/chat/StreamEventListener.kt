/*
 * Receives the SSE events of one chat request and feeds StreamDrainTask. onEvent parses each
 * event, starts the drain thread on the first one, and groups text fragments into sentences. Those
 * sentences are checked for sensitive words before they are queued in strArray. onFailure resends
 * the request or reports a final error, and onClosed marks the stream as ended. The Ref flags and
 * the queue are shared with the drain task, which reads them on its own thread.
 */
package com.sw.chatgpt.core.main.chat

import android.text.TextUtils
import com.google.gson.Gson
import com.lanrotro.log.KLog
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.bean.StreamTextBean
import com.sw.chatgpt.core.main.chat.adapter.ChatAdapter
import com.sw.chatgpt.event.AnswerLoadingEvent
import com.sw.chatgpt.util.WordUtil
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil
import kotlin.concurrent.thread
import kotlin.jvm.internal.Ref
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import java.util.Locale

/** SSE 流式对话的事件监听 */
class StreamEventListener(
    private val isSensitiveQuestion: Boolean,
    private val isStart: Ref.BooleanRef,
    private val viewModel: ChatViewModel,
    private val sensitiveStop: Ref.BooleanRef,
    private val stopAll: Ref.BooleanRef,
    private val adapter: ChatAdapter,
    private val streamStart: Ref.BooleanRef,
    private val answer: Ref.ObjectRef<String?>,
    private val resultCode: Ref.IntRef,
    private val strArray: ArrayList<String>,
    private val tmpStr: Ref.ObjectRef<String>,
    private val retry: Ref.BooleanRef,
    private val isStop: Ref.BooleanRef,
    private val errorTime: Int,
    private val requestBody: RequestBody,
    private val listData: String,
) : EventSourceListener() {
    override fun onFailure(
        eventSource: EventSource,
        t: Throwable?,
        response: Response?
    ) {
        super.onFailure(eventSource, t, response)
        KLog.e("event - Failure:" + t?.message)
        //敏感词校验时，直接结束循环即可
        if (sensitiveStop.element) {
            return
        }
        // errorTime values 0 to 2 set retry, which stops the current drain task, and resend the
        // request with errorTime plus one. From 3 on, a final result with code -4 is posted
        // instead.
        if (errorTime < 3) {
            retry.element = true
            viewModel.sendRequest(
                adapter, requestBody, listData, isSensitiveQuestion, errorTime + 1
            )
        } else {
            val bean = StreamTextBean()
            bean.resultMsg = "不第三方校验"
            bean.resultCode = -4
            EventBusHelper.post(AnswerLoadingEvent(1, false))
            viewModel.sendStreamMsgFinalResult.postValue(Pair(bean, isSensitiveQuestion))
        }
    }

    override fun onClosed(eventSource: EventSource) {
        super.onClosed(eventSource)
        KLog.e("event - onClosed:")
        // The drain task finishes once the queue is empty and this flag is set.
        isStop.element = true
        if (sensitiveStop.element) {
            return
        }
        adapter.data[adapter.data.size - 1].isThinking = false
    }

    override fun onEvent(
        eventSource: EventSource,
        id: String?,
        type: String?,
        data: String
    ) {
        super.onEvent(eventSource, id, type, data)
        KLog.e("event - onEvent::::$data:::isSensitiveQuestion:::$isSensitiveQuestion")
        val bean: StreamTextBean = Gson().fromJson(
            data,
            StreamTextBean::class.java
        )
        if (bean.start) {
            EventBusHelper.post(AnswerLoadingEvent(1, true))
        }
        // isStart makes the limit refresh and the drain thread run once per stream. This first
        // bean is the one the drain task posts after every character.
        if (!isStart.element) {
            // 一个流只运行一次
            isStart.element = true

            if (SpUser.getStatus() == 1 && SpUser.getCountLimit() > 0) {
                viewModel.getLimitCount()
            }

            // 后台逐字输出
            thread(
                block = StreamDrainTask(
                    retry, sensitiveStop, adapter, stopAll, resultCode, answer, viewModel,
                    isSensitiveQuestion, strArray, bean, isStop
                )
            )
        }

        //敏感词校验时，直接删除本次返回结果即可
        if (sensitiveStop.element) {
            return
        }

        //不合规
        if (stopAll.element) {
            return
        }

        // A start event carries the chat id in message and is never queued as text.
        if (bean.start) {
            adapter.data[adapter.data.size - 1].chatId = bean.message
        } else {
            if (!streamStart.element) {
                viewModel.sendStreamMsgStartResult.postValue(true)
                streamStart.element = true
            }
            adapter.data[adapter.data.size - 1].isThinking = false
            // A non-empty resultMsg ends the streamed content. It is saved with its code, and
            // stopAll makes the drain task show it and post the final result.
            if (!TextUtils.isEmpty(bean.resultMsg)) {
                answer.element = bean.resultMsg
                resultCode.element = bean.resultCode
                stopAll.element = true
            } else if (WordUtil.isChineseSymbol(bean.message) || bean.end) {
                if (isSensitiveQuestion) {
                    synchronized(strArray) { strArray.add(tmpStr.element + bean.message) }
                    tmpStr.element = ""
                } else {
                    // Only the check uses the trimmed, lower-cased text; the queued chunk keeps
                    // its original spacing and case.
                    val sentence = (tmpStr.element + bean.message)
                        .trim()
                        .lowercase(Locale.ROOT)

                    val sensitiveWordBean = SensitiveWordUtil.contains(sentence)
                    if (sensitiveWordBean.isFlag) {
                        // The sentence is dropped, and later events return early. The drain task
                        // sees sensitiveStop and posts the retry event for the last item.
                        sensitiveStop.element = true
                        return
                    }
                    synchronized(strArray) { strArray.add(tmpStr.element + bean.message) }
                    tmpStr.element = ""
                }
            } else {
                tmpStr.element = tmpStr.element + bean.message
            }
        }
    }
}
