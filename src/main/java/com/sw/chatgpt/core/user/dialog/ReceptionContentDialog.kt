/*
 * Shows a text fetched through UserCenterViewModel and lets the user copy it, refresh it or ask
 * for the course. initView creates the view model, sets an extra panel's visibility by channel and
 * starts the first getChatPraise request. initResponseListener chains the requests: each non-empty
 * result is displayed and triggers getChatPraiseCopy, whose content is stored through
 * SpGoodCommentText. Two flags give each request one retry after an empty answer. The copy and
 * course buttons report to the OppositeListener from setListener.
 */
package com.sw.chatgpt.core.user.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.utils.ChannelHelper
import com.sw.chatgpt.R
import com.sw.chatgpt.chache.SpGoodCommentText
import com.sw.chatgpt.core.user.UserCenterViewModel
import com.sw.chatgpt.interface_.OppositeListener

class ReceptionContentDialog : BaseDialogFragment() {

    /**
     * Created with ViewModelProvider(this), so the instance lives in this dialog's own store,
     * separate from any instance held by the host screen.
     */
    private var viewModel : UserCenterViewModel? = null

    private var listener: OppositeListener? = null

    /**
     * Each flag allows one immediate re-request after an empty answer; a successful praise result
     * clears both.
     */
    private var praiseRetried = false
    private var copyRetried = false

    private var tvRefreshContent: TextView? = null
    private var tvReceptionCourse: TextView? = null
    private var nsvOther: NestedScrollView? = null
    private var tvConfirmOther: TextView? = null
    private var ivClose: ImageView? = null
    private var tvReceptionContent: TextView? = null
    private var tvCopyReception: TextView? = null

    override fun setCancelable(): Boolean {
        return true
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun getCanBack(): Boolean {
        return true
    }

    override fun isFullWindow(): Boolean {
        return false
    }

    override fun setWidth(): Float {
        return 1f
    }

    override fun getLayout(): Int {
        return R.layout.dialog_reception_content
    }

    override fun initView() {
        viewModel = ViewModelProvider(this)[UserCenterViewModel::class.java]

        tvRefreshContent = view?.findViewById(R.id.tv_refresh_content)
        tvReceptionCourse = view?.findViewById(R.id.tv_reception_course)
        tvReceptionContent = view?.findViewById(R.id.tv_reception_content)
        tvCopyReception = view?.findViewById(R.id.tv_copy_reception)

        tvConfirmOther = view?.findViewById(R.id.tv_confirm_other)
        nsvOther = view?.findViewById(R.id.nsv_other)
        ivClose = view?.findViewById(R.id.iv_close)

        // The panel shows only when the channel string equals "huawei"; any other value hides it.
        if (ChannelHelper.getChannel() == "huawei") {
            nsvOther?.visibility = View.VISIBLE
        } else {
            nsvOther?.visibility = View.GONE
        }

        viewModel?.getChatPraise()
    }

    override fun initListener() {
        // This button and the close icon hide only the panel; the dialog stays open.
        tvConfirmOther?.setOnClickListener(
            object : OnFastClickListener() {
                override fun onViewClick(view: View) {
                    nsvOther?.visibility = View.GONE
                }
            })

        ivClose?.setOnClickListener(
            object : OnFastClickListener() {
                override fun onViewClick(view: View) {
                    nsvOther?.visibility = View.GONE
                }
            })

        tvCopyReception?.setOnClickListener(
            object : OnFastClickListener() {
                override fun onViewClick(view: View) {
                    val clipboard =
                        requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // Copies whatever the content view shows at click time, so an older text is
                    // copied if a refresh has not answered yet.
                    val clip = ClipData.newPlainText("Label", tvReceptionContent?.text.toString())
                    clipboard.setPrimaryClip(clip)
                    ToastUtil.show("已复制到粘贴板~")
                    // After copying, the listener gets onConfirm and the dialog closes; the course
                    // button instead calls onCancel and leaves it open.
                    listener?.onConfirm()
                    dismissAllowingStateLoss()
                }
            })

        tvRefreshContent?.setOnClickListener(
            object : OnFastClickListener() {
                override fun onViewClick(view: View) {
                    // Refresh does not clear praiseRetried, so once the retry is used, an empty
                    // answer here is not re-requested.
                    viewModel?.getChatPraise()
                }
            })

        tvReceptionCourse?.setOnClickListener(
            object : OnFastClickListener() {
                override fun onViewClick(view: View) {
                    listener?.onCancel()
                }
            })
    }

    override fun initResponseListener() {
        viewModel?.getChatPraiseResult?.observe(this) {
            // An empty or null result triggers one more fetch straight away; after that, further
            // empty results wait for the refresh button.
            if (null != it && !it.content.isNullOrEmpty()) {
                praiseRetried = false
                tvReceptionContent?.text = it.content
                // Clearing this here gives the copy request for each new text its own retry.
                copyRetried = false
                viewModel?.getChatPraiseCopy()
            } else if (!praiseRetried) {
                praiseRetried = true
                viewModel?.getChatPraise()
            }
        }

        viewModel?.getChatPraiseResultCopy?.observe(this) {
            if (null != it && !it.content.isNullOrEmpty()) {
                SpGoodCommentText.setGoodCommentText(it.content.toString())
            } else if (!copyRetried) {
                // Like the first request, an empty answer re-requests once.
                copyRetried = true
                viewModel?.getChatPraiseCopy()
            }
        }
    }

    fun setListener(listener: OppositeListener): ReceptionContentDialog {
        this.listener = listener
        return this
    }
}
