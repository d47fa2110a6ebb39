/*
 * Shows text fetched through VideoDetailsViewModel.getChatPraise, lets the user copy it to the
 * clipboard, and retries once on its own when a fetch returns nothing. initView finds the views
 * and starts the first fetch. initResponseListener observes getChatPraiseResult and fills the text
 * view, and the refresh button starts another fetch. The observer and the refresh button share the
 * retried flag, which limits automatic retries to one for each fetch started by initView or the
 * user.
 */
package com.sw.textvideo.core.user.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.core.video.VideoDetailsViewModel
import com.sw.textvideo.interface_.OppositeListener

class ReceptionContentDialog : BaseDialogFragment() {
    private var ivClose: TextView? = null
    private var tvRefreshContent: TextView? = null
    private var tvReceptionCourse: TextView? = null
    private var tvReceptionContent: TextView? = null
    private var tvCopyReception: TextView? = null
    /**
     * Scoped to this dialog through ViewModelProvider(this), so each dialog instance gets its own
     * view model and result.
     */
    private var viewModel: VideoDetailsViewModel? = null
    private var listener: OppositeListener? = null
    /**
     * Set after one automatic retry. For example, after a refresh, an empty result triggers a
     * retry; if that is empty too, the old text stays and no further fetch starts until the next
     * refresh.
     */
    private var retried = false

    override fun setWidth(): Float = 1.0f
    override fun isFullWindow(): Boolean = false
    override fun setCanceledOnTouchOutside(): Boolean = true
    override fun getCanBack(): Boolean = true
    override fun setCancelable(): Boolean = true
    override fun getLayout(): Int = R.layout.dialog_reception_content
    override fun initView() {
        viewModel = ViewModelProvider(this).get(VideoDetailsViewModel::class.java)

        tvRefreshContent = view?.findViewById(R.id.tv_refresh_content)
        tvReceptionCourse = view?.findViewById(R.id.tv_reception_course)
        tvReceptionContent = view?.findViewById(R.id.tv_reception_content)
        tvCopyReception = view?.findViewById(R.id.tv_copy_reception)
        ivClose = view?.findViewById(R.id.iv_close)

        viewModel?.getChatPraise()
    }

    override fun initListener() {
        ivClose?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
        tvCopyReception?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                val cmb: ClipboardManager =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The copied text is whatever the view currently shows, which may be older content
                // kept after an empty result.
                cmb.setPrimaryClip(ClipData.newPlainText("Label", tvReceptionContent?.text.toString()))
                ToastUtil.show("已复制到粘贴板~")

                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        })
        tvRefreshContent?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Cleared so that the fetch started here may be followed by one automatic retry.
                retried = false
                viewModel?.getChatPraise()
            }
        })
        // Calls onCancel without dismissing, so the dialog stays open.
        tvReceptionCourse?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener?.onCancel()
            }
        })
    }

    fun setListener(listener: OppositeListener): ReceptionContentDialog {
        this.listener = listener
        return this
    }

    override fun initResponseListener() {
        viewModel?.getChatPraiseResult?.observe(this) {
            // A null result or empty content starts one more fetch instead of clearing the text.
            // The previous text stays on screen until non-empty content arrives.
            if (it == null || it.content.isNullOrEmpty()) {
                if (!retried) {
                    retried = true
                    viewModel?.getChatPraise()
                }
            } else {
                retried = false
                tvReceptionContent?.text = it.content ?: ""
            }
        }
    }
}
