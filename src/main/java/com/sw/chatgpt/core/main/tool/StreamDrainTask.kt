/*
 * Runs on a worker thread and types out queued answer chunks from the shared strArray one
 * character at a time. Each character is appended to the last chat item, followed by an update
 * post. Ref flags written by the event listener decide how it ends. Retry ends it silently and
 * sensitiveStop posts a retry event for the last item. StopAll posts the final result with the
 * stored answer and code. IsStop with an empty queue posts an empty final result. Every strArray
 * access is locked because the listener adds to the list concurrently.
 */
package com.sw.chatgpt.core.main.tool

import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.bean.StreamTextBean
import com.sw.chatgpt.core.main.tool.adapter.ToolChatAdapter
import com.sw.chatgpt.data.bean.ToolChatAIInfoBean
import com.sw.chatgpt.event.RetryToolAnswerWenXinEvent
import kotlin.jvm.internal.Ref
import kotlin.Pair

class StreamDrainTask(
    private val retry: Ref.BooleanRef,
    private val sensitiveStop: Ref.BooleanRef,
    private val adapter: ToolChatAdapter,
    private val stopAll: Ref.BooleanRef,
    private val resultCode: Ref.IntRef,
    private val answer: Ref.ObjectRef<String>,
    private val viewModel: ToolChatViewModel,
    private val isSensitiveQuestion: Boolean,
    private val strArray: java.util.ArrayList<String>,
    private val bean: StreamTextBean,
    private val isStop:    Ref.BooleanRef
) : () -> Unit {

    override fun invoke() {
            // The bound only caps the number of passes; the task normally exits through a flag
            // check, sleeping 50 ms on each idle pass.
            for (i in 0 until 100000000) {
            if (retry.element) {
                return
            }

            // 检测敏感词
            if (sensitiveStop.element) {
                EventBusHelper.post(
                    RetryToolAnswerWenXinEvent(
                        adapter.data[adapter.data.size - 1]
                        as ToolChatAIInfoBean
                    )
                )
                return
            }
            // The final bean carries a fixed resultMsg, while its code and the item's content come
            // from what the listener captured.
            if (stopAll.element) {
                val bean = StreamTextBean()
                bean.resultMsg = "不第三方校验"
                bean.resultCode = resultCode.element
                (adapter.data[adapter.data.size - 1] as ToolChatAIInfoBean)
                    .content = answer.element
                viewModel.sendStreamMsgFinalResult.postValue(
                    Pair(
                        bean,
                        isSensitiveQuestion
                    )
                )
                return
            }
            // Only the head chunk is read, and it stays queued until it is fully typed.
            if (synchronized(strArray) { strArray.size > 0 }) {
                if (retry.element) {
                    return
                }

                // 检测敏感词
                if (sensitiveStop.element) {
                    EventBusHelper.post(
                        RetryToolAnswerWenXinEvent(
                            adapter.data[adapter.data.size - 1]
                            as ToolChatAIInfoBean
                        )
                    )
                    return
                }
                // The flags are rechecked before every character, so a stop or retry takes effect
                // within one 10 ms step rather than after the whole chunk.
                for (c: Char in synchronized(strArray) { strArray[0] }.toCharArray()) {
                    if (retry.element) {
                        return
                    }

                    // 检测敏感词
                    if (sensitiveStop.element) {
                        EventBusHelper.post(
                            RetryToolAnswerWenXinEvent(
                                adapter.data[adapter.data.size - 1]
                                as ToolChatAIInfoBean
                            )
                        )
                        return
                    }
                    if (stopAll.element) {
                        val bean = StreamTextBean()
                        bean.resultMsg = "不第三方校验"
                        bean.resultCode = resultCode.element
                        (adapter.data[adapter.data.size - 1] as ToolChatAIInfoBean)
                            .content = answer.element
                        viewModel.sendStreamMsgFinalResult
                            .postValue(Pair(bean, isSensitiveQuestion))
                        return
                    }
                    Thread.sleep(10)
                    val item = adapter.data[adapter.data.size - 1] as ToolChatAIInfoBean
                    item.content = (
                        (adapter.data[adapter.data.size - 1] as ToolChatAIInfoBean)
                            .content + c
                    )
                    // The bean given at construction is posted each time; the new text itself
                    // lives in the adapter item.
                    viewModel.sendStreamMsgResult.postValue(bean)
                }
                // Because removal happens only after typing, a stop in the middle of a chunk
                // leaves that chunk queued.
                synchronized(strArray) { strArray.removeAt(0) }
            } else {
                // isStop is set in onClosed. The final result waits until the queue is empty, so
                // all received text is typed first.
                if (isStop.element) {
                    val bean = StreamTextBean()
                    viewModel.sendStreamMsgFinalResult.postValue(Pair(bean, isSensitiveQuestion))
                    return
                }
                Thread.sleep(50)
            }
        }
    }
}
