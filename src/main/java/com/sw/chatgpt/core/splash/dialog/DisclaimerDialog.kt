/*
 * Shows the privacy disclaimer with the app name inserted and turns the user agreement and privacy
 * policy titles into links that open H5Activity. Agree and disagree are reported to an
 * OppositeListener before the dialog dismisses itself. setCanBack decides what getCanBack reports
 * to the base class. setCancelable and setCanceledOnTouchOutside both return false, and the
 * chained setters must be called before the dialog is shown.
 */
package com.sw.chatgpt.core.splash.dialog

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.utils.AppInfoUtils
import com.sw.chatgpt.R
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.core.h5.H5Activity
import com.sw.chatgpt.interface_.OppositeListener

class DisclaimerDialog : BaseDialogFragment() {

    private var canBack = false
    override fun getCanBack(): Boolean {
        return canBack
    }

    override fun getLayout(): Int {
        return R.layout.dialog_disclaimer
    }

    override fun initResponseListener() {
        // nothing to do
    }

    private var tvContent: TextView? = null

    private var tvDisagree: TextView? = null

    private var tvAgree: TextView? = null

    private var listener: OppositeListener? = null

    override fun initView() {
        tvContent = view?.findViewById(R.id.tv_content)
        tvDisagree = view?.findViewById(R.id.tv_disagree)
        tvAgree = view?.findViewById(R.id.tv_agree)

        // trimIndent strips the shared leading indent, and all span offsets below are taken from
        // this final string. The markers 《用户协议》, 和《隐私政策》, 《隐私政策》 and 以帮助您了解维护自 must therefore stay
        // in the text. A missing marker makes indexOf return -1, and setSpan throws.
        val str =
            """
            尊敬的${AppInfoUtils.getAppName(context)}用户:我们尊重并保护您的个人隐私，为保障您的权益，请充分阅读并理解《用户协议》和《隐私政策》以帮助您了解维护自己隐私权的方式，一旦您开始使用本软件服务，我们将按照上述内容中约定的权利和义务来处理您的个人信息。点击"同意"即表示您已阅读并接受上述内容之约定条款，然后我们将继续为您提供服务。
            1.我们可能会申请系统设备权限收集国际移动设备识别码，以及收集其他设备信息如果网络设备硬件地址，日志信息，用于识别设备，账号安全风控，并申请存储权限，用于下载及缓存相关文件。
            2.我们可能会申请麦克风权限，用于将语音转成文字。
            3.上诉权限均不会默认或者强制开启收集信息。您有权拒绝开启，拒绝授权不会影响app提供基本功能服务。
            """.trimIndent()
        val spannableString = SpannableString(str)
        // The end marker begins right after 《用户协议》, so only that six-character title is clickable.
        // For example, a title at index 40 gives the range [40, 46).
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    H5Activity.start(context!!, "http://www.app-docs.example/static/html/ai_mzsm.html")
                }

                // This only removes the underline and skips super, so ClickableSpan's default link
                // color is not applied. The color comes from the ForegroundColorSpans below.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            },
            str.indexOf("《用户协议》"),
            str.indexOf("和《隐私政策》"),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The same scheme is used here: 以帮助您了解维护自 directly follows 《隐私政策》, so the range covers
        // exactly that title. The URL comes from ConfigManager.
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    H5Activity.start(
                        context!!,
                        ConfigManager.getInstance().PRIVACY_POLICY_URL
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            },
            str.indexOf("《隐私政策》"),
            str.indexOf("以帮助您了解维护自"),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The base color covers the whole text. The two link-color spans over the title ranges are
        // added after it, so they are applied later and show on the titles.
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#636163")),
            0,
            str.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#544AF1")),
            str.indexOf("《用户协议》"),
            str.indexOf("和《隐私政策》"),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#544AF1")),
            str.indexOf("《隐私政策》"),
            str.indexOf("以帮助您了解维护自"),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvContent!!.text = spannableString
        // LinkMovementMethod routes touches to the ClickableSpans; without it the titles would be
        // colored but not clickable.
        tvContent!!.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initListener() {
        // Disagree maps to onCancel and agree to onConfirm, each followed by dismissal. In
        // SplashActivity, onCancel opens the tip dialog and onConfirm saves agreement.
        tvDisagree?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener?.onCancel()
                dismissAllowingStateLoss()
            }
        })
        tvAgree?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        })
    }

    fun setCanBack(canBack: Boolean): DisclaimerDialog {
        this.canBack = canBack
        return this
    }

    fun setListener(listener: OppositeListener): DisclaimerDialog {
        this.listener = listener
        return this
    }

    override fun setWidth(): Float {
        return 0.85f
    }

    override fun setCancelable(): Boolean {
        return false
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun isFullWindow(): Boolean {
        return false
    }
}
