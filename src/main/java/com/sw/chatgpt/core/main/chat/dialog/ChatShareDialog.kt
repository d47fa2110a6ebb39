/*
 * Shows a full-width, top-aligned dialog that renders a question and answer from a ChatAIInfoBean
 * under the app's name, then turns the cl_main layout into a bitmap to save to the gallery or
 * share to QQ or WeChat. Each action button snapshots the layout's drawing cache at click time, so
 * the image holds whatever initView put on screen. A SingleListener given through setListener is
 * told only when a share succeeds, after which the dialog closes; saving leaves it open.
 */
package com.sw.chatgpt.core.main.chat.dialog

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
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import com.sw.chatgpt.util.QRCodeUtil
import com.sw.chatgpt.util.share.UmShareListener
import com.sw.chatgpt.util.share.UmSharePlug

/**
 * Callers normally pass the chat item to show; the default bean is built from fixed false, zero
 * and empty-string arguments.
 */
class ChatShareDialog(var bean: ChatAIInfoBean = ChatAIInfoBean(false, 0, 0, 0, false, "", false, "", false)) : BaseDialogFragment() {
    private var clMain: ConstraintLayout? = null
    private var ivClose: ImageView? = null
    private var tvQQShare: TextView? = null

    //保存到本地
    private var tvSaveLocation: TextView? = null
    private var tvAnswer: TextView? = null
    private var tvAppName: TextView? = null

    private var tvQuestion: TextView? = null
    private var tvShareWx: TextView? = null

    //分享给微信好友
    private var tvWxShare: TextView? = null
    private var listener: SingleListener? = null

    override fun initView() {

        tvQuestion = view?.findViewById(R.id.tv_question)
        tvAnswer = view?.findViewById(R.id.tv_answer)
        tvSaveLocation = view?.findViewById(R.id.tv_save_location)
        tvQQShare = view?.findViewById(R.id.tv_share_qq)
        tvWxShare = view?.findViewById(R.id.tv_share_wx)
        ivClose = view?.findViewById(R.id.iv_close)
        clMain = view?.findViewById(R.id.cl_main)
        tvAppName = view?.findViewById(R.id.tv_app_name)
        // tvShareWx looks up the same id as tvWxShare, so the check below hides the WeChat share
        // button itself.
        tvShareWx = view?.findViewById(R.id.tv_share_wx)
        tvAppName?.text = AppInfoUtils.getAppName(MyApplication.getInstance())
        // With no WeChat app id configured, the WeChat option is not offered at all.
        if (TextUtils.isEmpty(ConfigManager.getInstance().WECHAT_APP_ID)) {
            tvShareWx?.visibility = View.GONE
        }
        tvQuestion?.text = bean.question
        tvAnswer?.text = bean.content

    }

    override fun initResponseListener() {

    }

    override fun initListener() {
        ivClose?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                dismissAllowingStateLoss()
            }
        })

        // Enables and builds the drawing cache of cl_main and copies it with Bitmap.createBitmap;
        // the !! throws if clMain was not found or no cache came back. The image is saved but the
        // dialog stays open.
        tvSaveLocation?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                clMain?.isDrawingCacheEnabled = true
                clMain?.buildDrawingCache()
                val bitmap = clMain?.getDrawingCache(true)
                val invitePicture = Bitmap.createBitmap(bitmap!!)
                savePicture(invitePicture)
            }
        })

        // Takes the same snapshot as saving and hands it to the QQ share; only the success
        // callback is supplied, and it notifies the listener before dismissing.
        tvQQShare?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                clMain?.isDrawingCacheEnabled = true
                clMain?.buildDrawingCache()
                val bitmap = clMain?.getDrawingCache(true)
                val invitePicture = Bitmap.createBitmap(bitmap!!)
                UmSharePlug.getInstance().shareQQBitmap(
                    requireContext(),
                    invitePicture,
                    UmShareListener(
                        requireActivity(),
                        onShareSuccess = {
                            listener?.onConfirm()
                            dismissAllowingStateLoss()
                        })
                )
            }
        })
        // Mirrors the QQ path for WeChat; this button is hidden when no WeChat app id is
        // configured.
        tvWxShare?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                clMain?.isDrawingCacheEnabled = true
                clMain?.buildDrawingCache()
                val bitmap = clMain?.getDrawingCache(true)
                val invitePicture = Bitmap.createBitmap(bitmap!!)
                UmSharePlug.getInstance().shareWechatBitmap(
                    requireContext(),
                    invitePicture,
                    UmShareListener(
                        requireActivity(),
                        onShareSuccess = {
                            listener?.onConfirm()
                            dismissAllowingStateLoss()
                        })
                )
            }
        })
    }

    /**
     * Returns the dialog for chaining; with no listener set, a successful share still dismisses
     * but notifies nobody.
     */
    fun setListener(listener: SingleListener): ChatShareDialog {
        this.listener = listener;
        return this;
    }


    /**
     * Writes the snapshot to the gallery through QRCodeUtil under the name chatInviteCode, passing
     * the fragment's nullable context as it is.
     */
    private fun savePicture(mBitmap: Bitmap) {
        QRCodeUtil.saveImageToGallery(context, mBitmap, "chatInviteCode")
    }


    /**
     * Outside taps, cancel and back are all disabled, so only the close icon or a successful share
     * dismisses this dialog.
     */
    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun isFullWindow(): Boolean {
        return true
    }

    override fun setCancelable(): Boolean {
        return false
    }

    override fun getCanBack(): Boolean {
        return false
    }

    /**
     * A width of 1f with Gravity.TOP makes the dialog span the window and sit at its top edge.
     */
    override fun setWidth(): Float {
        return 1f
    }

    override fun setGravity(): Int {
        return Gravity.TOP
    }
    override fun getLayout(): Int {
        return R.layout.dialog_chat_share
    }

}
