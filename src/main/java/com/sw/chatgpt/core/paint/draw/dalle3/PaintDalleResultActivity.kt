/*
 * Shows the outcome of a DALL-E paint request in one of two modes, chosen by the start overload
 * used. In drawing mode it sends a new request built from the prompt, resolution and style, and
 * shows the loading panel until getDallePaintSendResult delivers a bean or an error message. In
 * viewing mode it shows the result panel and loads a saved work by id through getDalleResult.
 * Three panels (nsvShowResult, clShowFail, clShowSvga) are switched together, and clDrawUnShow
 * appears for works that are not finished yet. isDraw and isSuccess together decide whether
 * leaving asks for confirmation first.
 */
package com.sw.chatgpt.core.paint.draw.dalle3

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.lifecycle.Observer
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.permission.PermissionUtil
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.dialog.OpenLongVipDialog
import com.sw.chatgpt.core.paint.dialog.PaintBackTipDialog
import com.sw.chatgpt.core.paint.dialog.PaintNumFinishDialog
import com.sw.chatgpt.core.paint.draw.dalle3.bean.DallePaintBean
import com.sw.chatgpt.core.paint.draw.dalle3.model.DallePaintViewModel
import com.sw.chatgpt.core.subscription.SubscriptionActivity
import com.sw.chatgpt.databinding.ActivityPaintDalleResultBinding
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.util.ImageUtils
import com.sw.chatgpt.util.SaveBitMapUtil

class PaintDalleResultActivity : BaseMvvmActivity<ActivityPaintDalleResultBinding, DallePaintViewModel>() {

    /**
     * Image address used by savePicture; it is set only from a loaded result, because the extra
     * read in initIntentData is not used for display.
     */
    private var url: String? = null
    private var content: String? = null
    private var resolution: String? = null
    private var style: String? = null
    /**
     * Defaults to true when the extra is missing; it chooses between sending a new request and
     * loading a saved one, and it also decides how back navigation behaves.
     */
    private var isDraw = true
    private var paintId:String? = null
    private var dallePaintResult: DallePaintBean? = null
    /**
     * Becomes true as soon as any send result arrives, including a failed one with a null bean, so
     * drawBackListen then finishes without asking.
     */
    var isSuccess = false


