/*
 * Shows the result of an image-drawing request in one of two modes chosen by an intent extra. In
 * drawing mode it sends a new request through the view model's getDallePaintSend and shows a
 * waiting panel; otherwise it fetches an existing drawing by id with getDalleInfo. Two LiveData
 * observers registered in initResponseListener receive the answers and switch among the result,
 * failure, waiting and pending panels. isSuccess, set by the send observer, decides whether
 * leaving a drawing screen needs a confirm dialog, and url, set by either observer, is what the
 * save button downloads.
 */
package com.sw.textvideo.core.paint.dalle3_paint

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.permission.PermissionUtil
import com.sw.textvideo.R
import com.sw.textvideo.core.paint.dalle3_paint.bean.DallePaintBean
import com.sw.textvideo.core.paint.dialog.OpenLongVipDialog
import com.sw.textvideo.core.paint.dialog.PaintBackTipDialog
import com.sw.textvideo.core.paint.dialog.PaintNumFinishDialog
import com.sw.textvideo.databinding.ActivityPaintDalleResultBinding
import com.sw.textvideo.event.RefreshUserPointEvent
import com.sw.textvideo.interface_.OppositeListener
import com.sw.textvideo.core.vip.OpenVipActivity
import com.sw.textvideo.util.ImageUtils
import com.sw.textvideo.util.SaveBitMapUtil

class PaintDalleResultActivity : BaseMvvmActivity<ActivityPaintDalleResultBinding, DallePaintViewModel>() {
    /**
     * Set to true as soon as the send result arrives, whether or not it carries an image; after
     * that, drawBackListen closes the screen without asking.
     */
    var isSuccess = false
    /**
     * Image address last loaded into ivPhoto; it stays null until an observer delivers one, and
     * savePicture passes it on as it is.
     */
    private var url: String? = null
    private var content: String? = null
    private var resolution: String? = null
    private var style: String? = null
    private var dallePaintResult: DallePaintBean? = null
    private var paintId: String? = null
    /**
     * Mode flag from the intent, defaulting to true when the extra is absent; it chooses the
     * startup path in initIntentData and how back navigation behaves.
     */
    private var isDraw = true

    override fun getLayout(): Int {
        return R.layout.activity_paint_dalle_result
    }

    override fun initIntentData() {
        paintId = intent.getStringExtra(AI_DALLE_PAINT_ID)
        isDraw = intent.getBooleanExtra(AI_DALLE_PAINT_DRAWING, true)
        // A missing content, resolution, style or id extra makes the matching `!!` throw; the
        // catch swallows it, so no request is sent and the panels keep whatever visibility they
        // had at that point.
        try {
            if (isDraw) {
                url = intent.getStringExtra(AI_PAINT_URL)
                content = intent.getStringExtra(AI_PAINT_CONTENT)
                resolution = intent.getStringExtra(AI_PAINT_RESOLUTION)
                style = intent.getStringExtra(AI_PAINT_STYLE)
                // The drawing request starts before the switch to the waiting panel; its answer
                // arrives later through the getDallePaintSendResult observer.
                viewModel.getDallePaintSend(content!!, resolution!!, style!!)
                binding.nsvShowResult.visibility = View.GONE
                binding.clShowFail.visibility = View.GONE
                binding.clShowSvga.visibility = View.VISIBLE
            } else {
                binding.nsvShowResult.visibility = View.VISIBLE
                binding.clShowFail.visibility = View.GONE
                binding.clShowSvga.visibility = View.GONE
                // The result panel is shown first and then filled in by the getDalleResult
                // observer, or replaced by the pending panel if the stored drawing has no url yet.
                viewModel.getDalleInfo(paintId!!)
            }
        } catch (e: Exception) {
            dallePaintResult = null
        }
    }

