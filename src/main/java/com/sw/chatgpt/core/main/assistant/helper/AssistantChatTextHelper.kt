/*
 * Adds text selection to one chat message TextView, all from the constructor. A SelectTextHelper
 * built on the view shows a small menu for a partial selection. Its listener stores the latest
 * selected text in a local variable, and the menu items read that variable when clicked. When the
 * whole text is selected, a runnable posted to the view 100 ms later builds a CustomPop whose
 * items call the PopItemClickListener and then reset the helper. AI messages get more actions than
 * user messages.
 */
package com.sw.chatgpt.core.main.assistant.helper

import android.content.Context
import android.widget.TextView
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.assistant.adapter.AssistantChatAdapter
import com.sw.chatgpt.view.select.CustomPop
import com.sw.chatgpt.view.select.SelectTextHelper

/**
 * The constructor does all the work. Nothing needs to be called on the instance afterwards, and it
 * keeps no reference to the helper it builds.
 */
class AssistantChatTextHelper(
    var context: Context,
    var textView: TextView,
    var position: Int,
    var isAi: Boolean,
    var listener: AssistantChatAdapter.PopItemClickListener
) {

    init {
        if (isAi) {
            // Starts empty and is overwritten by onTextSelected. The item lambdas read it when
            // clicked, so they act on the latest reported selection, or on an empty string if none
            // was reported yet.
            var selectedText = ""
            val helper = SelectTextHelper.Builder(textView)
                .setCursorHandleColor(-0xec862a)
                .setCursorHandleSizeInDp(14F)
                .setSelectedColor(-0xec862a)
                .setScrollShow(false)
                .setArrowDirection(isAi)
                .setSelectedAllNoPop(true)
                .setPopStyle(
                    R.drawable.shape_bg_popwindow,
                    R.mipmap.ic_popup_window_top
                )
                .addItem(R.mipmap.ic_speak, "朗读") {
                    // Passes position along with the text so the listener knows which message to
                    // read aloud.
                    listener.speak(position, selectedText)
                }
                .addItem(R.mipmap.ic_copy, "复制") {
                    listener.copy(selectedText)
                }
                .build()

            // Custom pop shown when the whole text is selected
            val runnable = Runnable {
                // A new pop is built on every run, so the items added below follow the value of
                // AdConfig.OPEN_SPEECH at that moment.
                val pop = CustomPop(context, textView, isAi)
                pop.addItem(R.mipmap.ic_copy, "复制", object : CustomPop.OnSeparateItemClickListener {
                    override fun onClick() {
                        // Uses the full view text instead of selectedText, since this pop only
                        // appears when everything is selected.
                        listener.copy(textView.text.toString())
                        // Each whole-text action resets the helper afterwards so the selection is
                        // cleared.
                        helper.reset()
                    }
                })
                // The speak item is added only when OPEN_SPEECH is false. Otherwise the pop has
                // three items: copy, share and collect.
                if (!AdConfig.OPEN_SPEECH) {
                    pop.addItem(R.mipmap.ic_speak, "朗读", object :
                        CustomPop.OnSeparateItemClickListener {
                        override fun onClick() {
                            listener.speak(position, textView.text.toString())
                            helper.reset()
                        }

                    })
                }
                pop.addItem(R.mipmap.ic_chat_share, "分享", object : CustomPop.OnSeparateItemClickListener {
                    override fun onClick() {
                        // Share and collect pass only the position, so the listener must look up
                        // the message itself.
                        listener.share(position)
                        helper.reset()
                    }
                })
                pop.addItem(R.mipmap.ic_collect, "收藏", object : CustomPop.OnSeparateItemClickListener {
                    override fun onClick() {
                        listener.collect(position)
                        helper.reset()
                    }
                })
                pop.show()
            }


            helper.setSelectListener(object : SelectTextHelper.OnSelectListener {
                override fun onTextSelected(content: CharSequence) {
                    selectedText = content.toString()
                }

                override fun onSelectAllShowCustomPop() {
                    // Removing any pending run first means repeated select-all callbacks within
                    // 100 ms show only one pop.
                    textView.removeCallbacks(runnable)
                    textView.postDelayed(runnable, 100L)
                }

                override fun onDismissCustomPop() {

                }
            })
        } else {
            // The user-message branch has the same setup but offers only copy, in both the
            // selection menu and the whole-text pop.
            var selectedText = ""
            val helper = SelectTextHelper.Builder(textView)
                .setCursorHandleColor(-0xec862a)
                .setCursorHandleSizeInDp(14F)
                .setSelectedColor(-0xec862a)
                .setScrollShow(false)
                .setArrowDirection(isAi)
                .setSelectedAllNoPop(true)
                .setPopStyle(
                    R.drawable.shape_bg_popwindow,
                    R.mipmap.ic_popup_window_top
                )
                .addItem(R.mipmap.ic_copy, "复制") {
                    listener.copy(selectedText)
                }
                .build()

            // Custom pop shown when the whole text is selected
            val runnable = Runnable {
                val pop = CustomPop(context, textView, isAi)
                pop.addItem(R.mipmap.ic_copy, "复制", object : CustomPop.OnSeparateItemClickListener {
                    override fun onClick() {
                        listener.copy(selectedText)
                        helper.reset()
                    }
                })
                pop.show()
            }

            helper.setSelectListener(object : SelectTextHelper.OnSelectListener {
                override fun onTextSelected(content: CharSequence) {
                    selectedText = content.toString()
                }

                override fun onSelectAllShowCustomPop() {
                    textView.removeCallbacks(runnable)
                    textView.postDelayed(runnable, 100L)
                }

                override fun onDismissCustomPop() {

                }
            })
        }

    }

}
