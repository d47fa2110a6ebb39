/*
 * Shows one editable text segment per row, each bound to a String item. The edit and done buttons
 * of a row both call clickOver, which uses the edit button's label as the state flag to lock or
 * unlock the EditText and swap which button is visible. When the field loses focus, its text is
 * reported through OnTextChangeListener with the row position. The adapter's own list is not
 * changed here, so the listener must store the edit. Delete taps go out as child clicks through
 * the base adapter.
 */
package com.sw.textvideo.core.text_video.adapter

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R

class ContentStoryboardAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_content_storyboard) {

    init {
        // Registers the delete button so its taps reach the adapter's child-click listener rather
        // than a handler set in this class.
        addChildClickViewIds(R.id.tv_storyboard_delete)
    }

    private var listener: OnTextChangeListener? = null

    override fun convert(holder: BaseViewHolder, item: String) {
        val etStoryboardContent = holder.getView<EditText>(R.id.et_storyboard_content)
        val tvStoryboardEdit = holder.getView<TextView>(R.id.tv_storyboard_edit)
        val tvStoryboardOver = holder.getView<TextView>(R.id.tv_storyboard_over)
        // Every bind sets new listeners, replacing those left by the item this recycled row showed
        // before.
        etStoryboardContent.setText(item)

        //编辑 并 弹起键盘
        tvStoryboardEdit.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                clickOver(tvStoryboardEdit, etStoryboardContent,tvStoryboardOver)
            }
        })

        //完成编辑
        tvStoryboardOver.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                clickOver(tvStoryboardEdit, etStoryboardContent,tvStoryboardOver)
            }
        })

        // Gaining focus unlocks the field and opens the keyboard; losing focus commits the text
        // and locks the field again.
        etStoryboardContent.onFocusChangeListener =  View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus){
                etStoryboardContent.isEnabled = true
                etStoryboardContent.setSelection(etStoryboardContent.text.length);
                etStoryboardContent.requestFocus()
                showSoftKeyBoard(etStoryboardContent)
                tvStoryboardEdit.text = "完成"
            } else {
                // For example, editing row 2 to "abc" and then leaving the field calls
                // textChange(2, "abc"); nothing is reported if no listener was set.
                listener?.textChange(holder.position,etStoryboardContent.text.toString())
                etStoryboardContent.isEnabled = false
                etStoryboardContent.clearFocus()
                tvStoryboardEdit.text = "编辑"
            }
        }
    }

    private fun clickOver(tvStoryboardEdit: TextView, etStoryboardContent: EditText,tvStoryboardOver: TextView) {
        // A label of "编辑" means the field is locked, so this call unlocks it; any other label
        // means editing is under way, so it locks.
        if (tvStoryboardEdit.text == "编辑"){
            etStoryboardContent.isEnabled = true
            etStoryboardContent.setSelection(etStoryboardContent.text.length);
            etStoryboardContent.requestFocus()
            tvStoryboardEdit.text = "完成"
            tvStoryboardEdit.visibility = View.INVISIBLE
            tvStoryboardOver.visibility = View.VISIBLE
        } else {
            etStoryboardContent.isEnabled = false
            // If the field held focus, clearing it also runs the focus-loss branch above, which
            // reports the text.
            etStoryboardContent.clearFocus()
            tvStoryboardEdit.text = "编辑"
            tvStoryboardEdit.visibility = View.VISIBLE
            tvStoryboardOver.visibility = View.INVISIBLE
        }
    }

    private fun showSoftKeyBoard(editText: EditText) {
        //显示软键盘
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText,1)
    }



    /**
     * Only one listener is kept; a second call replaces the first.
     */
    fun setOnTextChangeListener(listener: OnTextChangeListener) {
        this.listener = listener
    }

    interface OnTextChangeListener {
        fun textChange(position: Int, value: String)
    }

}