    companion object {
        private const val AI_PAINT_URL = "AI_PAINT_URL"
        private const val AI_PAINT_CONTENT = "AI_PAINT_CONTENT"
        private const val AI_PAINT_RESOLUTION = "AI_PAINT_RESOLUTION"
        private const val AI_PAINT_STYLE = "AI_PAINT_STYLE"

        /**
         * 是否是画图中
         */
        private const val AI_DALLE_PAINT_DRAWING = "AI_PAINT_DRAWING"

        private const val AI_DALLE_PAINT_ID = "AI_PAINT_ID"


        /**
         * Opens the activity for a new drawing; no id extra is set, so paintId stays null.
         */
        @JvmStatic
        fun start(
            context: Activity,
            url: String,
            isDraw: Boolean,
            content: String,
            resolution: String,
            style: String
        ) {
            val starter = Intent(context, PaintDalleResultActivity::class.java)
                .putExtra(AI_PAINT_URL, url)
                .putExtra(AI_DALLE_PAINT_DRAWING, isDraw)
                .putExtra(AI_PAINT_CONTENT, content)
                .putExtra(AI_PAINT_RESOLUTION, resolution)
                .putExtra(AI_PAINT_STYLE, style)
            context.startActivity(starter)
        }

        /**
         * Opens the activity for a saved work; only the id and the drawing flag are passed, and
         * the prompt, resolution and style extras stay unset.
         */
        @JvmStatic
        fun start(context: Activity, id: String, isDraw: Boolean) {
            val starter = Intent(context, PaintDalleResultActivity::class.java)
                .putExtra(AI_DALLE_PAINT_ID, id)
                .putExtra(AI_DALLE_PAINT_DRAWING, isDraw)
            context.startActivity(starter)
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_paint_dalle_result
    }

    override fun initView() {
    }


    /**
     * Runs the request matching the mode. A null prompt, resolution, style or id makes its !!
     * throw, and the catch swallows it, so no request is sent and the panels keep their layout
     * defaults.
     */
    override fun initIntentData(){
        paintId = intent.getStringExtra(AI_DALLE_PAINT_ID)
        isDraw = intent.getBooleanExtra(AI_DALLE_PAINT_DRAWING, true)
        try {
            if (isDraw){
                url = intent.getStringExtra(AI_PAINT_URL)
                content = intent.getStringExtra(AI_PAINT_CONTENT)
                resolution = intent.getStringExtra(AI_PAINT_RESOLUTION)
                style = intent.getStringExtra(AI_PAINT_STYLE)
                // The request is sent before the loading panel is shown; its answer arrives
                // asynchronously in the getDallePaintSendResult observer.
                viewModel.getDallePaintSend(content!!, resolution!!, style!!)
                binding.nsvShowResult.visibility = View.GONE
                binding.clShowFail.visibility = View.GONE
                binding.clShowSvga.visibility = View.VISIBLE
            }else{
                binding.nsvShowResult.visibility = View.VISIBLE
                binding.clShowFail.visibility = View.GONE
                binding.clShowSvga.visibility = View.GONE
                // The result panel is shown before any data arrives; the getDalleResult observer
                // fills it in or swaps it for the pending panel.
                viewModel.getDalleInfo(paintId!!)
            }
        }catch (e:java.lang.Exception){
            dallePaintResult = null
        }



    }

    override fun initData() {}

    override fun initListener() {
        // The toolbar's navigation icon follows the same rule as onBackPressed, so both exits
        // behave alike.
        binding.toolbar.toolbar.setNavigationOnClickListener {
            if (isDraw){
                drawBackListen()
            }else{
                finish()
            }
        }

        // Copies the prompt shown on the finished-result panel; the listener below copies the copy
        // of the prompt shown on the pending panel.
        binding.tvPaintCopy.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(
                    "Label", binding.tvTipDesc.text.toString()
                )
                clipboard.setPrimaryClip(clip)
                ToastUtil.show("已复制到粘贴板~")
            }

        })

        binding.tvPaintCopyNew.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(
                    "Label", binding.tvTipDescNew.text.toString()
                )
                clipboard.setPrimaryClip(clip)
                ToastUtil.show("已复制到粘贴板~")
            }

        })

        binding.rlBottom.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {

                // Only user status 3 may download. Any other status gets a subscription offer;
                // confirming it opens SubscriptionActivity and cancelling does nothing.
                if (3 != SpUser.getStatus()) {
                    DialogHelper.show(
                        this@PaintDalleResultActivity,
                        OpenLongVipDialog("下载图片功能需要开通永久会员")
                            .setListener(object : OppositeListener {
                                override fun onConfirm() {
                                    startActivity(
                                        SubscriptionActivity::class.java
                                    )
                                }

                                override fun onCancel() {
                                }
                            })
                    )
                } else {
                    getReadPermissions()
                }
            }

        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // The pair holds the drawn bean first and a server message second; a null bean means the
        // request failed.
        viewModel.getDallePaintSendResult.observe(this, object : Observer<Pair<DallePaintBean?, String?>> {
            override fun onChanged(it: Pair<DallePaintBean?, String?>) {
                // Set before any branching, so back navigation stops asking for confirmation even
                // when the request failed.
                isSuccess = true
                // Both status branches show a success the same way and differ only on failure.
                // Status 3 sees PaintNumFinishDialog with the message, while other statuses see a
                // subscription offer where either choice closes this screen.
                if (3 == SpUser.getStatus()) {
                    if (it?.first != null) {
                        url = it.first?.url
                        binding.tvTipDesc.text = (it.first as DallePaintBean?)?.prompt
                        // Asserts that a successful bean carries a url; if it does not, this
                        // throws inside the observer.
                        ImageUtils.loadImgPaint(binding.ivPhoto, url!!)
                        binding.nsvShowResult.visibility = View.VISIBLE
                        binding.clShowFail.visibility = View.GONE
                        binding.clShowSvga.visibility = View.GONE
                    } else {
                        DialogHelper.show(
                            this@PaintDalleResultActivity,
                            PaintNumFinishDialog(it?.second)
                        )
                        binding.nsvShowResult.visibility = View.GONE
                        binding.clShowFail.visibility = View.VISIBLE
                        binding.clShowSvga.visibility = View.GONE

                    }
                } else {

                    // Same success handling as the status-3 branch above.
                    if (it?.first != null) {
                        url = it.first?.url
                        binding.tvTipDesc.text = (it.first as DallePaintBean?)?.prompt
                        ImageUtils.loadImgPaint(binding.ivPhoto, url!!)
                        binding.nsvShowResult.visibility = View.VISIBLE
                        binding.clShowFail.visibility = View.GONE
                        binding.clShowSvga.visibility = View.GONE
                    } else {
                        // Both buttons call finish(), so a user without status 3 cannot stay on
                        // the fail panel after the dialog.
                        DialogHelper.show(
                            this@PaintDalleResultActivity,
                            OpenLongVipDialog("获取更多绘画次数开通永久会员")
                                .setListener(object : OppositeListener {
                                    override fun onConfirm() {
                                        startActivity(
                                            SubscriptionActivity::class.java
                                        )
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
        })


        // A null emission is ignored. A bean with a url is shown in the result panel that
        // initIntentData already made visible. A bean without a url goes to the pending panel.
        viewModel.getDalleResult.observe(this) {
            if (it != null) {
                if (it.url != null) {
                    url = it.url
                    ImageUtils.loadImgPaint(binding.ivPhoto, url!!)
                    binding.tvTipDesc.text = it.prompt
                    // Returning here skips showPhotoResult, which would otherwise hide the image
                    // just loaded.
                    return@observe
                }
                showPhotoResult(it)
            }
        }


    }

    /**
     * Replaces every other panel with clDrawUnShow and reports progress from status. For example,
     * status 0 shows the failure text, status 1 or 2 shows "in progress, check later", and any
     * other value leaves tvProcess unchanged.
     */
    private fun showPhotoResult(cBean: DallePaintBean) {
        // Moves the SVGA animation to frame 10 without playing it, so the hidden loader stops on a
        // fixed frame.
        binding.svgaTop.stepToFrame(10, false)
        binding.clShowSvga.visibility = View.GONE
        binding.clShowFail.visibility = View.GONE
        binding.nsvShowResult.visibility = View.GONE
        binding.clDrawUnShow.visibility = View.VISIBLE

        when (cBean.status) {
            0 -> {
                binding.tvProcess.text = "图片生成失败"
            }
            1 -> {
                binding.tvProcess.text = "图片生成中, 请稍后查看"
            }
            2 -> {
                binding.tvProcess.text = "图片生成中, 请稍后查看"
            }
            else -> {
            }
        }

        // Fills the prompt copied by tvPaintCopyNew.
        binding.tvTipDescNew.text = cBean.prompt


    }


    /**
     * The runtime check runs only on API 23 or higher; older versions save straight away. When
     * checkPermission returns false, this call saves nothing.
     */
    private fun getReadPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissionUtil = PermissionUtil()
            if (permissionUtil.checkPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    "保存图片需要读写存储权限"
                )
            ) {
                savePicture()
            }
        } else {
            savePicture()
        }
    }

    private fun savePicture() {
        // The file name is the current time in milliseconds, so repeated saves get different
        // names. A null url is passed on as is.
        SaveBitMapUtil.returnBitMap(url, this, System.currentTimeMillis().toString())
    }

    /**
     * In drawing mode, back goes through the same confirmation as the toolbar; in viewing mode it
     * behaves as the system default.
     */
    override fun onBackPressed() {
        if (isDraw){
            drawBackListen()
        }else{
            super.onBackPressed()
        }
    }

    /**
     * Before any result arrives, asks whether to leave and says the drawing keeps generating and
     * will appear under the user's works. Confirming finishes, and cancelling stays on the loading
     * panel.
     */
    private fun drawBackListen(){
        if (isSuccess){
            finish()
        }else{
            DialogHelper.show(
                this@PaintDalleResultActivity,
                PaintBackTipDialog("您的AI 绘画正在生成中" +
                        "\n您可以返回使用其他功能，" +
                        "\n完成后可在“我的作品”文件夹中查看。")
                    .setListener(object : OppositeListener {
                        override fun onConfirm() {
                            finish()
                        }

                        override fun onCancel() {
                        }
                    })
            )
        }
    }

    override fun initResume() {}
}
