/*
 * Consumes one server-sent-event answer stream and feeds it into the last adapter item with a
 * typing effect. onEvent parses each event, starts a display thread on the first one, stores the
 * chat id from the start event, and buffers message chunks in tmpStr until
 * WordUtil.isChineseSymbol accepts a chunk or the end flag arrives. A closed segment is checked
 * for sensitive words unless the question is already sensitive, then queued in strArray. The
 * display thread drains strArray and ends by posting to sendStreamMsgFinalResult, or by posting a
 * retry event once a sensitive word is found. onClosed marks the stream finished, and onFailure
 * resends with errorTime + 1.
 */
package com.sw.chatgpt.core.main.voice

import android.text.TextUtils
import com.google.gson.Gson
import com.lanrotro.log.KLog
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.chatgpt.bean.StreamTextBean
import com.sw.chatgpt.core.main.voice.adapter.VoiceChatAdapter
import com.sw.chatgpt.core.main.voice.event.VoiceRetryAnswerWenXinEvent
import com.sw.chatgpt.core.main.voice.event.VoiceStopEvent
import com.sw.chatgpt.util.WordUtil
import com.sw.chatgpt.util.sensitive.LevelBean
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil
import kotlin.concurrent.thread
import kotlin.jvm.internal.Ref
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import java.util.Locale

/**
 * SSE listener for one voice-chat request; all Ref fields are shared with the caller and with the
 * display thread started here, so they act as cross-thread flags.
 */
