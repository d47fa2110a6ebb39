/*
 * Sets up text selection on a chat message TextView when the helper is built, with one of two
 * setups chosen by isAi. Each setup builds a SelectTextHelper whose own menu items act on the
 * latest selection. It also builds a Runnable that shows a CustomPop of actions when the selection
 * helper calls onSelectAllShowCustomPop. The selected text lives in a local variable shared by the
 * closures: onTextSelected writes it, and the menu callbacks read it when clicked. Each CustomPop
 * action forwards to the ChatAdapter.PopItemClickListener and then resets the selection helper.
 */
package com.sw.chatgpt.core.main.chat.helper

import android.content.Context
import android.widget.TextView
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.chat.adapter.ChatAdapter
import com.sw.chatgpt.view.select.CustomPop
import com.sw.chatgpt.view.select.SelectTextHelper

/**
 * All fields are var and the callbacks read them through this, so a later change to position or
 * listener shows up in later clicks. The setup itself runs only once, in init.
 */
class ChatTextHelper(
    var context: Context,
    var textView: TextView,
    var position: Int,
    var isAi: Boolean,
    var listener: ChatAdapter.PopItemClickListener,
) {
    init {
        if (isAi) {
            // The item lambdas below capture this variable and onTextSelected overwrites it. It
            // stays empty until the first selection event.
            var selectedText = ""
            val helper1: SelectTextHelper = SelectTextHelper.Builder(textView)
                .setCursorHandleColor(-15500842).setCursorHandleSizeInDp(14f)
                .setSelectedColor(-15500842).setScrollShow(false)
                .setArrowDirection(isAi).setSelectedAllNoPop(true)
                .setPopStyle(
                    R.drawable.shape_bg_popwindow,
                    R.mipmap.ic_popup_window_top
                )
                .addItem(R.mipmap.ic_speak, "朗读") {
                    // Passes the selected fragment, while the CustomPop items below pass the
                    // view's whole text.
                    this.listener.speak(this.position, selectedText)
                }
                .addItem(R.mipmap.ic_copy, "复制") {
                    this.listener.copy(selectedText)
                }
                .build()
            // Built before the listener so that onSelectAllShowCustomPop can post it. Each run
            // creates a new CustomPop.
            val runnable1 = Runnable {

                val pop = CustomPop(this.context, this.textView, this.isAi)
                pop.addItem(R.mipmap.ic_copy, "复制",
                    object : CustomPop.OnSeparateItemClickListener {
                        override fun onClick() {
                            this@ChatTextHelper.listener.copy(this@ChatTextHelper.textView.text.toString())
                            // Each pop item forwards the action first and calls reset second, so
                            // the listener sees the click before the selection helper is reset.
                            helper1.reset()
                        }

                    })
                // The speak item is added only when OPEN_SPEECH is false, so with it true the pop
                // holds four items instead of five.
                if (!AdConfig.OPEN_SPEECH) {
                    pop.addItem(R.mipmap.ic_speak, "朗读", object :
                        CustomPop.OnSeparateItemClickListener {
                        override fun onClick() {
                            this@ChatTextHelper.listener.speak(
                                this@ChatTextHelper.position,
                                this@ChatTextHelper.textView.text.toString()
                            )
                            helper1.reset()
                        }

                    })
                }
                pop.addItem(R.mipmap.ic_ask_again, "再次回答",
                    object : CustomPop.OnSeparateItemClickListener {
                        override fun onClick() {
                            this@ChatTextHelper.listener.askAgain(this@ChatTextHelper.position)
                            helper1.reset()
                        }

                    })
                pop.addItem(R.mipmap.ic_chat_share, "分享",
                    object : CustomPop.OnSeparateItemClickListener {
                        override fun onClick() {
                            this@ChatTextHelper.listener.share(this@ChatTextHelper.position)
                            helper1.reset()
                        }

                    })
                pop.addItem(R.mipmap.ic_collect, "收藏",
                    object : CustomPop.OnSeparateItemClickListener {
                        override fun onClick() {
                            this@ChatTextHelper.listener.collect(this@ChatTextHelper.position)
                            helper1.reset()
                        }

                    })
                pop.show()
            }
            helper1.setSelectListener(object : SelectTextHelper.OnSelectListener {

                override fun onTextSelected(content: CharSequence) {
                    selectedText = content.toString()
                }

                override fun onSelectAllShowCustomPop() {
                    // Removing any pending post first makes repeated select-all events within 100
                    // ms collapse into one pop. For example, events at 0 ms and 60 ms show a
                    // single pop at about 160 ms.
                    this@ChatTextHelper.textView.removeCallbacks(runnable1)
                    this@ChatTextHelper.textView.postDelayed(runnable1, 100)
                }

                override fun onDismissCustomPop() {

                }

            })
        } else {
            // The same setup for non-AI messages, but copy is the only action, and both copy paths
            // use the latest selected fragment.
            var selectedText = ""
            val helper1: SelectTextHelper = SelectTextHelper.Builder(textView)
                .setCursorHandleColor(-15500842).setCursorHandleSizeInDp(14f)
                .setSelectedColor(-15500842).setScrollShow(false)
                .setArrowDirection(isAi).setSelectedAllNoPop(true)
                .setPopStyle(
                    R.drawable.shape_bg_popwindow,
                    R.mipmap.ic_popup_window_top
                )
                .addItem(
                    R.mipmap.ic_copy, "复制"
                ) {
                    this.listener.copy(selectedText)
                }
                .build()
            val runnable1 = Runnable {

                val pop = CustomPop(this.context, this.textView, this.isAi)
                pop.addItem(R.mipmap.ic_copy, "复制",
                    object : CustomPop.OnSeparateItemClickListener {
                        override fun onClick() {
                            // Copies selectedText, where the AI branch copies the view's full
                            // text.
                            this@ChatTextHelper.listener.copy(selectedText)
                            helper1.reset()
                        }

                    })
                pop.show()
            }
            helper1.setSelectListener(object : SelectTextHelper.OnSelectListener {

                override fun onTextSelected(content: CharSequence) {
                    selectedText = content.toString()
                }

                override fun onSelectAllShowCustomPop() {
                    // The same debounce as in the AI branch, so quick repeated events show one
                    // pop.
                    this@ChatTextHelper.textView.removeCallbacks(runnable1)
                    this@ChatTextHelper.textView.postDelayed(runnable1, 100)
                }

                override fun onDismissCustomPop() {
                }

            })
        }
    }

}
