/*
 * Fills an AI reply row inside chatView from an AssistantChatAIInfoBean. It shows one of three
 * things: a looping thinking animation, a fixed notice for blocked content, or the reply text with
 * an optional lock overlay, speech animation and feedback label. getChatItemView looks up all
 * child views, then one of three paths (thinking, sensitive, normal) sets their visibility, so the
 * result mostly does not depend on how an earlier call left them. Reply text always goes through
 * showContent, which renders it with the shared Markwon instance or as plain text. Animations are
 * decoded from SVGA assets and attached only once decoding completes.
 */
package com.sw.chatgpt.core.main.assistant.helper

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.utils.AppInfoUtils
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.assistant.adapter.AssistantChatAdapter
import com.sw.chatgpt.data.bean.AssistantChatAIInfoBean

import io.noties.markwon.Markwon

/**
 * position is passed to AssistantChatTextHelper along with the listener, and markwon is used only
 * by showContent.
 */
class AssistantChatAiItemHelper(
    var context: Context,
    var chatView: ViewGroup,
    var position: Int,
    var markwon: Markwon
) {

    /**
     * chatView must contain every id looked up below; each lookup is asserted non-null with !!, so
     * a missing id throws NullPointerException.
     */
    fun getChatItemView(
        bean: AssistantChatAIInfoBean,
        showMarkDown: Boolean,
        listener: AssistantChatAdapter.PopItemClickListener
    ) {
        val clAiContent = chatView.findViewById<ConstraintLayout>(R.id.cl_ai_content)!!
        val tvAiContent = chatView.findViewById<TextView>(R.id.tv_ai_content)!!
        val clLock = chatView.findViewById<ConstraintLayout>(R.id.cl_lock)!!
        val svgaAiSpeech = chatView.findViewById<SVGAImageView>(R.id.svga_ai_speech)!!
        val tvAiSpeech = chatView.findViewById<TextView>(R.id.tv_ai_speech)!!
        val tvSatisfaction = chatView.findViewById<TextView>(R.id.tv_satisfaction)!!
        val svgaChatThinking = chatView.findViewById<SVGAImageView>(R.id.svga_chat_thinking)!!
        val tvContentCreate = chatView.findViewById<TextView>(R.id.tv_content_create)!!
        // The footer label is rebuilt from the app name on every call, but it is shown only for
        // replies that are not thinking.
        tvContentCreate.text = "*内容由" + AppInfoUtils.getAppName(context) + "生成"

        // Thinking path: the content, lock, speech and footer views collapse with GONE, while the
        // satisfaction label is INVISIBLE and so still keeps its space in the row.
        if (bean.isThinking) {
            clAiContent.visibility = View.GONE
            svgaAiSpeech.visibility = View.GONE
            tvAiSpeech.visibility = View.GONE
            clLock.visibility = View.GONE
            tvContentCreate.visibility = View.GONE
            tvSatisfaction.visibility = View.INVISIBLE
            svgaChatThinking.visibility = View.VISIBLE
            // Only onComplete attaches the animation, and loops of 0 repeat it indefinitely; if
            // decoding fails, the thinking view stays visible but empty.
            SVGAParser(context).decodeFromAssets("ai_thinking.svga", object :
                SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    svgaChatThinking.videoItem = videoItem
                    svgaChatThinking.loops = 0
                    svgaChatThinking.startAnimation()
                }

                override fun onError() {

                }
            })
        } else {
            // Defaults for a finished reply; the sensitive or normal branch below then adjusts the
            // lock and speech views.
            clAiContent.visibility = View.VISIBLE
            clLock.visibility = View.INVISIBLE
            svgaAiSpeech.visibility = View.INVISIBLE
            tvAiSpeech.visibility = View.INVISIBLE
            tvContentCreate.visibility = View.VISIBLE
            svgaChatThinking.visibility = View.GONE
            // sensitiveType 1 and 3 replace the text with the same fixed notice, and 2 shows the
            // reply as usual. Any other value leaves the text untouched and the lock INVISIBLE
            // from the defaults above.
            if (bean.isSensitive) {
                when (bean.sensitiveType) {
                    1 -> {
                        tvAiContent.text = "抱歉，您输入内容的回复可能包含敏感词汇，请您重新表述或点击右下角\"去反馈\"按钮，内容审核通过后展现给您。（请遵守中国相关法律法规，不要涉及政治、暴力、恐怖、色情等敏感话题，共同打造一个绿色健康的AI聊天环境，谢谢配合^_^）"
                        clLock.visibility = View.GONE
                        svgaAiSpeech.visibility = View.INVISIBLE
                    }
                    2 -> {
                        // When SpUser.getStatus() is 1, a reply longer than 350 characters is cut
                        // and the lock overlay is shown. A 500-character reply displays its first
                        // 349 characters, because the end index of subSequence is exclusive; a
                        // reply of exactly 350 characters is shown whole.
                        if (SpUser.getStatus()==1) {
                            if (bean.content.length > 350) {
                                showContent(showMarkDown, tvAiContent,  bean.content.subSequence(0, 349).toString())
                                clLock.visibility = View.VISIBLE
                            } else {
                                showContent(showMarkDown, tvAiContent, bean.content)
                                clLock.visibility = View.GONE
                            }
                        }else{
                            showContent(showMarkDown, tvAiContent, bean.content)
                            clLock.visibility = View.GONE
                        }
                            // This branch does not check canSpeaking; AdConfig.OPEN_SPEECH alone
                            // decides whether the speech control appears.
                            if (AdConfig.OPEN_SPEECH) {
                                svgaAiSpeech.visibility = View.VISIBLE
                                tvAiSpeech.visibility = View.VISIBLE
                                SVGAParser(context).decodeFromAssets("ai_speak.svga", object :
                                    SVGAParser.ParseCompletion {
                                    override fun onComplete(videoItem: SVGAVideoEntity) {
                                        svgaAiSpeech.videoItem = videoItem
                                        svgaAiSpeech.loops = 0
                                        // Passing false shows frame 10 as a still image without
                                        // starting playback.
                                        svgaAiSpeech.stepToFrame(10, false)
                                    }

                                    override fun onError() {

                                    }
                                })
                            } else {
                                svgaAiSpeech.visibility = View.INVISIBLE
                                tvAiSpeech.visibility = View.INVISIBLE
                            }
                            AssistantChatTextHelper(context, tvAiContent, position, true, listener)


                    }
                    3 -> {
                        tvAiContent.text = "抱歉，您输入内容的回复可能包含敏感词汇，请您重新表述或点击右下角\"去反馈\"按" +
                                "钮，内容审核通过后展现给您。（请遵守中国相关法律法规，不要涉及政治、暴力、恐怖" +
                                "、色情等敏感话题，共同打造一个绿色健康的AI聊天环境，谢谢配合^_^）"
                        clLock.visibility = View.GONE
                        svgaAiSpeech.visibility = View.INVISIBLE
                    }
                }
                // The feedback label is set only for sensitive replies: 0 hides and clears it, 1
                // shows the feedback prompt with the cry icon, and 2 shows the done state with the
                // success icon. Other values leave the label as it was.
                when (bean.satisfactionStatus) {
                    0 -> {
                        tvSatisfaction.visibility = View.INVISIBLE
                        tvSatisfaction.text = ""
                        tvSatisfaction.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    }

                    1 -> {
                        tvSatisfaction.visibility = View.VISIBLE
                        tvSatisfaction.text = "去反馈"
                        tvSatisfaction.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.mipmap.ic_cry,
                            0,
                            0,
                            0
                        )
                    }

                    2 -> {
                        tvSatisfaction.visibility = View.VISIBLE
                        tvSatisfaction.text = "已反馈"
                        tvSatisfaction.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.mipmap.ic_success,
                            0,
                            0,
                            0
                        )
                    }
                }


            } else {
                // Non-sensitive replies never show the feedback label, and its text and drawable
                // are cleared as well.
                tvSatisfaction.visibility = View.INVISIBLE
                tvSatisfaction.text = ""
                tvSatisfaction.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)

                // Same truncation rule as sensitiveType 2.
                if (SpUser.getStatus()==1) {
                    if (bean.content.length > 350) {
                        showContent(showMarkDown, tvAiContent,  bean.content.subSequence(0, 349).toString())
                        clLock.visibility = View.VISIBLE
                    } else {
                        showContent(showMarkDown, tvAiContent, bean.content)
                        clLock.visibility = View.GONE
                    }
                }else{
                    showContent(showMarkDown, tvAiContent, bean.content)
                    clLock.visibility = View.GONE
                }
                // The speech control appears only when the bean allows speaking and OPEN_SPEECH is
                // set.
                if (bean.canSpeaking) {
                    AssistantChatTextHelper(context, tvAiContent, position, true, listener)
                    if (AdConfig.OPEN_SPEECH) {
                        svgaAiSpeech.visibility = View.VISIBLE
                        tvAiSpeech.visibility = View.VISIBLE
                        SVGAParser(context).decodeFromAssets("ai_speak.svga", object :
                            SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                svgaAiSpeech.videoItem = videoItem
                                svgaAiSpeech.loops = 0
                                // bean.speaking decides whether the animation plays on from frame
                                // 10 or stays still on that frame.
                                svgaAiSpeech.stepToFrame(10, bean.speaking)
                            }

                            override fun onError() {

                            }
                        })
                    } else {
                        svgaAiSpeech.visibility = View.INVISIBLE
                        tvAiSpeech.visibility = View.INVISIBLE
                    }
                } else {
                    svgaAiSpeech.visibility = View.INVISIBLE
                    tvAiSpeech.visibility = View.INVISIBLE
                }

            }
        }
    }
    /**
     * Renders content as Markdown through markwon when showMarkDown is true, otherwise sets it as
     * plain text.
     */
    private fun showContent(showMarkDown: Boolean, tvAiContent: TextView, content:String){
        if (showMarkDown){
            markwon.setMarkdown(tvAiContent,  content)
        }else{
            tvAiContent.text= content
        }
    }
}
