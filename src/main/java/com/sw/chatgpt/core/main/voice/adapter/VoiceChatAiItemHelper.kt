/*
 * Fills one AI reply row of the voice chat from a ChatAIInfoBean. getChatItemView finds the row's
 * child views inside chatView, then picks one of three layouts: a thinking animation while
 * bean.isThinking is set, a flagged reply chosen by sensitiveType with a feedback label chosen by
 * satisfactionStatus, or a plain reply. Reply text goes through showContent, which renders it with
 * the shared Markwon instance or as plain text. Long replies may be cut and covered by the lock
 * panel depending on SpUser.getStatus(), and the speech animation is decoded from assets only when
 * AdConfig.OPEN_SPEECH is set.
 */
package com.sw.chatgpt.core.main.voice.adapter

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
import com.sw.chatgpt.data.bean.ChatAIInfoBean

import io.noties.markwon.Markwon

/**
 * chatView must already contain every id looked up in getChatItemView, because each lookup is
 * asserted non-null with !! and a missing view throws.
 */
class VoiceChatAiItemHelper(
    var context: Context,
    var chatView: ViewGroup,
    var position: Int,
    var markwon: Markwon,
) {
    /**
     * Updates the row in place and returns nothing; showMarkDown picks Markdown or plain text for
     * every content write. Each call starts a fresh asset decode for the animation it shows, and
     * the callback fills the view after this method has returned.
     */
    fun getChatItemView(bean: ChatAIInfoBean, showMarkDown: Boolean) {
        var clAiContent = chatView.findViewById<ConstraintLayout>(R.id.cl_ai_content)!!
        var tvAiContent = chatView.findViewById<TextView>(R.id.tv_ai_content)!!
        var clLock = chatView.findViewById<ConstraintLayout>(R.id.cl_lock)!!
        var svgaAiSpeech = chatView.findViewById<SVGAImageView>(R.id.svga_ai_speech)!!
        var tvAiSpeech = chatView.findViewById<TextView>(R.id.tv_ai_speech)!!
        var tvSatisfaction = chatView.findViewById<TextView>(R.id.tv_satisfaction)!!
        var svgaChatThinking = chatView.findViewById<SVGAImageView>(R.id.svga_chat_thinking)!!
        var tvContentCreate = chatView.findViewById<TextView>(R.id.tv_content_create)!!


        //--------------内容来源---------------------------------------------
        tvContentCreate.text = "*内容由" + AppInfoUtils.getAppName(context) + "生成"

        // While thinking, only the thinking animation is visible; the other views are INVISIBLE
        // rather than GONE, so they still take up layout space.
        if (bean.isThinking) {
            clAiContent.visibility = View.INVISIBLE
            svgaAiSpeech.visibility = View.INVISIBLE
            clLock.visibility = View.INVISIBLE
            tvContentCreate.visibility = View.INVISIBLE
            tvSatisfaction.visibility = View.INVISIBLE

            svgaChatThinking.visibility = View.VISIBLE
            tvAiSpeech.visibility = View.INVISIBLE


            val parser = SVGAParser(context)
            parser.decodeFromAssets("ai_thinking.svga", object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    svgaChatThinking.setVideoItem(videoItem)
                    // loops = 0 repeats the animation without end, and stepToFrame starts at frame
                    // 0, playing only if bean.isThinking is still true when the decode finishes.
                    svgaChatThinking.loops = 0
                    svgaChatThinking.stepToFrame(0, bean.isThinking)
                }

                override fun onError() {}
            })
        } else {
            // A finished reply hides the thinking animation and shows the content box and credit;
            // the lock panel starts GONE and the branches below decide it and the speech views.
            clAiContent.visibility = View.VISIBLE
            svgaAiSpeech.visibility = View.VISIBLE
            clLock.visibility = View.GONE
            tvContentCreate.visibility = View.VISIBLE
            svgaChatThinking.visibility = View.VISIBLE
            tvAiSpeech.visibility = View.INVISIBLE

            svgaChatThinking.visibility = View.GONE
            clAiContent.visibility = View.VISIBLE
            tvContentCreate.visibility = View.VISIBLE

            // A sensitiveType other than 1, 2 or 3 matches no case, so tvAiContent is not written
            // and the lock stays GONE.
            if (bean.isSensitive) {
                when (bean.sensitiveType) {
                    1 -> {
                        // Types 1 and 3 replace the reply with a fixed notice asking the user to
                        // rephrase or tap the feedback button, and hide the speech animation.
                        tvAiContent.text =
                            "抱歉，您输入的内容可能包含敏感词汇，请您重新表述或点击右下角\"去反馈\"按钮，内容审核通过后展现给您。（请遵守中国相关法律法规，不要涉及政治、暴力、恐怖、色情等敏感话题，共同打造一个绿色健康的AI聊天环境，谢谢配合^_^）"
                        clLock.visibility = View.GONE
                        svgaAiSpeech.visibility = View.INVISIBLE
                    }

                    2 -> {
                        // Type 2 shows the real reply. When SpUser.getStatus() returns 1, text
                        // over 350 characters is cut to its first 349 and the lock panel is shown:
                        // a 500-character reply shows characters 0 to 348, while a 350-character
                        // reply shows in full.
                        if (SpUser.getStatus() == 1) {
                            if (bean.content.length > 350) {
                                showContent(
                                    showMarkDown,
                                    tvAiContent,
                                    bean.content.subSequence(0, 349).toString()
                                )

                                clLock.visibility = View.VISIBLE
                            } else {
                                showContent(showMarkDown, tvAiContent, bean.content)


                                clLock.visibility = View.GONE
                            }
                        } else {
                            showContent(showMarkDown, tvAiContent, bean.content)
                            clLock.visibility = View.GONE
                        }

                        // Here the speech animation is parked on frame 10 without playing, unlike
                        // the unflagged branch, which plays it when bean.speaking is true.
                        if (AdConfig.OPEN_SPEECH) {
                            svgaAiSpeech.visibility = View.VISIBLE
                            tvAiSpeech.visibility = View.VISIBLE

                            val parser = SVGAParser(context)
                            parser.decodeFromAssets("ai_speak.svga", object : SVGAParser.ParseCompletion {
                                override fun onComplete(videoItem: SVGAVideoEntity) {
                                    svgaAiSpeech.setVideoItem(videoItem)
                                    svgaAiSpeech.loops = 0
                                    svgaAiSpeech.stepToFrame(10, false)
                                }

                                override fun onError() {}
                            })
                        } else {
                            svgaAiSpeech.visibility = View.INVISIBLE
                            tvAiSpeech.visibility = View.INVISIBLE
                        }
                    }

                    3 -> {
                        tvAiContent.text =
                            "抱歉，您输入的内容可能包含敏感词汇，请您重新表述或点击右下角\"去反馈\"按钮，内容审核通过后展现给您。（请遵守中国相关法律法规，不要涉及政治、暴力、恐怖、色情等敏感话题，共同打造一个绿色健康的AI聊天环境，谢谢配合^_^）"
                        clLock.visibility = View.GONE
                        svgaAiSpeech.visibility = View.INVISIBLE
                    }
                }

                // The feedback label follows satisfactionStatus: 0 hides it with empty text, 1
                // shows the feedback prompt with ic_cry, 2 shows the done text with ic_success;
                // other values leave it unchanged.
                when (bean.satisfactionStatus) {
                    0 -> {
                        tvSatisfaction.visibility = View.INVISIBLE
                        tvSatisfaction.text = ""
                        tvSatisfaction.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.mipmap.ic_cry,
                            0,
                            0,
                            0
                        )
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
                // Unflagged replies never show the feedback label, and its icon is cleared so none
                // set by an earlier call remains.
                tvSatisfaction.visibility = View.INVISIBLE
                tvSatisfaction.text = ""
                tvSatisfaction.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                // Same truncation rule as type 2: with status 1, over 350 characters shows the
                // first 349 under the lock panel.
                if (SpUser.getStatus() == 1) {
                    if (bean.content.length > 350) {
                        showContent(
                            showMarkDown,
                            tvAiContent,
                            bean.content.subSequence(0, 349).toString()
                        )
                        clLock.visibility = View.VISIBLE
                    } else {
                        showContent(showMarkDown, tvAiContent, bean.content)
                        clLock.visibility = View.GONE
                    }
                } else {
                    showContent(showMarkDown, tvAiContent, bean.content)
                    clLock.visibility = View.GONE
                }
                // Speech views appear only if the reply allows speaking and OPEN_SPEECH is set;
                // otherwise both stay INVISIBLE.
                if (bean.canSpeaking) {
                    if (AdConfig.OPEN_SPEECH) {
                        svgaAiSpeech.visibility = View.VISIBLE
                        tvAiSpeech.visibility = View.VISIBLE

                        val parser = SVGAParser(context)
                        parser.decodeFromAssets("ai_speak.svga", object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                svgaAiSpeech.setVideoItem(videoItem)
                                svgaAiSpeech.loops = 0
                                // Starts at frame 10 and plays only if bean.speaking is true when
                                // the decode completes; a later call decodes again and applies the
                                // new state.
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
     * Markwon parses the Markdown and sets the styled result on the TextView; with showMarkDown
     * false the raw string is set instead.
     */
    private fun showContent(showMarkDown: Boolean, tvAiContent: TextView, content: String) {
        if (showMarkDown) {
            markwon.setMarkdown(
                tvAiContent,
                content
            )
        } else {
            tvAiContent.text = content
        }
    }
}
