/*
 * Shows the outcome of one text-prompt paint task whose id arrives in the Intent. In drawing mode
 * an SVGA animation loops, and each loop asks the view model for the task again. In view mode the
 * result is fetched once from initView. The paintResult observer switches the visible panels by
 * status, and each branch that stops polling freezes the animation. isSuccess decides whether back
 * exits at once or asks first, and characterPaintResult supplies the image that the bottom button
 * saves.
 */
package com.sw.textvideo.core.paint.word_paint

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import com.opensource.svgaplayer.SVGACallback
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.permission.PermissionUtil
import com.sw.textvideo.R
import com.sw.textvideo.core.mine.AdviceActivity
import com.sw.chatgpt.core.paint.dialog.OpenLongVipDialog
import com.sw.chatgpt.core.paint.dialog.PaintBackTipDialog
import com.sw.chatgpt.core.paint.bean.CharacterPaintBean as WordPaintBean
import com.sw.chatgpt.core.paint.draw.model.WordPaintViewModel
import com.sw.textvideo.core.vip.OpenVipActivity
import com.sw.textvideo.databinding.ActivityPaintWordResultBinding
import com.sw.textvideo.event.RefreshUserPointEvent
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.util.ImageUtils
import com.sw.chatgpt.util.SaveBitMapUtil

class PaintWordResultActivity : BaseMvvmActivity<ActivityPaintWordResultBinding, WordPaintViewModel>() {

    /**
     * Becomes true on a status 0 or null result in drawing mode, or on the first status 3. It
     * stops status 3 from being applied twice, and it lets back finish without the tip dialog.
     */
    var isSuccess = false
    private var paintId: String? = null
    /**
     * Defaults to true when the extra is missing, so the page polls unless the caller asks
     * otherwise.
     */
    private var isDraw = true
    /**
     * Assigned only in the status 3 branch, so until then savePicture passes a null url and
     * taskId.
     */
    private var characterPaintResult: WordPaintBean? = null

