/*
 * Shows a cancelable dialog that collects a word to replace and its replacement from two text
 * fields. When both are non-blank after trimming, confirm passes them trimmed to the registered
 * Listener and dismisses. The cancel button dismisses with no callback.
 */
package com.sw.textvideo.core.text_video.dialog

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R

class TextReplaceDialog : BaseDialogFragment() {

    private var listener: Listener? = null

    private var tvCancle: TextView? = null
    private var tvConfirm: TextView? = null
    private var etOldContent: EditText? = null
    private var etNewContent: EditText? = null

    override fun getLayout(): Int {
        return R.layout.dialog_text_replace
    }

    override fun getCanBack(): Boolean {
        return true
    }

    override fun isFullWindow(): Boolean {
        return false
    }

    override fun setCancelable(): Boolean {
        return true
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun initView() {
        tvCancle = view?.findViewById(R.id.tv_cancel)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        etOldContent = view?.findViewById(R.id.et_old_content)
        etNewContent = view?.findViewById(R.id.et_new_content)
    }

    override fun initListener() {
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The old word is checked before the new one. The first blank field shows its
                // toast and returns, leaving the dialog open so the user can fill it in.
                if (TextUtils.isEmpty(etOldContent?.text.toString().trim())) {
                    ToastUtil.show("请填写您要替换的词")
                    return
                }
                if (TextUtils.isEmpty(etNewContent?.text.toString().trim())) {
                    ToastUtil.show("请填写替换后的词")
                    return
                }
                // Both values are trimmed again before being passed on, so "  cat " arrives as
                // "cat". The dialog is dismissed only after the callback.
                listener?.onConfirm(etOldContent?.text.toString().trim(), etNewContent?.text.toString().trim())
                dismissAllowingStateLoss()
            }
        })
        tvCancle?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })

    }

    override fun initResponseListener() {

    }

    /**
     * Returns this for chaining. If it is never called, a valid confirm still dismisses the dialog
     * but nobody receives the words.
     */
    fun setListener(listener: Listener): TextReplaceDialog {
        this.listener = listener
        return this
    }

    interface Listener {
        fun onConfirm(oldWord: String, newWord: String)
    }

}