class VoiceChatViewModelSendRequestListener(
	private val isSensitiveQuestion: Boolean,
	private val isStart: Ref.BooleanRef,
	private val viewModel: VoiceChatViewModel,
	private val sensitiveStop: Ref.BooleanRef,
	private val stopAll: Ref.BooleanRef,
	private val adapter: VoiceChatAdapter,
	private val streamStart: Ref.BooleanRef,
	private val answer: Ref.ObjectRef<String>,
	private val resultCode: Ref.IntRef,
	private val strArray: ArrayList<String>,
	private val tmpStr: Ref.ObjectRef<String>,
	private val retry: Ref.BooleanRef,
	private val activity: VoiceChatActivity,
	private val isStop: Ref.BooleanRef,
	private val errorTime: Int,
	private val requestBody: RequestBody,
	private val listData: String
) :
	EventSourceListener() {

	/**
	 * Called for each stream event; all shared state is written here and read by the display
	 * thread.
	 */
	override fun onEvent(
		eventSource: EventSource,
		id: String?,
		type: String?,
		data: String
	) {
		super.onEvent(eventSource, id, type, data)
		KLog.e("event - onEvent::::" + data + ":::isSensitiveQuestion:::" + this.isSensitiveQuestion)

		// Every event must be valid JSON for StreamTextBean; a malformed payload throws here.
		val result: StreamTextBean = Gson().fromJson(data, StreamTextBean::class.java)
		// true marks the event whose message carries the chat id rather than answer text.
		val start = result.start

		//第一次开启线程，同步流式返回数据
		if (!this@VoiceChatViewModelSendRequestListener.isStart.element) {
			// Set before the thread starts, so only the first event of this request starts a
			// display thread.
			this@VoiceChatViewModelSendRequestListener.isStart.element = true

			//刷新剩余次数
			if (SpUser.getStatus() == 1 && SpUser.getCountLimit() > 0) {
				// Remaining counts are refreshed only for status 1 users with a positive
				// countLimit.
				viewModel.getLimitCount()
			}

			// A separate thread, because displaying the text sleeps between characters.
			thread {
				// The loop bound only caps the thread; it normally ends through one of the stop
				// flags or when isStop is set and strArray is empty.
				label@ for (j in 0 until 100000000) {
					//重试、敏感词、手动停止、全部停止
					if (retry.element) {
						// Checked first, so the thread of a request being retried posts neither a
						// retry event nor a final result.
						return@thread
					} else if (sensitiveStop.element) {
						//敏感词
						EventBusHelper.post(
							VoiceRetryAnswerWenXinEvent(
								adapter.data[adapter.data.size - 1]
							)
						)

						// No final result is posted here; the activity handles the retry event
						// instead.
						return@thread
					} else if (activity.isStop) {
						//手动停止
						val stopBean = StreamTextBean()

						// An empty bean still counts as a final result for the activity's
						// observer.
						viewModel.sendStreamMsgFinalResult.postValue(
							Pair(stopBean, this@VoiceChatViewModelSendRequestListener.isSensitiveQuestion)
						)

						return@thread
					} else if (stopAll.element) {
						//正常返回的内容带有敏感词，答案直接填充内容，不处理逐字展示
						val stopBean = StreamTextBean()
						// This fixed resultMsg travels with the server's resultCode to the
						// final-result observer.
						stopBean.resultMsg = "不第三方校验"
						stopBean.resultCode = resultCode.element

						// The whole replacement answer is written at once instead of char by char.
						adapter.data[adapter.data.size - 1]!!.content = answer.element

						viewModel.sendStreamMsgFinalResult.postValue(
							Pair(stopBean, this@VoiceChatViewModelSendRequestListener.isSensitiveQuestion)
						)

						return@thread
					}

					// Each strArray entry is a complete segment that passed the check; it is shown
					// one char every 10 ms, so a 20-char segment takes about 200 ms.
					if (synchronized(strArray) { strArray.size > 0 }) {
						//重试、敏感词、手动停止、全部停止
						if (retry.element) {
							return@thread
						} else if (sensitiveStop.element) {
							//敏感词
							EventBusHelper.post(
								VoiceRetryAnswerWenXinEvent(
									adapter.data[adapter.data.size - 1]
								)
							)

							return@thread
						} else if (activity.isStop) {
							//停止
							val stopBean = StreamTextBean()

							viewModel.sendStreamMsgFinalResult.postValue(
								Pair(stopBean, this@VoiceChatViewModelSendRequestListener.isSensitiveQuestion)
							)

							return@thread
						} else if (stopAll.element) {
							//正常返回的内容带有敏感词，答案直接填充内容，不处理逐字展示
							val stopBean = StreamTextBean()
							stopBean.resultMsg = "不第三方校验"
							stopBean.resultCode = resultCode.element

							adapter.data[adapter.data.size - 1]!!.content = answer.element

							viewModel.sendStreamMsgFinalResult.postValue(
								Pair(stopBean, this@VoiceChatViewModelSendRequestListener.isSensitiveQuestion)
							)

							return@thread
						}

						// The segment is read under the lock without being removed.
						val tmp = synchronized(strArray) { strArray[0] }

						// The flags are checked before every char, so a stop cuts a segment off
						// mid-way.
						for (char in tmp.toCharArray()) {
							//重试、敏感词、手动停止、全部停止
							if (retry.element) {
								return@thread
							} else if (sensitiveStop.element) {
								//敏感词
								EventBusHelper.post(
									VoiceRetryAnswerWenXinEvent(
										adapter.data[adapter.data.size - 1]
									)
								)

								return@thread
							} else if (activity.isStop) {
								//手动停止
								val stopBean = StreamTextBean()

								viewModel.sendStreamMsgFinalResult.postValue(
									Pair(
										stopBean,
										this@VoiceChatViewModelSendRequestListener.isSensitiveQuestion
									)
								)

								return@thread
							} else if (stopAll.element) {
								//正常返回的内容带有敏感词，答案直接填充内容，不处理逐字展示
								val stopBean = StreamTextBean()
								stopBean.resultMsg = "不第三方校验"
								stopBean.resultCode = resultCode.element

								adapter.data[adapter.data.size - 1]!!.content = answer.element

								viewModel.sendStreamMsgFinalResult.postValue(
									Pair(
										stopBean,
										this@VoiceChatViewModelSendRequestListener.isSensitiveQuestion
									)
								)

								// Unlike the other branches this breaks the outer loop instead of
								// returning, with the same effect of ending the thread.
								break@label
							}

							Thread.sleep(10L)

							adapter.data[adapter.data.size - 1]!!.content =
								adapter.data[adapter.data.size - 1]!!.content + char
							// The same event bean is posted for every char; the new text is in the
							// adapter item, not in result.
							viewModel.sendStreamMsgResult.postValue(result)
						}

						// Removed only after every char is shown, so the producer can keep
						// appending while a segment is printed.
						synchronized(strArray) { strArray.removeAt(0) }
					} else {
						// isStop is set by onClosed; finishing here waits until the queue is
						// drained so no text is lost.
						if (this@VoiceChatViewModelSendRequestListener.isStop.element) {
							//已经全部返回（回调了onClosed），并且全部输出完毕
							val stopBean = StreamTextBean()

							// A normal end posts an empty bean, which lets the activity resume a
							// piece parked in waitRest.
							viewModel.sendStreamMsgFinalResult.postValue(
								Pair(stopBean, this@VoiceChatViewModelSendRequestListener.isSensitiveQuestion)
							)
							break@label
						}

						// Polls every 50 ms while the queue is empty and the stream is still open.
						Thread.sleep(50L)
					}
				}
			}
		}

		// Once a stop flag is set, further events are ignored and the display thread handles the
		// ending.
		if (this@VoiceChatViewModelSendRequestListener.sensitiveStop.element) {
			return
		}

		if (this@VoiceChatViewModelSendRequestListener.stopAll.element) {
			return
		}

		//ChatID
		if (start) {
			// The chat id goes onto the last item, the answer this stream fills.
			adapter.data[adapter.data.size - 1]!!.chatId = result.message
		} else {
			if (!this@VoiceChatViewModelSendRequestListener.streamStart.element) {
				// Posted once per request, on the first non-start event.
				viewModel.sendStreamMsgStartResult.postValue(true)
				this@VoiceChatViewModelSendRequestListener.streamStart.element = true
			}

			adapter.data[adapter.data.size - 1]!!.isThinking = false

			// A non-empty resultMsg replaces the whole answer; the display thread then writes it
			// at once instead of char by char.
			if (!TextUtils.isEmpty(result.resultMsg)) {
				//安全问题
				this@VoiceChatViewModelSendRequestListener.answer.element = result.resultMsg
				// Kept so the display thread can report it in the final result.
				resultCode.element = result.resultCode

				//设置当前返回的内容已经有敏感词
				this@VoiceChatViewModelSendRequestListener.stopAll.element = true
			} else if (WordUtil.isChineseSymbol(result.message) || result.end) {
				// Already-sensitive questions skip the check so their retry is not stopped again.
				if (isSensitiveQuestion) {
					//敏感词问题，不执行敏感词检测，正常展示
					synchronized(strArray) { strArray.add(this@VoiceChatViewModelSendRequestListener.tmpStr.element + result.message) }
					this@VoiceChatViewModelSendRequestListener.tmpStr.element = ""
				} else {
					// The check runs on trimmed lowercase text, but the untrimmed original is what
					// gets queued.
					val text =
						(this@VoiceChatViewModelSendRequestListener.tmpStr.element + result.message).trim()
							.lowercase(Locale.ROOT)

					//文本敏感词检测
					val bean: LevelBean = SensitiveWordUtil.contains(text)
					// A flagged segment is never queued, and tmpStr keeps its text.
					if (bean.isFlag()) {
						//检测到敏感词
						this@VoiceChatViewModelSendRequestListener.sensitiveStop.element = true
					} else {
						synchronized(strArray) { strArray.add(this@VoiceChatViewModelSendRequestListener.tmpStr.element + result.message) }
						this@VoiceChatViewModelSendRequestListener.tmpStr.element = ""
					}
				}
			} else {
				// Example: chunks A, then B, then C where isChineseSymbol(C) is true: tmpStr
				// becomes A and then AB, and C queues ABC and clears tmpStr.
				this@VoiceChatViewModelSendRequestListener.tmpStr.element =
					this@VoiceChatViewModelSendRequestListener.tmpStr.element + result.message
			}
		}
	}

	override fun onClosed(eventSource: EventSource) {
		super.onClosed(eventSource)
		KLog.e("event - onClosed:")

		// Set before the sensitive check so the display thread can still finish normally.
		this@VoiceChatViewModelSendRequestListener.isStop.element = true

		if (this@VoiceChatViewModelSendRequestListener.sensitiveStop.element) {
			return
		}

		// Skipped after a sensitive stop, leaving that item to the retry.
		adapter.data[adapter.data.size - 1]!!.isThinking = false
	}

	override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
		super.onFailure(eventSource, t, response)
		KLog.e("hhh+event - Failure:" + t?.message)
		// Posted on every failure, even when a retry follows.
		EventBusHelper.post(VoiceStopEvent())

		// After a sensitive stop, the failure does not trigger a resend.
		if (this@VoiceChatViewModelSendRequestListener.sensitiveStop.element) {
			return
		}

		//小于3次重试
		if (this@VoiceChatViewModelSendRequestListener.errorTime < 3) {
			// Makes the old display thread exit so only the retried request writes to the adapter.
			this@VoiceChatViewModelSendRequestListener.retry.element = true
			// Each resend passes errorTime + 1, so a listener created with errorTime 3 or more
			// gives up instead of resending.
			viewModel.sendRequest(
				this@VoiceChatViewModelSendRequestListener.activity,
				this@VoiceChatViewModelSendRequestListener.adapter,
				this@VoiceChatViewModelSendRequestListener.requestBody,
				this@VoiceChatViewModelSendRequestListener.listData,
				this@VoiceChatViewModelSendRequestListener.isSensitiveQuestion,
				this@VoiceChatViewModelSendRequestListener.errorTime + 1
			)
		} else {
			// After giving up, the final result carries resultCode -4 with the fixed resultMsg.
			val stopBean = StreamTextBean()
			stopBean.resultMsg = "不第三方校验"
			stopBean.resultCode = -4
			viewModel.sendStreamMsgFinalResult.postValue(
				Pair(
					stopBean,
					this@VoiceChatViewModelSendRequestListener.isSensitiveQuestion
				)
			)
		}
	}
}
