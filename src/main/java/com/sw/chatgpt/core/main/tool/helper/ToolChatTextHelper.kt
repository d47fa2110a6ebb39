/*
 * Sets up long-press text selection on one chat bubble's TextView and sends each menu action,
 * along with the bubble's position, to the adapter's PopItemClickListener. All the work happens in
 * init. A SelectTextHelper provides the popup for partial selections, and a separate CustomPop is
 * built and shown when the select-all callback fires. AI replies (isAi true) get speak and copy on
 * partial selections, plus copy, optional speak, share and collect on the custom popup; user
 * messages get only copy in both. A local selectedText string, captured by the item lambdas, holds
 * the latest selection reported by onTextSelected.
 */
package com.sw.chatgpt.core.main.tool.helper

import android.content.Context
import android.widget.TextView
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.tool.adapter.ToolChatAdapter
import com.sw.chatgpt.view.select.CustomPop
import com.sw.chatgpt.view.select.SelectTextHelper

class ToolChatTextHelper(
    var context: Context,
    var textView: TextView,
    var position: Int,
    var isAi: Boolean,
    var listener: ToolChatAdapter.PopItemClickListener
) {
    init {
        if (isAi){
            // Starts empty, so tapping a partial-selection item before any onTextSelected callback
            // passes an empty string.
            var selectedText = ""
            // 文字选中功能
            val selectTextHelper = SelectTextHelper.Builder(textView)
                .setCursorHandleColor(0xFF1379D6.toInt())
                .setCursorHandleSizeInDp(14f)
                .setSelectedColor(0xFF1379D6.toInt())
                .setScrollShow(false)
                .setArrowDirection(isAi)
                .setSelectedAllNoPop(true)
                .setPopStyle(R.drawable.shape_bg_popwindow, R.mipmap.ic_popup_window_top)
                .addItem(R.mipmap.ic_speak, "朗读") {
                    // Passes the last text reported by onTextSelected, not the TextView's full
                    // text.
                    listener.speak(position, selectedText)
                }
                .addItem(R.mipmap.ic_copy, "复制") {
                    listener.copy(selectedText)
                }
                .build()
            // A fresh CustomPop is built and filled on every run, so nothing carries over between
            // select-all popups; it runs only through postDelayed in onSelectAllShowCustomPop.
            val runnable = Runnable {
                val customPop = CustomPop(context, textView, isAi)
                customPop.addItem(
                    R.mipmap.ic_copy,
                    "复制", object : CustomPop.OnSeparateItemClickListener {
                        override fun onClick() {
                            // The select-all popup acts on the whole TextView text rather than
                            // selectedText, and reset() then clears the selection after the
                            // action.
                            listener.copy(textView.text.toString())
                            selectTextHelper.reset()
                        }
                    }
                )
                // The speak entry is added only while AdConfig.OPEN_SPEECH is false; with the flag
                // on, the popup holds copy, share and collect.
                if (!AdConfig.OPEN_SPEECH) {
                    customPop.addItem(
                        R.mipmap.ic_speak,
                        "朗读", object : CustomPop.OnSeparateItemClickListener {
                            override fun onClick() {
                                listener.speak(position, textView.text.toString())
                                selectTextHelper.reset()
                            }
                        }
                    )
                }
                customPop.addItem(
                    R.mipmap.ic_chat_share,
                    "分享", object : CustomPop.OnSeparateItemClickListener {
                        override fun onClick() {
                            // Share and collect pass only the position, with no text.
                            listener.share(position)
                            selectTextHelper.reset()
                        }
                    }
                )
                customPop.addItem(
                    R.mipmap.ic_collect,
                    "收藏", object : CustomPop.OnSeparateItemClickListener {
                        override fun onClick() {
                            listener.collect(position)
                            selectTextHelper.reset()
                        }
                    }
                )
                // Called last, after every item has been added.
                customPop.show()
            }
            selectTextHelper.setSelectListener(object : SelectTextHelper.OnSelectListener {
                // This is the only writer of selectedText, which the partial-selection items read.
                override fun onTextSelected(content: CharSequence) {
                    // 选中文本
                    selectedText = content.toString()
                }

                // removeCallbacks cancels any popup still pending, so bursts of callbacks show one
                // popup: calls at 0 ms and 50 ms produce a single show at about 150 ms.
                override fun onSelectAllShowCustomPop() {
                    // 全选自定义气泡
                    textView.removeCallbacks(runnable)
                    textView.postDelayed(runnable, 100)
                }

                // Nothing is done when the custom popup is dismissed.
                override fun onDismissCustomPop() {
                    // 隐藏自定义气泡
                }
            })
        }else{
            // Same setup for the user's own message, but copy is the only action in both popups.
            var selectedText = ""
            // 文字选中功能
            val selectTextHelper = SelectTextHelper.Builder(textView)
                .setCursorHandleColor(0xFF1379D6.toInt())
                .setCursorHandleSizeInDp(14f)
                .setSelectedColor(0xFF1379D6.toInt())
                .setScrollShow(false)
                .setArrowDirection(isAi)
                .setSelectedAllNoPop(true)
                .setPopStyle(R.drawable.shape_bg_popwindow, R.mipmap.ic_popup_window_top)
                .addItem(R.mipmap.ic_copy, "复制") {
                    listener.copy(selectedText)
                }
                .build()
            val runnable = Runnable {
                val customPop = CustomPop(context, textView, isAi)
                customPop.addItem(
                    R.mipmap.ic_copy,
                    "复制", object : CustomPop.OnSeparateItemClickListener {
                        override fun onClick() {
                            // Unlike the AI branch, this copies selectedText, the last reported
                            // selection, rather than the full TextView text.
                            listener.copy(selectedText)
                            selectTextHelper.reset()
                        }
                    }
                )
                customPop.show()
            }
            selectTextHelper.setSelectListener(object : SelectTextHelper.OnSelectListener {
                override fun onTextSelected(content: CharSequence) {
                    // 选中文本
                    selectedText = content.toString()
                }

                override fun onSelectAllShowCustomPop() {
                    // 全选自定义气泡
                    textView.removeCallbacks(runnable)
                    textView.postDelayed(runnable, 100)
                }

                override fun onDismissCustomPop() {
                    // 隐藏自定义气泡
                }
            })
        }
    }


}