    companion object {
        private const val AI_PAINT_ID = "AI_PAINT_ID"
        private const val AI_PAINT_DRAWING = "AI_PAINT_DRAWING"

        @JvmStatic
        fun start(context: Activity, id: String, isDraw: Boolean) {
            context.startActivity(Intent(context, PaintWordResultActivity::class.java)
                .putExtra(AI_PAINT_ID, id).putExtra(AI_PAINT_DRAWING, isDraw))
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_paint_word_result
    }

    override fun initIntentData() {
        paintId = intent.getStringExtra(AI_PAINT_ID)
        isDraw = intent.getBooleanExtra(AI_PAINT_DRAWING, true)
    }

    override fun initData() {

    }

    override fun initView() {
        if (!isDraw) {
            // Stepping to frame 10 without playing halts the animation, so onRepeat never fires
            // and no poll is sent. The one-shot fetch below replaces polling.
            binding.svgaTop.stepToFrame(10, false)
            binding.clShowSvga.visibility = View.GONE
            binding.nsvShowResult.visibility = View.VISIBLE
            // The !! throws if the Intent carried no id.
            viewModel.getPaintResultInfo(paintId!!)
        }
        binding.toolbar.tvToolbarRecord.text = "举报"
        binding.toolbar.tvToolbarRecord.textSize = 14F
    }

    override fun initResume() {
    }

    override fun initListener() {
        binding.toolbar.tvToolbarRecord.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(AdviceActivity::class.java)
            }
        })

        binding.toolbar.toolbar.setNavigationOnClickListener {
            // Mirrors onBackPressed, so the toolbar arrow and the system back key behave the same.
            if (isDraw) {
                drawBackListen()
            } else {
                finish()
            }
        }

        binding.svgaTop.callback = object : SVGACallback {
            override fun onFinished() {}
            override fun onPause() {}

            override fun onRepeat() {
                // One request is sent per animation loop. Polling goes on until an observer branch
                // freezes the animation at frame 10.
                viewModel.getPaintResultInfo(paintId!!)
            }

            override fun onStep(frame: Int, percentage: Double) {}
        }
        binding.tvPaintCopy.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Label", binding.tvTipDesc.text.toString())
                clipboard.setPrimaryClip(clip)
                ToastUtil.show("已复制到粘贴板~")
            }
        })

        binding.tvPaintCopyNew.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Label", binding.tvTipDescNew.text.toString())
                clipboard.setPrimaryClip(clip)
                ToastUtil.show("已复制到粘贴板~")
            }
        })

        binding.rlBottom.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // A stored user status of 1 shows the membership dialog instead of saving; any
                // other value goes on to the permission check and save.
                if (SpUser.getStatus() == 1) {
                    DialogHelper.show(this@PaintWordResultActivity,
                        OpenLongVipDialog("下载图片功能需要开通会员")
                            .setListener(object : OppositeListener{
                                override fun onCancel() {}

                                override fun onConfirm() {
                                    startActivity(OpenVipActivity::class.java)
                                }

                            }))
                } else {
                    getReadPermissions()
                }

            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.paintResult.observe(this) {
            if (it != null) {
                // The when has no else branch, so any other status changes nothing and, in drawing
                // mode, the next loop polls again.
                when (it.status) {
                    0 -> {
                        // In drawing mode status 0 is final. The animation is frozen and isSuccess
                        // is set so back closes without the dialog.
                        if (isDraw) {
                            binding.svgaTop.stepToFrame(10, false)
                            binding.clShowFail.visibility = View.VISIBLE
                            binding.clShowSvga.visibility = View.GONE
                            isSuccess = true
                        } else {
                            showPhotoResult(it)
                        }
                    }
                    1, 2 -> {
                        // While drawing, statuses 1 and 2 are ignored so the loop keeps polling.
                        // In view mode they show the pending notice.
                        if (!isDraw) {
                            showPhotoResult(it)
                        }
                    }
                    3 -> {
                        // Each further poll response would land here again. The flag makes only
                        // the first status 3 update the UI and post the points refresh.
                        if (!isSuccess) {
                            isSuccess = true
                            characterPaintResult = it
                            // The finished task is a cue to refresh the user's point balance
                            // elsewhere in the app.
                            EventBusHelper.post(RefreshUserPointEvent())
                            binding.nsvShowResult.visibility = View.VISIBLE
                            binding.svgaTop.stepToFrame(10, false)
                            binding.clShowSvga.visibility = View.GONE
                            binding.clShowFail.visibility = View.GONE
                            ImageUtils.loadImg(binding.ivPhoto, it.imgUrl)
                            binding.tvTipDesc.text = it.content
                            binding.cvPhotoImg.visibility = View.GONE
                            binding.clInfo.visibility = View.VISIBLE
                        }
                    }
                }
            } else {
                // A null response is handled like status 0 in drawing mode, but it is shown in
                // view mode as well.
                binding.svgaTop.stepToFrame(10, false)
                binding.clShowFail.visibility = View.VISIBLE
                binding.clShowSvga.visibility = View.GONE
                isSuccess = true
            }
        }
    }

    /**
     * Called only for statuses 0, 1 and 2, so the when has no branch for 3. Every other panel is
     * hidden, leaving clDrawUnShow with the status text and the prompt content.
     */
    private fun showPhotoResult(cBean: WordPaintBean) {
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
        }
        binding.tvTipDescNew.text = cBean.content
    }

    private fun getReadPermissions() {
        // From API 23 storage access is granted at runtime, so saving waits until checkPermission
        // returns true. Below 23 the manifest grant is enough.
        if (Build.VERSION.SDK_INT >= Build. VERSION_CODES.M) { //判断当前系统的SDK版本是否不小于23
            //调用PermissionUtil类的checkPermission()方法进行动态权限申请
            if (PermissionUtil().checkPermission(
                    this,
                    permissions[1],
                    "保存图片需要读写存储权限"
                )
            ) {
                savePicture()
            }
        } else {
            savePicture()
        }
    }

    /**
     * Though declared after the methods that read it, the array is set when the Activity is
     * constructed, before any click can reach it.
     */
    private val permissions = arrayOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    private fun refuse() {
        // Runs the same permission check and save as getReadPermissions.
        if (Build.VERSION.SDK_INT >= Build. VERSION_CODES.M) { //判断当前系统的SDK版本是否不小于23
            //调用PermissionUtil类的checkPermission()方法进行动态权限申请
            if (PermissionUtil().checkPermission(
                    this,
                    permissions[1],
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
        //保存图片
        SaveBitMapUtil.returnBitMap(characterPaintResult?.imgUrl, this, characterPaintResult?.taskId)
    }

    override fun onBackPressed() {
        if (isDraw) {
            drawBackListen()
        } else {
            super.onBackPressed()
        }
    }

    private fun drawBackListen() {
        // Once a final state is shown, back just closes. While generating, the dialog asks first;
        // cancelling leaves the page open and the animation polling.
        if (isSuccess) {
            finish()
        } else {
            DialogHelper.show(this,
                PaintBackTipDialog("您的AI 绘画正在生成中\n您可以返回使用其他功能，\n完成后可在“我的作品”文件夹中查看。")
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
}
