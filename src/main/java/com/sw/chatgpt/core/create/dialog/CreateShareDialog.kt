/*
 * Shows a full-width, top-aligned share card for a generated article and lets the user save it to
 * the gallery or share it to QQ or WeChat. initView finds the views and fills in the title and
 * content given to the constructor, and the click handlers set up in initListener later use those
 * views. Each action first captures the cl_main layout as a Bitmap through its drawing cache. When
 * a share goes through the UmShareListener callback, the dialog calls the optional listener
 * registered with setListener and then closes itself.
 */
package com.sw.chatgpt.core.create.dialog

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
import com.sw.chatgpt.util.QRCodeUtil
import com.sw.chatgpt.util.share.UmShareListener
import com.sw.chatgpt.util.share.UmSharePlug

class CreateShareDialog(var title: String = "", var content: String = "") : BaseDialogFragment() {

    private var tvArticleTitle: TextView? = null
    private var tvArticleContent: TextView? = null
    private var tvSaveLocation: TextView? = null
    private var tvQQShare: TextView? = null
    private var tvWxShare: TextView? = null
    private var ivClose: ImageView? = null
    private var clMain: ConstraintLayout? = null
    private var tvAppName: TextView? = null
    private var tvShareWx: TextView? = null

    private var listener: SingleListener? = null

    override fun initView() {
        tvArticleTitle = view?.findViewById(R.id.tv_article_title)
        tvArticleContent = view?.findViewById(R.id.tv_article_content)
        tvSaveLocation = view?.findViewById(R.id.tv_save_location)
        tvQQShare = view?.findViewById(R.id.tv_share_qq)
        tvWxShare = view?.findViewById(R.id.tv_share_wx)
        ivClose = view?.findViewById(R.id.iv_close)
        clMain = view?.findViewById(R.id.cl_main)
        tvAppName = view?.findViewById(R.id.tv_app_name)
        // This looks up the same id as tvWxShare, so both fields point to one view, and hiding
        // this one hides the WeChat share button.
        tvShareWx = view?.findViewById(R.id.tv_share_wx)
        tvAppName?.text = AppInfoUtils.getAppName(MyApplication.getInstance())

        // The WeChat share button is set to GONE when no WeChat app id is configured, so it takes
        // up no layout space.
        if (TextUtils.isEmpty(ConfigManager.getInstance().WECHAT_APP_ID)) {
            tvShareWx?.visibility = View.GONE
        }

        tvArticleTitle?.text = title

        tvArticleContent?.text = content
    }

    override fun initListener() {
        ivClose?.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(v: View) {
                dismissAllowingStateLoss()
            }
        })

        tvSaveLocation?.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(v: View) {
                // The drawing cache is enabled and built first so that getDrawingCache returns the
                // card as it is currently drawn. The !! throws if cl_main was not found in the
                // layout.
                clMain?.isDrawingCacheEnabled = true
                clMain?.buildDrawingCache()
                val shareBitmap = clMain?.getDrawingCache(true)!!
                val bitmap = Bitmap.createBitmap(shareBitmap)
                savePicture(bitmap)
            }
        })

        tvQQShare?.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(v: View) {
                clMain?.isDrawingCacheEnabled = true
                clMain?.buildDrawingCache()
                val shareBitmap = clMain?.getDrawingCache(true)!!
                val bitmap = Bitmap.createBitmap(shareBitmap)
                // The lambda given to UmShareListener calls the listener, which is still null
                // unless setListener was called, and then closes the dialog. The save button's
                // handler never closes the dialog.
                UmSharePlug.getInstance().shareQQBitmap(requireContext(), bitmap, UmShareListener(requireActivity(),
                    {
                        listener?.onConfirm()
                        dismissAllowingStateLoss()
                    }))
            }
        })

        tvWxShare?.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(v: View) {
                clMain?.isDrawingCacheEnabled = true
                clMain?.buildDrawingCache()
                val shareBitmap = clMain?.getDrawingCache(true)!!
                val bitmap = Bitmap.createBitmap(shareBitmap)
                UmSharePlug.getInstance().shareWechatBitmap(requireContext(), bitmap, UmShareListener(requireActivity(),
                    {
                        listener?.onConfirm()
                        dismissAllowingStateLoss()
                    }))
            }
        })
    }

    /**
     * Returns this so it can be chained after the constructor, for example CreateShareDialog(t,
     * c).setListener(l).
     */
    fun setListener(listener: SingleListener): CreateShareDialog{
        this.listener = listener
        return this
    }

    private fun savePicture(bitmap: Bitmap) {
        // The image is saved under the name createInviteCode. context is the fragment's context
        // and is null while the dialog is not attached.
        QRCodeUtil.saveImageToGallery(context, bitmap, "createInviteCode")
    }

    override fun getLayout(): Int {
        return R.layout.dialog_create_share
    }

    override fun initResponseListener() {

    }

    override fun setWidth(): Float {
        return 1f
    }

    override fun setGravity(): Int {
        return Gravity.TOP
    }

    override fun isFullWindow(): Boolean {
        return true
    }

    /**
     * Touch-outside, cancel and back are all turned off, so within this class the dialog closes
     * only through iv_close or a share callback.
     */
    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun setCancelable(): Boolean {
        return false
    }

    override fun getCanBack(): Boolean {
        return false
    }
}
