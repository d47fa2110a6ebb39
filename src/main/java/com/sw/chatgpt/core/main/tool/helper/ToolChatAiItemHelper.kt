/*
 * Fills in one AI reply row of the tool chat, using the views already inside chatView, and picks
 * what to show from the bean's state. getChatItemView looks up the row's views and then takes one
 * of three paths. The first is a looping thinking animation while the reply is pending. The second
 * is a sensitive-reply path driven by sensitiveType and satisfactionStatus. The third is a normal
 * reply path. Reply text goes through showContent, which renders it either as Markdown with the
 * shared Markwon instance or as plain text. SpUser status decides whether long replies are cut
 * short under a lock overlay, and AdConfig.OPEN_SPEECH decides whether the speech animation and
 * count appear.
 */
package com.sw.chatgpt.core.main.tool.helper

import android.annotation.SuppressLint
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
import com.sw.chatgpt.core.main.tool.adapter.ToolChatAdapter
import com.sw.chatgpt.data.bean.ToolChatAIInfoBean
import io.noties.markwon.Markwon

/**
 * Suppresses the lint warning raised by concatenated strings passed to setText, as in the footer
 * and feedback labels.
 */
@SuppressLint("SetTextI18n")
class ToolChatAiItemHelper(var context: Context, var chatView: ViewGroup, var position: Int, var markwon: Markwon) {
    fun getChatItemView(
        bean: ToolChatAIInfoBean, showMarkDown: Boolean, listener: ToolChatAdapter.PopItemClickListener
    ) {
        // Each lookup uses !!, so chatView must contain all eight ids; a missing one throws
        // NullPointerException before any view is changed.
        val clAiContent = chatView.findViewById<ConstraintLayout>(R.id.cl_ai_content)!!
        val tvAiContent = chatView.findViewById<TextView>(R.id.tv_ai_content)!!
        val clLock = chatView.findViewById<ConstraintLayout>(R.id.cl_lock)!!
        val svgaAiSpeech = chatView.findViewById<SVGAImageView>(R.id.svga_ai_speech)!!
        val tvSpeakingCount = chatView.findViewById<TextView>(R.id.tv_ai_speech)!!
        val tvFeedBack = chatView.findViewById<TextView>(R.id.tv_satisfaction)!!
        val svgaChatThinking = chatView.findViewById<SVGAImageView>(R.id.svga_chat_thinking)!!
        val tvContentCreate = chatView.findViewById<TextView>(R.id.tv_content_create)!!

        // The footer text is set on every call, even while thinking, when the footer is hidden.
        tvContentCreate.text = "*内容由" + AppInfoUtils.getAppName(context) + "生成"
        if (bean.isThinking) {
            clAiContent.visibility = View.GONE
            svgaAiSpeech.visibility = View.GONE
            tvSpeakingCount.visibility = View.GONE
            clLock.visibility = View.GONE
            tvContentCreate.visibility = View.GONE

            // INVISIBLE rather than GONE keeps the feedback label's space in the layout while the
            // animation plays.
            tvFeedBack.visibility = View.INVISIBLE
            svgaChatThinking.visibility = View.VISIBLE

            // The asset is decoded again on every bind with thinking set; loops = 0 repeats the
            // animation endlessly, and a decode failure is ignored.
            SVGAParser(context).decodeFromAssets("ai_thinking.svga", object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    svgaChatThinking.setVideoItem(videoItem)
                    svgaChatThinking.loops = 0
                    svgaChatThinking.startAnimation()
                }

                override fun onError() {
                }
            })
        } else {
            // Baseline for a finished reply: content shown, lock hidden, speech icon and count
            // INVISIBLE until a branch below turns them on.
            clAiContent.visibility = View.VISIBLE
            clLock.visibility = View.GONE
            svgaAiSpeech.visibility = View.INVISIBLE
            tvSpeakingCount.visibility = View.INVISIBLE
            tvContentCreate.visibility = View.VISIBLE

            svgaChatThinking.visibility = View.GONE
            // 敏感内容回复：类型 1、3 显示提示语，类型 2 仍显示内容
            if (bean.isSensitive) {
                // Types 1 and 3 replace the reply with a fixed notice and keep the lock hidden;
                // type 2 shows the real content like a normal reply. Any other value leaves
                // tvAiContent's earlier text in place.
                when (bean.sensitiveType) {
                    1 -> {
                        tvAiContent.text = "抱歉，您输入内容的回复可能包含敏感词汇，请您重新表述或点击右下角\"去反馈\"按钮，内容审核通过后展现给您。（请遵守中国相关法律法规，不要涉及政治、暴力、恐怖、色情等敏感话题，共同打造一个绿色健康的AI聊天环境，谢谢配合^_^）"
                        clLock.visibility = View.GONE
                        svgaAiSpeech.visibility = View.INVISIBLE
                    }

                    2 -> {
                        // 状态为 1 时超长内容截断并显示锁定
                        if (SpUser.getStatus() == 1) {
                            if (bean.content.length > 350) {
                                showContent(showMarkDown, tvAiContent, bean.content.subSequence(0, 349).toString())
                                clLock.visibility = View.VISIBLE
                            } else {
                                showContent(showMarkDown, tvAiContent, bean.content)
                                clLock.visibility = View.GONE
                            }
                        } else {
                            showContent(showMarkDown, tvAiContent, bean.content)
                            clLock.visibility = View.GONE
                        }

                        // Unlike the normal path, type 2 turns on the speech views without
                        // checking canSpeaking.
                        if (AdConfig.OPEN_SPEECH) {
                            svgaAiSpeech.visibility = View.VISIBLE
                            tvSpeakingCount.visibility = View.VISIBLE
                            SVGAParser(context).decodeFromAssets("ai_speak.svga", object : SVGAParser.ParseCompletion {
                                override fun onComplete(videoItem: SVGAVideoEntity) {
                                    svgaAiSpeech.setVideoItem(videoItem)
                                    svgaAiSpeech.loops = 0
                                    // Jumps to frame 10 and plays from there only when
                                    // bean.speaking is true, so a reply that is not speaking shows
                                    // a still frame.
                                    svgaAiSpeech.stepToFrame(10, bean.speaking)
                                }

                                override fun onError() {
                                }
                            })
                        } else {
                            svgaAiSpeech.visibility = View.INVISIBLE
                            tvSpeakingCount.visibility = View.INVISIBLE
                        }
                        // Built for every type 2 reply whatever OPEN_SPEECH is, with the same
                        // arguments as on the speakable normal path.
                        ToolChatTextHelper(context, tvAiContent, position, true, listener)
                    }

                    3 -> {
                        tvAiContent.text = "抱歉，您输入内容的回复可能包含敏感词汇，请您重新表述或点击右下角\"去反馈\"按钮，内容审核通过后展现给您。（请遵守中国相关法律法规，不要涉及政治、暴力、恐怖、色情等敏感话题，共同打造一个绿色健康的AI聊天环境，谢谢配合^_^）"
                        clLock.visibility = View.GONE
                        svgaAiSpeech.visibility = View.INVISIBLE
                    }
                }
                // Feedback is shown only for sensitive replies: status 0 hides and clears it, 1
                // shows the prompt label with the cry icon, and 2 shows the done label with the
                // success icon. Other values leave the label as it was.
                when (bean.satisfactionStatus) {
                    0 -> {
                        tvFeedBack.visibility = View.INVISIBLE
                        tvFeedBack.text = ""
                        tvFeedBack.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    }

                    1 -> {
                        tvFeedBack.visibility = View.VISIBLE
                        tvFeedBack.text = "去反馈"
                        tvFeedBack.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.mipmap.ic_cry, 0, 0, 0
                        )
                    }

                    2 -> {
                        tvFeedBack.visibility = View.VISIBLE
                        tvFeedBack.text = "已反馈"
                        tvFeedBack.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            R.mipmap.ic_success, 0, 0, 0
                        )
                    }
                }
            } else {
                // A non-sensitive reply never offers feedback, so its text and icon are cleared as
                // well as hidden.
                tvFeedBack.visibility = View.INVISIBLE
                tvFeedBack.text = ""
                tvFeedBack.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                if (SpUser.getStatus() == 1) {
                    if (bean.content.length > 350) {
                        showContent(showMarkDown, tvAiContent, bean.content.subSequence(0, 349).toString())
                        clLock.visibility = View.VISIBLE
                    } else {
                        showContent(showMarkDown, tvAiContent, bean.content)
                        clLock.visibility = View.GONE
                    }
                } else {
                    showContent(showMarkDown, tvAiContent, bean.content)
                    clLock.visibility = View.GONE
                }
                // canSpeaking gates both the ToolChatTextHelper setup and the speech animation;
                // without it, both speech views stay INVISIBLE.
                if (bean.canSpeaking) {
                    ToolChatTextHelper(context, tvAiContent, position, true, listener)

                    if (AdConfig.OPEN_SPEECH) {
                        svgaAiSpeech.visibility = View.VISIBLE
                        tvSpeakingCount.visibility = View.VISIBLE
                        SVGAParser(context).decodeFromAssets("ai_speak.svga", object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                svgaAiSpeech.setVideoItem(videoItem)
                                svgaAiSpeech.loops = 0
                                svgaAiSpeech.stepToFrame(10, bean.speaking)
                            }

                            override fun onError() {
                            }
                        })
                    } else {
                        svgaAiSpeech.visibility = View.INVISIBLE
                        tvSpeakingCount.visibility = View.INVISIBLE
                    }
                } else {
                    svgaAiSpeech.visibility = View.INVISIBLE
                    tvSpeakingCount.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * With showMarkDown, Markwon parses the content and sets the rendered text on the view;
     * otherwise Markdown symbols appear literally.
     */
    private fun showContent(
        showMarkDown: Boolean, tvAiContent: TextView,
        content: String
    ) {
        if (showMarkDown) {
            markwon.setMarkdown(tvAiContent, content)
        } else {
            tvAiContent.setText(content)
        }
    }
}
