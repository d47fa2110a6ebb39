/*
 * Attaches selection handles and a popup with one copy item to a chat message TextView, and
 * forwards the copied text to the adapter's PopItemClickListener. The select listener keeps
 * selectedText up to date, and both copy paths read it from there. When the whole text is
 * selected, a second popup with its own copy item is shown after a 100 ms delay. Copying from that
 * popup also resets the selection.
 */
package com.sw.chatgpt.core.paint.chat.helper

import android.content.Context
import android.widget.TextView
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.chat.adapter.PaintChatAdapter
import com.sw.chatgpt.view.select.CustomPop
import com.sw.chatgpt.view.select.SelectTextHelper

class PaintChatTextHelper(var context: Context, textView: TextView, position: Int, listener: PaintChatAdapter.PopItemClickListener) {

    var textView: TextView
    var position = 0
    var listener: PaintChatAdapter.PopItemClickListener

    init {
        this.textView = textView
        this.position = position
        this.listener = listener
        // Shared by the builder's copy item, the delayed runnable and the select listener, and
        // overwritten on every onTextSelected callback.
        var selectedText = ""
        val selectTextHelper = SelectTextHelper.Builder(this.textView)
            .setCursorHandleColor(-0xec862a)
            .setCursorHandleSizeInDp(14f)
            .setSelectedColor(-0xec862a)
            .setScrollShow(false)
            .setArrowDirection(false)
            .setSelectedAllNoPop(true)
            .setPopStyle(
                R.drawable.shape_bg_popwindow,
                R.mipmap.ic_popup_window_top
            ) //自定义popwindow布局
            .addItem(
                R.mipmap.ic_copy, "复制"
            ) { this.listener.copy(selectedText) }
            .build()
        // Kept in one val so that removeCallbacks can find and cancel an earlier pending post of
        // this same runnable.
        val showCustomPopRunnable = Runnable {
            val pop = CustomPop(this.context, this.textView, false) //自定义popwindow，可自由定制样式
            pop.addItem(R.mipmap.ic_copy, "复制",
                object : CustomPop.OnSeparateItemClickListener {
                    override fun onClick() {
                        this@PaintChatTextHelper.listener.copy(selectedText)
                        // Clears the selection once the copy has been forwarded, so the handles do
                        // not stay on screen.
                        selectTextHelper.reset()
                    }
                })
            pop.show()
        }
        selectTextHelper.setSelectListener(object : SelectTextHelper.OnSelectListener {
            override fun onTextSelected(content: CharSequence) {
                selectedText = content.toString()
            }

            override fun onSelectAllShowCustomPop() {
                // Cancelling before posting means a burst of select-all callbacks within 100 ms
                // shows the popup only once, for the last callback.
                this@PaintChatTextHelper.textView.removeCallbacks(showCustomPopRunnable)
                this@PaintChatTextHelper.textView.postDelayed(showCustomPopRunnable, 100)
            }

            // Dismissal needs no cleanup here.
            override fun onDismissCustomPop() {
            }
        })
    }

}
