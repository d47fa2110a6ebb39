/*
 * Dialog that shows one AI chat question and answer in a full-width, top-anchored window the user
 * cannot cancel, and lets them save or share it as an image. Each action button snapshots the
 * cl_main layout through the view drawing cache and turns it into a bitmap. The save button writes
 * that bitmap to the gallery. The QQ and WeChat buttons pass it to the share plug, whose callback
 * calls the optional listener from setListener and then dismisses. Listeners attach to views
 * looked up in initView, so initView must run before initListener.
 */
package com.sw.chatgpt.core.main.assistant.dialog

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
import com.sw.chatgpt.data.bean.AssistantChatAIInfoBean
import com.sw.chatgpt.util.QRCodeUtil
import com.sw.chatgpt.util.share.UmShareListener
import com.sw.chatgpt.util.share.UmSharePlug

/**
 * The default argument gives the fragment a no-argument constructor, which Android fragment
 * recreation needs. A recreated dialog shows this default bean's values, not the text it was
 * opened with.
 */
class AssistantChatShareDialog(var bean: AssistantChatAIInfoBean = AssistantChatAIInfoBean(false, 0, false, "", false, "", false)) : BaseDialogFragment() {

    private var clMain: ConstraintLayout? = null
    private var tvQuestion: TextView? = null
    private var tvAnswer: TextView? = null
    private var tvSaveLocation: TextView? = null
    private var tvQQShare: TextView? = null
    private var tvWxShare: TextView? = null
    private var ivClose: ImageView? = null
    private var tvAppName: TextView? = null
    private var tvShareWx: TextView? = null
    override fun getLayout(): Int {
        return R.layout.dialog_chat_share
    }

    override fun setCancelable(): Boolean {
        return false
    }

    override fun initView() {
        tvQuestion = view?.findViewById(R.id.tv_question)
        tvAnswer = view?.findViewById(R.id.tv_answer)
        tvSaveLocation = view?.findViewById(R.id.tv_save_location)
        tvQQShare = view?.findViewById(R.id.tv_share_qq)
        tvWxShare = view?.findViewById(R.id.tv_share_wx)
        ivClose = view?.findViewById(R.id.iv_close)
        clMain = view?.findViewById(R.id.cl_main)
        tvAppName = view?.findViewById(R.id.tv_app_name)
        // Looks up the same id as tvWxShare, so hiding this reference also hides the WeChat share
        // button.
        tvShareWx = view?.findViewById(R.id.tv_share_wx)
        tvAppName?.text = AppInfoUtils.getAppName(MyApplication.getInstance())
        // TextUtils.isEmpty is true for both null and an empty string, so either one hides the
        // WeChat option.
        if(TextUtils.isEmpty(ConfigManager.getInstance().WECHAT_APP_ID)){
            tvShareWx?.visibility = View.GONE
        }
        tvQuestion?.text = bean.question
        // Only the question and content fields of the bean are shown. The other constructor values
        // have no effect on this view.
        tvAnswer?.text = bean.content
    }

    override fun initListener() {
        ivClose?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
        tvSaveLocation?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Enabling and building the cache makes getDrawingCache return a bitmap of the
                // layout as it is currently drawn, including the app name and the chat text.
                clMain?.setDrawingCacheEnabled(true)
                clMain?.buildDrawingCache()
                val bitmap = clMain?.getDrawingCache(true)
                val copyBitmap = Bitmap.createBitmap(bitmap!!)
                // Saving leaves the dialog open. Only the close icon and the share callbacks call
                // dismissAllowingStateLoss.
                savePicture(copyBitmap)
            }
        })

        tvQQShare?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                clMain?.setDrawingCacheEnabled(true)
                clMain?.buildDrawingCache()
                val bitmap = clMain?.getDrawingCache(true)
                val copyBitmap = Bitmap.createBitmap(bitmap!!)
                // The callback lambda first calls the listener, if one is set, and then dismisses.
                // This way the caller is notified while the fragment is still attached.
                UmSharePlug.getInstance().shareQQBitmap(requireContext(), copyBitmap,UmShareListener(requireActivity()){
                    listener?.onConfirm()
                    dismissAllowingStateLoss()
                })
            }
        })
        tvWxShare?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                clMain?.setDrawingCacheEnabled(true)
                clMain?.buildDrawingCache()
                val bitmap = clMain?.getDrawingCache(true)
                val copyBitmap = Bitmap.createBitmap(bitmap!!)
                UmSharePlug.getInstance().shareWechatBitmap(requireContext(), copyBitmap,UmShareListener(requireActivity()){
                    listener?.onConfirm()
                    dismissAllowingStateLoss()
                })
            }
        })

    }

    override fun isFullWindow(): Boolean {
        return true
    }

    override fun setGravity(): Int {
        return Gravity.TOP
    }

    override fun initResponseListener() {
    }

    /**
     * Back presses, outside touches and cancellation are all turned off. The dialog therefore
     * closes only through the close icon or a share callback.
     */
    override fun getCanBack(): Boolean {
        return false
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun setWidth(): Float {
        return 1.0f
    }

    private var listener: SingleListener? = null
    /**
     * Returns this so the call can be chained after construction. If no listener is set, a share
     * callback only dismisses the dialog.
     */
    fun setListener(listener: SingleListener): AssistantChatShareDialog {
        this.listener = listener
        return this@AssistantChatShareDialog
    }

    private fun savePicture(bitmap: Bitmap) {
        // Passes the possibly null fragment context and the fixed string "chatInviteCode" with
        // every saved snapshot.
        QRCodeUtil.saveImageToGallery(context,bitmap,"chatInviteCode")
    }
}