    override fun initData() {}
    override fun initResume() {}
    override fun initView() {}
    override fun initListener() {
        // Toolbar navigation follows the same rule as onBackPressed: only drawing mode can ask
        // before leaving.
        binding.toolbar.toolbar.setNavigationOnClickListener {
            if (isDraw) {
                drawBackListen()
            } else {
                finish()
            }
        }

        // Copies the prompt shown with a finished image; tvPaintCopyNew below does the same for
        // the pending panel's prompt in tvTipDescNew.
        binding.tvPaintCopy.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(ClipData.newPlainText("Label", binding.tvTipDesc.text.toString()))
                ToastUtil.show("\u5DF2\u590D\u5236\u5230\u7C98\u8D34\u677F~")
            }
        })

        binding.tvPaintCopyNew.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(ClipData.newPlainText("Label", binding.tvTipDescNew.text.toString()))
                ToastUtil.show("\u5DF2\u590D\u5236\u5230\u7C98\u8D34\u677F~")
            }
        })

        // Save button: users whose SpUser status is 1 get an upgrade dialog instead of a download,
        // and any other status goes on to the storage permission check.
        binding.rlBottom.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (SpUser.getStatus() == 1) {
                    DialogHelper.show(this@PaintDalleResultActivity, OpenLongVipDialog("\u4E0B\u8F7D\u56FE\u7247\u529F\u80FD\u9700\u8981\u5F00\u901A\u4F1A\u5458").setListener(object : OppositeListener {
                        override fun onConfirm() {
                            this@PaintDalleResultActivity.startActivity(OpenVipActivity::class.java)
                        }

                        override fun onCancel() {}
                    }))
                } else {
                    getReadPermissions()
                }
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // pair.first is the finished drawing or null, and pair.second is only used to build
        // PaintNumFinishDialog. Both status branches show a returned image the same way; status 3
        // also posts RefreshUserPointEvent on success, and the two failure branches show different
        // dialogs.
        viewModel.getDallePaintSendResult.observe(this) { pair ->
            isSuccess = true
            if (SpUser.getStatus() == 3) {
                if (pair.first != null) {
                    url = pair.first!!.url
                    binding.tvTipDesc.text = pair.first!!.prompt
                    ImageUtils.loadImgPaint(binding.ivPhoto, url!!)
                    EventBusHelper.post(RefreshUserPointEvent())
                    binding.nsvShowResult.visibility = View.VISIBLE
                    binding.clShowFail.visibility = View.GONE
                    binding.clShowSvga.visibility = View.GONE
                } else {
                    DialogHelper.show(this as BaseActivity, PaintNumFinishDialog(pair.second))
                    binding.nsvShowResult.visibility = View.GONE
                    binding.clShowFail.visibility = View.VISIBLE
                    binding.clShowSvga.visibility = View.GONE
                }
            } else {
                if (pair.first != null) {
                    url = pair.first!!.url
                    binding.tvTipDesc.text = pair.first!!.prompt
                    ImageUtils.loadImgPaint(binding.ivPhoto, url!!)
                    binding.nsvShowResult.visibility = View.VISIBLE
                    binding.clShowFail.visibility = View.GONE
                    binding.clShowSvga.visibility = View.GONE
                } else {
                    // Either choice in this dialog closes the screen; confirm first opens
                    // OpenVipActivity.
                    DialogHelper.show(this as BaseActivity, OpenLongVipDialog("\u83B7\u53D6\u66F4\u591A\u7ED8\u753B\u6B21\u6570\u5F00\u901A\u6C38\u4E45\u4F1A\u5458").setListener(object : OppositeListener {
                        override fun onConfirm() {
                            this@PaintDalleResultActivity.startActivity(OpenVipActivity::class.java)
                            finish()
                        }

                        override fun onCancel() {
                            finish()
                        }
                    }))
                    binding.nsvShowResult.visibility = View.GONE
                    binding.clShowFail.visibility = View.VISIBLE
                    binding.clShowSvga.visibility = View.GONE
                }
            }
        }

        // A null bean is ignored. With a url, the image and prompt fill the result panel that is
        // already visible; without one, showPhotoResult hides it and shows the status panel.
        viewModel.getDalleResult.observe(this) { cBean: DallePaintBean? ->
            if (cBean != null) {
                if (cBean.url != null) {
                    url = cBean.url
                    ImageUtils.loadImgPaint(binding.ivPhoto, url!!)
                    binding.tvTipDesc.text = cBean.prompt
                } else {
                    showPhotoResult(cBean)
                }
            }
        }
    }

    /**
     * Hides the other three panels and shows clDrawUnShow with a message chosen by status: 1 and 2
     * share one text, 0 has its own, and any other value leaves tvProcess unchanged.
     */
    private fun showPhotoResult(cBean: DallePaintBean) {
        binding.svgaTop.stepToFrame(10, false)
        binding.clShowSvga.visibility = View.GONE
        binding.clShowFail.visibility = View.GONE
        binding.nsvShowResult.visibility = View.GONE
        binding.clDrawUnShow.visibility = View.VISIBLE
        when (cBean.status) {
            0 -> binding.tvProcess.text = "\u56FE\u7247\u751F\u6210\u5931\u8D25"
            1 -> binding.tvProcess.text = "\u56FE\u7247\u751F\u6210\u4E2D, \u8BF7\u7A0D\u540E\u67E5\u770B"
            2 -> binding.tvProcess.text = "\u56FE\u7247\u751F\u6210\u4E2D, \u8BF7\u7A0D\u540E\u67E5\u770B"
        }
        binding.tvTipDescNew.text = cBean.prompt
    }

    /**
     * On API 23 and above the picture is saved only when checkPermission returns true for
     * WRITE_EXTERNAL_STORAGE; older versions grant that permission at install time, so they save
     * directly.
     */
    private fun getReadPermissions() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (PermissionUtil().checkPermission(this as AppCompatActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, "\u4FDD\u5B58\u56FE\u7247\u9700\u8981\u8BFB\u5199\u5B58\u50A8\u6743\u9650")) {
                savePicture()
            }
        } else {
            savePicture()
        }
    }

    /**
     * Downloads whatever url currently holds and passes the current time in milliseconds as the
     * third argument, so successive calls get different values.
     */
    private fun savePicture() {
        SaveBitMapUtil.returnBitMap(url, this as Context, System.currentTimeMillis().toString())
    }

    /**
     * System back is intercepted only in drawing mode; otherwise the default finish applies.
     */
    override fun onBackPressed() {
        if (isDraw) {
            drawBackListen()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Before any send result has arrived, leaving asks for confirmation through
     * PaintBackTipDialog, where confirm finishes and cancel keeps the screen open. Once a result
     * has arrived, the screen closes at once.
     */
    private fun drawBackListen() {
        if (isSuccess) {
            finish()
        } else {
            DialogHelper.show(this as BaseActivity, PaintBackTipDialog("\u60A8\u7684AI \u7ED8\u753B\u6B63\u5728\u751F\u6210\u4E2D\n\u60A8\u53EF\u4EE5\u8FD4\u56DE\u4F7F\u7528\u5176\u4ED6\u529F\u80FD\uFF0C\n\u5B8C\u6210\u540E\u53EF\u5728\u201C\u6211\u7684\u4F5C\u54C1\u201D\u6587\u4EF6\u5939\u4E2D\u67E5\u770B\u3002").setListener(object : OppositeListener {
                override fun onConfirm() {
                    finish()
                }

                override fun onCancel() {}
            }))
        }
    }

    companion object {
        private const val AI_PAINT_URL = "AI_PAINT_URL"
        private const val AI_PAINT_CONTENT = "AI_PAINT_CONTENT"
        private const val AI_PAINT_RESOLUTION = "AI_PAINT_RESOLUTION"
        private const val AI_PAINT_STYLE = "AI_PAINT_STYLE"

        /**
         * The id and mode keys have string values without the DALLE part of the constant names;
         * writer and reader only need to use the same constants.
         */
        private const val AI_DALLE_PAINT_ID = "AI_PAINT_ID"
        private const val AI_DALLE_PAINT_DRAWING = "AI_PAINT_DRAWING"

        /**
         * Opens the screen for a new drawing with the prompt, resolution and style that
         * initIntentData forwards to getDallePaintSend; no id extra is added, so only the drawing
         * path (isDraw true) has the data it reads.
         */
        @JvmStatic
        fun start(context: Activity, url: String, isDraw: Boolean, content: String, resolution: String, style: String) {
            val intent = Intent(context, PaintDalleResultActivity::class.java)
                .putExtra(AI_PAINT_URL, url)
                .putExtra(AI_DALLE_PAINT_DRAWING, isDraw)
                .putExtra(AI_PAINT_CONTENT, content)
                .putExtra(AI_PAINT_RESOLUTION, resolution)
                .putExtra(AI_PAINT_STYLE, style)
            context.startActivity(intent)
        }

        /**
         * Opens an existing drawing by id; with isDraw false, initIntentData calls getDalleInfo,
         * while isDraw true would look for prompt extras this overload never adds.
         */
        @JvmStatic
        fun start(context: Activity, id: String, isDraw: Boolean) {
            val intent = Intent(context, PaintDalleResultActivity::class.java)
                .putExtra(AI_DALLE_PAINT_ID, id)
                .putExtra(AI_DALLE_PAINT_DRAWING, isDraw)
            context.startActivity(intent)
        }
    }
}
