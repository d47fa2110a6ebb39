/*
 * Fills one AI reply row of the chat list from a ChatAIInfoBean. It looks up the row's views
 * inside chatView, then picks one of three layouts: a thinking animation, a sensitive-content
 * reply, or a normal reply. Text goes through showContent, which either renders Markdown with the
 * shared Markwon instance or sets plain text. Speech and thinking animations are decoded from SVGA
 * assets without blocking, and attached in the parser callback after getChatItemView has returned.
 */
package com.sw.chatgpt.core.main.chat.adapter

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
import com.sw.chatgpt.core.main.chat.helper.ChatTextHelper
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import io.noties.markwon.Markwon

/**
 * Holds the row's root view and its adapter position; position is only passed on to
 * ChatTextHelper, and markwon is used only by showContent.
 */
class ChatAiItemHelper(var context:Context, var chatView: ViewGroup, var position: Int, var markwon: Markwon) {

    /**
     * The !! lookups require the row layout to contain all eight ids; a layout missing one throws
     * NullPointerException here.
     */
    fun getChatItemView(bean: ChatAIInfoBean, showMarkDown: Boolean, listener: ChatAdapter.PopItemClickListener) {
        val clAiContent = chatView.findViewById<ConstraintLayout>(R.id.cl_ai_content)!!
        val tvAiContent = chatView.findViewById<TextView>(R.id.tv_ai_content)!!
        val clLock = chatView.findViewById<ConstraintLayout>(R.id.cl_lock)!!
        val svgaAiSpeech = chatView.findViewById<SVGAImageView>(R.id.svga_ai_speech)!!
        val tvAiSpeech = chatView.findViewById<TextView>(R.id.tv_ai_speech)!!
        val tvSatisfaction = chatView.findViewById<TextView>(R.id.tv_satisfaction)!!
        val svgaChatThinking = chatView.findViewById<SVGAImageView>(R.id.svga_chat_thinking)!!
        val tvContentCreate = chatView.findViewById<TextView>(R.id.tv_content_create)!!
        // Credit line built from the app's name; it is set on every bind, whether or not it ends
        // up visible.
        tvContentCreate.text = "*内容由${AppInfoUtils.getAppName(context)}生成"
        // While thinking, only the thinking animation is visible; the other views are INVISIBLE
        // rather than GONE, so they still take up their space in the row.
        if (bean.isThinking) {
            clAiContent.visibility = View.INVISIBLE
            svgaAiSpeech.visibility = View.INVISIBLE
            clLock.visibility = View.INVISIBLE
            tvContentCreate.visibility = View.INVISIBLE
            tvSatisfaction.visibility = View.INVISIBLE
            svgaChatThinking.visibility = View.VISIBLE
            tvAiSpeech.visibility = View.INVISIBLE
            //加载SVGA
            val parser = SVGAParser(context)
            // Decoding does not block, so the animation is attached only when onComplete runs; on
            // a decode error the view is left without an animation.
            parser.decodeFromAssets("ai_thinking.svga", object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    svgaChatThinking.setVideoItem(videoItem)
                    svgaChatThinking.loops = 0
                    // isThinking is true in this branch, so this starts playback from frame 0, and
                    // loops = 0 makes it repeat continuously.
                    svgaChatThinking.stepToFrame(0, bean.isThinking)
                }

                override fun onError() {
                    //错误回调
                }
            })
        } else {
            // Reply mode: the thinking animation ends up hidden, because the later GONE overrides
            // the VISIBLE set before it. The lock starts GONE until the length check below
            // decides.
            clAiContent.visibility = View.VISIBLE
            svgaAiSpeech.visibility = View.VISIBLE
            clLock.visibility = View.GONE
            tvContentCreate.visibility = View.VISIBLE
            svgaChatThinking.visibility = View.VISIBLE
            tvAiSpeech.visibility = View.INVISIBLE
            svgaChatThinking.visibility = View.GONE
            clAiContent.visibility = View.VISIBLE
            tvContentCreate.visibility = View.VISIBLE
            // Sensitive answers branch on sensitiveType: types 1 and 3 replace the text with the
            // same fixed notice, and type 2 shows the real content. Any other value leaves the
            // text view as it was.
            if (bean.isSensitive) { //回答有敏感词
                when (bean.sensitiveType) {
                    1 -> {
                        tvAiContent.text = "抱歉，您输入的内容可能包含敏感词汇，请您重新表述或点击右下角\"去反馈\"按钮，内容审核通过后展现给您。（请遵守中国相关法律法规，不要涉及政治、暴力、恐怖、色情等敏感话题，共同打造一个绿色健康的AI聊天环境，谢谢配合^_^）"
                        clLock.visibility = View.GONE
                        svgaAiSpeech.visibility = View.INVISIBLE
                    }

                    2 -> {
                        // When SpUser.getStatus() returns 1, a long answer is cut and the lock
                        // panel is shown. For example, a 500-character answer shows only its first
                        // 349 characters with cl_lock VISIBLE, while a 300-character answer is
                        // shown whole.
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
                        // With OPEN_SPEECH, the speaker animation is loaded and rests on frame 10,
                        // because stepToFrame gets false here. The non-sensitive branch instead
                        // plays it when bean.speaking is true.
                        if (AdConfig.OPEN_SPEECH) {
                            svgaAiSpeech.visibility = View.VISIBLE
                            tvAiSpeech.visibility = View.VISIBLE
                            //加载SVGA
                            val parser1 = SVGAParser(context)
                            parser1.decodeFromAssets("ai_speak.svga", object : SVGAParser.ParseCompletion {
                                override fun onComplete(videoItem: SVGAVideoEntity) {
                                    svgaAiSpeech.setVideoItem(videoItem)
                                    svgaAiSpeech.loops = 0
                                    svgaAiSpeech.stepToFrame(10, false)
                                }

                                override fun onError() {
                                    //错误回调
                                }
                            })
                        } else {

                            svgaAiSpeech.visibility = View.INVISIBLE
                            tvAiSpeech.visibility = View.INVISIBLE

                        }
                        // Created with the content view, row position, listener and true; the
                        // instance is not kept.
                        ChatTextHelper(context, tvAiContent, position, true, listener)
                    }

                    3 -> {
                        tvAiContent.text = "抱歉，您输入的内容可能包含敏感词汇，请您重新表述或点击右下角\"去反馈\"按钮，内容审核通过后展现给您。（请遵守中国相关法律法规，不要涉及政治、暴力、恐怖、色情等敏感话题，共同打造一个绿色健康的AI聊天环境，谢谢配合^_^）"
                        clLock.visibility = View.GONE
                        svgaAiSpeech.visibility = View.INVISIBLE
                    }

                }
                // The feedback label is handled only for sensitive answers: 0 hides it, 1 shows
                // 去反馈 with the cry icon, and 2 shows 已反馈 with the success icon. Other values keep
                // whatever the reused view showed before.
                when (bean.satisfactionStatus) {
                    0 -> {
                        tvSatisfaction.visibility = View.INVISIBLE
                        tvSatisfaction.text = ""
                        tvSatisfaction.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_cry, 0, 0, 0)
                    }

                    1 -> {
                        tvSatisfaction.visibility = View.VISIBLE
                        tvSatisfaction.text = "去反馈"
                        tvSatisfaction.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_cry, 0, 0, 0)
                    }

                    2 -> {
                        tvSatisfaction.visibility = View.VISIBLE
                        tvSatisfaction.text = "已反馈"
                        tvSatisfaction.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_success, 0, 0, 0)
                    }

                    else -> {}
                }
            } else {
                // Normal answers never show the feedback label, and its icon is cleared, so a
                // reused row that showed a sensitive answer leaves no icon behind.
                tvSatisfaction.visibility = View.INVISIBLE
                tvSatisfaction.text = ""
                tvSatisfaction.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                // Same length rule as sensitive type 2: under status 1, an answer over 350
                // characters is truncated and the lock panel shown.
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
                // Only speakable answers get ChatTextHelper and the speaker controls. If
                // bean.speaking is true the animation plays from frame 10 once loaded; otherwise
                // it rests on frame 10.
                if (bean.canSpeaking) {
                    ChatTextHelper(context, tvAiContent, position, true, listener)
                    if (AdConfig.OPEN_SPEECH) {
                        svgaAiSpeech.visibility = View.VISIBLE
                        tvAiSpeech.visibility = View.VISIBLE
                        //加载SVGA
                        val parser1 = SVGAParser(context)
                        parser1.decodeFromAssets("ai_speak.svga", object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                svgaAiSpeech.setVideoItem(videoItem)
                                svgaAiSpeech.loops = 0
                                svgaAiSpeech.stepToFrame(10, bean.speaking)
                            }

                            override fun onError() {
                                //错误回调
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
     * In Markdown mode the raw string is handed to Markwon to parse and render into the view;
     * otherwise it is set as is, markup characters included.
     */
    private fun showContent(showMarkDown: Boolean, tvAiContent: TextView, content: String) {
        if (showMarkDown) {
            markwon.setMarkdown(tvAiContent, content)
        } else {
            tvAiContent.text = content
        }
    }
}
