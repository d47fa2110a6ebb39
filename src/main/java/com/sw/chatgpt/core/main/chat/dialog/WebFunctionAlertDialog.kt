/*
 * Shows a dismissible 90%-width alert that displays a web address, copies it to the clipboard when
 * tapped, and offers a confirm button whose label depends on the stored user status. Confirm
 * notifies the SingleListener and closes; cancel, an outside tap or back close without notifying
 * it.
 */
package com.sw.chatgpt.core.main.chat.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R

class WebFunctionAlertDialog : BaseDialogFragment() {
    private var listener: SingleListener? = null
    private var tvCancel: TextView? = null
    private var tvConfirm: TextView? = null
    private var tvWebContent:TextView?=null
    override fun initView() {
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        tvCancel = view?.findViewById(R.id.tv_cancel)
        tvWebContent = view?.findViewById(R.id.tv_web_content)
        // A status of exactly 3 selects the first label; every other value selects the second.
        if (SpUser.getStatus()==3){
            tvConfirm?.text="扫码登录"
        }else{
            tvConfirm?.text="前往开通"
        }
        // The shown address and the one copied in initListener are separate literals, so changing
        // one means changing the other.
        tvWebContent?.text="网页地址:http://ai.webchat.example"
        
    }

    override fun initResponseListener() {

    }

    override fun initListener() {
        // Copies the address as plain text with the label "Label" and confirms with a toast; the
        // dialog stays open.
        tvWebContent?.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(v: View) {
                val clipboard: ClipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData = ClipData.newPlainText("Label", "http://ai.webchat.example")
                clipboard.setPrimaryClip(clip)
                ToastUtil.show("已复制到粘贴板~")
            }
        })
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        })
        // Cancel closes without calling the listener, unlike confirm.
        tvCancel?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                dismissAllowingStateLoss()
            }
        })
    }

    /**
     * Returns the dialog for chaining; if it is never called, confirm only dismisses.
     */
    fun setListener(listener: SingleListener): WebFunctionAlertDialog {
        this.listener = listener;
        return this;
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun isFullWindow(): Boolean {
        return false
    }

    override fun setCancelable(): Boolean {
        return true
    }

    override fun getCanBack(): Boolean {
        return true
    }

    override fun setWidth(): Float {
        return 0.9f
    }

    override fun getLayout(): Int {
        return R.layout.dialog_web_function_alert
    }

}
