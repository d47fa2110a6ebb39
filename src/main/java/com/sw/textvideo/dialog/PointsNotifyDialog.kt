/*
 * A cancelable dialog showing the user's stored point count, a close icon, a confirm button, and
 * an explanation text with a bold, tappable customer-service phrase. Tapping the phrase calls
 * ChatCustomerServerHelper.startServer with the application context. The confirm button opens
 * OpenVipActivity. The close icon and the confirm button both dismiss the dialog. onStart rebuilds
 * the spanned text on every start, so it relies on tvContent having been found.
 */
package com.sw.textvideo.dialog

import android.content.Intent
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.MyApplication
import com.sw.textvideo.R
import com.sw.textvideo.core.vip.OpenVipActivity
import com.sw.chatgpt.core.customer.ChatCustomerServerHelper

class PointsNotifyDialog:BaseDialogFragment() {
    private var ivClose:ImageView ?= null
    private var tvNum:TextView ?= null
    private var tvClose:TextView ?= null
    private var tvContent:TextView ?= null

    override fun getLayout(): Int {
        return R.layout.dialog_points_notify
    }

    override fun setWidth(): Float {
        return 0.9F
    }

    override fun setCancelable(): Boolean {
        return true
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun isFullWindow(): Boolean {
        return false
    }

    override fun getCanBack(): Boolean {
        return true
    }

    override fun initResponseListener() {

    }

    override fun initView() {
        ivClose = view?.findViewById(R.id.iv_close)
        tvNum = view?.findViewById(R.id.tv_score_num)
        tvClose = view?.findViewById(R.id.tv_confirm)
        tvContent = view?.findViewById(R.id.tv_points_explain_detail)
        // Read once at view setup; the number does not update while the dialog stays open.
        tvNum?.text = SpUser.getUserPoint().toString()
    }

    override fun onStart() {
        super.onStart()
        tvContent?.visibility = View.VISIBLE
        val strSpan = SpannableStringBuilder(resources.getString(R.string.points_explain))
        // Both markers must be in the string, with the start marker before the end marker, or
        // setSpan throws. For example, markers at indexes 10 and 14 style characters 10 to 13.
        val startIndex = strSpan.indexOf("联系客服")
        val endIndex = strSpan.indexOf("协助处理")
        strSpan.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        strSpan.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ChatCustomerServerHelper().startServer(MyApplication.getAppContext())
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Applied after super, so the app colour and the missing underline replace the
                // default link look.
                ds.color = resources.getColor(R.color.paint_num_text)
                ds.isUnderlineText = false
            }
        }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvContent?.text = strSpan
        // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpan's
        // onClick.
        tvContent?.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initListener() {
        ivClose?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
        tvClose?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(OpenVipActivity::class.java)
                dismissAllowingStateLoss()
            }
        })
    }

    /**
     * requireContext throws if the fragment is detached, so this is only called from click
     * handlers while the dialog is shown.
     */
    private fun startActivity(c: Class<OpenVipActivity>) {
        requireContext().startActivity(Intent(requireContext(), c))
    }
}
