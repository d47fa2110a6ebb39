/*
 * Shows one of two explanations, chosen by isVipTime. One is a title and an image for membership
 * time. The other is a title and a styled text for points, in which a marked phrase is bold,
 * coloured and opens customer service when tapped. The content is filled in onStart rather than
 * initView, so it is applied again each time the fragment starts. The close button only dismisses,
 * and all three cancel hooks return true.
 */
package com.sw.textvideo.core.vip.dialog

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.MyApplication
import com.sw.textvideo.R
import com.sw.chatgpt.core.customer.ChatCustomerServerHelper

class VipTimeDialog(var isVipTime: Boolean) : BaseDialogFragment() {
    private var ivImg: ImageView? = null
    private var tvClose: TextView? = null
    private var tvTitle: TextView? = null
    private var tvContent: TextView? = null

    override fun getLayout(): Int = R.layout.dialog_vip_time


    override fun initView() {
        ivImg = view?.findViewById(R.id.iv_vip_time_detail)
        tvClose = view?.findViewById(R.id.tv_confirm)
        tvTitle = view?.findViewById(R.id.tv_title)
        tvContent = view?.findViewById(R.id.tv_points_explain_detail)
    }

    override fun onStart() {
        super.onStart()

        if (isVipTime) {
            tvTitle?.setText("会员时长")
            ivImg?.setImageResource(R.mipmap.ic_vip_time)
            tvContent?.visibility = View.GONE
            ivImg?.visibility = View.VISIBLE
        } else {
            tvTitle?.setText("积分说明")
            tvContent?.visibility = View.VISIBLE
            // INVISIBLE, unlike GONE, keeps the image's space in the layout.
            ivImg?.visibility = View.INVISIBLE
            val string = resources.getString(R.string.points_explain)
            val builder = SpannableStringBuilder(string)
            // The range runs from the start of "联系客服" to the start of "协助处理", so only the first
            // marker is covered; markers at 10 and 14, for example, give the span [10, 14). Both
            // markers must appear in the resource text, the first before the second.
            builder.setSpan(StyleSpan(Typeface.BOLD), string.indexOf("联系客服"), string.indexOf("协助处理"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val helper = ChatCustomerServerHelper()
                    // Starts customer service with the application context rather than the
                    // dialog's.
                    helper.startServer(MyApplication.getAppContext())
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.setColor(resources.getColor(R.color.paint_num_text))
                    ds.setUnderlineText(false)
                }
            }, string.indexOf("联系客服"), string.indexOf("协助处理"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvContent?.text = builder
            // LinkMovementMethod is what lets the TextView pass taps on to the ClickableSpan.
            tvContent?.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun initListener() {
        tvClose?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
    }


    override fun setCancelable(): Boolean = true

    override fun setCanceledOnTouchOutside(): Boolean = true

    override fun getCanBack(): Boolean = true

    override fun initResponseListener() {

    }


    override fun isFullWindow(): Boolean = false

    override fun setWidth(): Float = 0.9f
}
