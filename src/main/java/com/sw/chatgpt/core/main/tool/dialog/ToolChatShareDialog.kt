/*
 * Shows a full-screen dialog with one question and answer taken from the bean. It captures the
 * cl_main layout as a bitmap, then saves that image to the gallery or shares it to QQ or WeChat.
 * The click handlers read the view fields that initView fills. Both share paths notify the
 * optional SingleListener set through setListener and then dismiss the dialog. Saving does
 * neither.
 */
package com.sw.chatgpt.core.main.tool.dialog

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.utils.AppInfoUtils
import com.sw.chatgpt.MyApplication
import com.sw.chatgpt.R
import com.sw.chatgpt.config.ConfigManager
import com.sw.chatgpt.data.bean.ToolChatAIInfoBean
import com.sw.chatgpt.util.QRCodeUtil
import com.sw.chatgpt.util.share.UmShareListener
import com.sw.chatgpt.util.share.UmSharePlug

/**
 * 对话保存或者分享的操作弹框
 */
class ToolChatShareDialog(var bean: ToolChatAIInfoBean = ToolChatAIInfoBean(false, 0, false, "", false, "", false)) :
    BaseDialogFragment() {
    private var tvQuestion: TextView? = null
    private var tvAnswer: TextView? = null
    private var tvSaveLocation: TextView? = null
    private var tvQQShare: TextView? = null
    private var tvWxShare: TextView? = null
    private var ivClose: ImageView? = null
    private var clMain: ConstraintLayout? = null
    private var tvAppName: TextView? = null
    /**
     * Bound to the same tv_share_wx view as tvWxShare, so hiding this field also hides the WeChat
     * share button.
     */
    private var tvShareWx: TextView? = null
    /**
     * Stays null unless setListener is called, in which case the share callbacks skip onConfirm
     * and only dismiss.
     */
    private var listener: SingleListener? = null

    override fun getLayout(): Int = R.layout.dialog_chat_share

    override fun setWidth(): Float = 1.0f

    override fun setGravity(): Int = Gravity.TOP

    override fun setCancelable(): Boolean = false

    override fun setCanceledOnTouchOutside(): Boolean = false

    override fun isFullWindow(): Boolean = true

    override fun getCanBack(): Boolean = false

    override fun initView() {
        tvQuestion = view?.findViewById(R.id.tv_question)
        tvAnswer = view?.findViewById(R.id.tv_answer)
        tvSaveLocation = view?.findViewById(R.id.tv_save_location)
        tvQQShare = view?.findViewById(R.id.tv_share_qq)
        tvWxShare = view?.findViewById(R.id.tv_share_wx)
        ivClose = view?.findViewById(R.id.iv_close)
        clMain = view?.findViewById(R.id.cl_main)
        tvAppName = view?.findViewById(R.id.tv_app_name)
        tvShareWx = view?.findViewById(R.id.tv_share_wx)

        // The app name is drawn inside the layout, so it appears in the captured image when the
        // label sits within cl_main.
        tvAppName?.text = AppInfoUtils.getAppName(MyApplication.getInstance())

        // WeChat sharing is hidden when no WeChat app id is configured; TextUtils.isEmpty treats
        // both null and an empty id as missing.
        if (TextUtils.isEmpty(ConfigManager.getInstance().WECHAT_APP_ID)) {
            tvShareWx?.visibility = View.GONE
        }
        tvQuestion?.text = bean.question
        tvAnswer?.text = bean.content
    }

    override fun initListener() {
        // dismissAllowingStateLoss lets the close run even after the host has saved its state.
        ivClose?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })

        tvSaveLocation?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {

                // The drawing cache must be enabled and built before getDrawingCache, so the
                // bitmap reflects the current rendering of cl_main.
                clMain?.isDrawingCacheEnabled = true
                clMain?.buildDrawingCache()

                val bitmap: Bitmap = Bitmap.createBitmap(clMain?.getDrawingCache(true)!!)
                savePicture(bitmap)
            }
        })

        tvQQShare?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                clMain?.isDrawingCacheEnabled = true
                clMain?.buildDrawingCache()

                val bitmap: Bitmap = Bitmap.createBitmap(clMain?.getDrawingCache(true)!!)
                // The captured bitmap goes to UmSharePlug for QQ. The lambda given to
                // UmShareListener calls the listener, if any, and then closes the dialog.
                UmSharePlug.getInstance()
                    .shareQQBitmap(
                        requireContext(),
                        bitmap,
                        UmShareListener(
                            requireActivity(),
                            {
                                listener?.onConfirm()
                                dismissAllowingStateLoss()
                            },
                        )
                    )
            }
        })

        // Uses the same capture steps as the QQ path. initView hides this button when no WeChat
        // app id exists.
        tvWxShare?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                clMain?.isDrawingCacheEnabled = true
                clMain?.buildDrawingCache()

                val bitmap: Bitmap = Bitmap.createBitmap(clMain?.getDrawingCache(true)!!)

                UmSharePlug.getInstance()
                    .shareWechatBitmap(
                        requireContext(),
                        bitmap,
                        UmShareListener(
                            requireActivity(),
                            {
                                listener?.onConfirm()
                                dismissAllowingStateLoss()
                            },
                        )
                    )
            }

        })
    }

    override fun initResponseListener() {

    }

    /**
     * Returns this so the call can be chained after construction, for example
     * ToolChatShareDialog(bean).setListener(l).
     */
    fun setListener(listener: SingleListener): ToolChatShareDialog {
        this.listener = listener
        return this
    }


    /**
     * Hands the bitmap to QRCodeUtil with the label chatInviteCode. The dialog stays open, and the
     * listener is not called.
     */
    private fun savePicture(viewBitmap: Bitmap) {
        QRCodeUtil.saveImageToGallery(context, viewBitmap, "chatInviteCode")
    }
}
