/*
 * Shows the result of one paint job whose id arrives through start, asking the view model for its
 * record and reacting to every response in the getMjResult observer. In draw mode (isDraw true)
 * each repeat of the SVGA animation requests the record again. A status 3 response fills the
 * preview and the four-image strip. Status 0 or a null response shows the failure panel instead.
 * Outside draw mode the repeat callback does not request again, and statuses 0 to 2 go to
 * showPhotoResult. isSuccess links the observer to the back handling, which asks for confirmation
 * only while it is still false.
 */
package com.sw.textvideo.core.paint.mj_paint

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.opensource.svgaplayer.SVGACallback
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.permission.PermissionUtil
import com.sw.textvideo.R
import com.sw.textvideo.core.paint.dialog.OpenLongVipDialog
import com.sw.textvideo.core.paint.dialog.PaintBackTipDialog
import com.sw.textvideo.core.paint.mj_paint.adapter.MjPhotoAdapter
import com.sw.textvideo.core.paint.mj_paint.bean.MjPaintBean
import com.sw.textvideo.core.paint.mj_paint.bean.MjPhotoBean
import com.sw.textvideo.databinding.ActivityPaintMjResultBinding
import com.sw.textvideo.core.vip.OpenVipActivity
import com.sw.textvideo.event.RefreshUserPointEvent
import com.sw.textvideo.interface_.OppositeListener
import com.sw.textvideo.util.ImageUtils
import com.sw.textvideo.util.SaveBitMapUtil

class PaintMjResultActivity : BaseMvvmActivity<ActivityPaintMjResultBinding, MjPaintViewModel>() {

    companion object {
        private const val AI_PAINT_ID: String = "AI_PAINT_ID"
        private const val AI_PAINT_DRAWING: String = "AI_PAINT_DRAWING"

        /**
         * Both extras are read back in initIntentData. The id must be non-null, because initView
         * and the animation callback dereference it with !!.
         */
        @JvmStatic
        fun start(context: Activity, id: String, isDraw: Boolean) {
            context.startActivity(
                Intent(context, PaintMjResultActivity::class.java)
                    .putExtra(AI_PAINT_ID, id)
                    .putExtra(AI_PAINT_DRAWING, isDraw)
            )
        }
    }

    private var paintId: String? = null      //绘画id
    /**
     * Falls back to true in initIntentData when the extra is missing.
     */
    private var isDraw: Boolean = true        //是否是绘画界面
    /**
     * Set to true on success and also on failure, so it marks a finished job rather than only a
     * good one. Once it is true, drawBackListen exits without the dialog.
     */
    var isSuccess: Boolean = false      //是否绘画成功

    private var mjPaintResult: MjPaintBean? = null

    /**
     * Filled once, with the four result URLs, when status 3 arrives. The entry at index 0 starts
     * selected.
     */
    val sizeBeanList: ArrayList<MjPhotoBean> = arrayListOf()
    /**
     * Index of the selected thumbnail. It starts at 0 to match the first entry, which is added
     * already selected.
     */
    var lastSizePosition = 0

    /**
     * URL shown in the preview and passed to SaveBitMapUtil by savePicture.
     */
    var nowUrl: String = ""

    private val adapterPhoto: MjPhotoAdapter by lazy {
        MjPhotoAdapter()
    }

    override fun initIntentData() {
        paintId = intent.getStringExtra(AI_PAINT_ID)
        isDraw = intent.getBooleanExtra(AI_PAINT_DRAWING, true)
    }

    override fun initResume() {

    }

    /**
     * Horizontal strip for the four result thumbnails.
     */
    override fun initData() {
        binding.rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvList.adapter = adapterPhoto
    }

    /**
     * Both branches request the record. Outside draw mode the result panel is shown first and the
     * animation is parked on frame 10 without playing.
     */
    override fun initView() {
        if (isDraw) {
            viewModel.getMjInfo(paintId!!)
        } else {
            binding.nsvShowResult.visibility = View.VISIBLE
            binding.svgaTop.stepToFrame(10, false)
            binding.clShowSvga.visibility = View.GONE
            binding.clShowFail.visibility = View.GONE
            viewModel.getMjInfo(paintId!!)
        }
    }

    override fun initListener() {
        binding.toolbar.toolbar.setNavigationOnClickListener {
            if (isDraw) {
                drawBackListen()
            } else {
                finish()
            }
        }

        // Keeps exactly one thumbnail selected. Example: with index 0 selected, tapping index 2
        // clears 0, marks 2, loads its URL into the preview, refreshes both rows and stores 2.
        // Tapping 2 again changes nothing.
        adapterPhoto.setOnItemClickListener { adapter, view, position ->
            if (lastSizePosition == -1) {
                (adapter.data[position] as MjPhotoBean).isSelect = true
                nowUrl = (adapter.data[position] as MjPhotoBean).url
                showMjPhoto()
                adapterPhoto.notifyItemChanged(position)
                lastSizePosition = position
            } else {
                if (position != lastSizePosition) {
                    (adapter.data[lastSizePosition] as MjPhotoBean).isSelect = false
                    (adapter.data[position] as MjPhotoBean).isSelect = true
                    nowUrl = (adapter.data[position] as MjPhotoBean).url
                    showMjPhoto()
                    adapterPhoto.notifyItemChanged(lastSizePosition)
                    adapterPhoto.notifyItemChanged(position)
                    lastSizePosition = position
                }
            }
        }

        binding.svgaTop.callback = object : SVGACallback {
            override fun onStep(frame: Int, percentage: Double) {

            }

            override fun onFinished() {

            }

            // Draw mode polls here: every loop of the animation fetches the record again. The
            // observer's stepToFrame(10, false) calls park the animation on one frame without
            // playing it.
            override fun onRepeat() {
                if (isDraw) {
                    viewModel.getMjInfo(paintId!!)
                }
            }

            override fun onPause() {

            }

        }

        // Copies the prompt shown in the success panel. The next listener does the same for the
        // in-progress panel.
        binding.tvPaintCopy.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                    ClipData.newPlainText("Label", binding.tvTipDesc.text.toString())
                )
                ToastUtil.show("已复制到粘贴板~")
            }
        })

        binding.tvPaintCopyNew.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                (getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
                    ClipData.newPlainText("Label", binding.tvTipDescNew.text.toString())
                )
                ToastUtil.show("已复制到粘贴板~")
            }
        })

        binding.rlBottom.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // A value of 1 from SpUser blocks the download with a dialog, whose confirm opens
                // OpenVipActivity. Any other value goes on to the permission check and the save.
                if (SpUser.getStatus() == 1) {
                    DialogHelper.show(
                        this@PaintMjResultActivity,
                        OpenLongVipDialog("下载图片功能需要开通会员")
                            .setListener(object : OppositeListener {
                                override fun onConfirm() {
                                    startActivity(OpenVipActivity::class.java)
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

    private fun showMjPhoto() {
        ImageUtils.loadImgPaint(binding.ivPhoto, nowUrl)
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getMjResult.observe(this) {
            // A null result is handled like a failure: the failure panel replaces the animation,
            // and isSuccess is set so that back exits directly.
            if (it == null) {
                binding.svgaTop.stepToFrame(10, false)
                binding.clShowFail.visibility = View.VISIBLE
                binding.clShowSvga.visibility = View.GONE
                isSuccess = true
            } else {
                when (it.status) {
                    0 -> {
                        // In draw mode status 0 shows the failure panel. Statuses 1 and 2 do
                        // nothing here, so the animation keeps looping and the next repeat polls
                        // again.
                        if (isDraw) {
                            binding.svgaTop.stepToFrame(10, false)
                            binding.clShowFail.visibility = View.VISIBLE
                            binding.clShowSvga.visibility = View.GONE
                            isSuccess = true
                        } else {
                            showPhotoResult(it)
                        }
                    }
                    1 -> {
                        if (isDraw) {

                        } else {
                            showPhotoResult(it)
                        }
                    }
                    2 -> {
                        if (isDraw) {

                        } else {
                            showPhotoResult(it)
                        }
                    }
                    3 -> {
                        // Guards against a second status-3 response, for example one from a later
                        // repeat. Without it, another four thumbnails would be appended and
                        // RefreshUserPointEvent would be posted again.
                        if (!isSuccess) {
                            isSuccess = true
                            mjPaintResult = it
                            EventBusHelper.post(RefreshUserPointEvent())
                            binding.nsvShowResult.visibility = View.VISIBLE
                            binding.svgaTop.stepToFrame(10, false)
                            binding.clShowSvga.visibility = View.GONE
                            binding.clShowFail.visibility = View.GONE
                            nowUrl = it.picOne
                            showMjPhoto()
                            binding.tvTipDesc.text = it.content
                            // Only picOne is marked selected, which matches lastSizePosition 0 and
                            // nowUrl.
                            sizeBeanList.add(MjPhotoBean(it.picOne, true))
                            sizeBeanList.add(MjPhotoBean(it.picTwo))
                            sizeBeanList.add(MjPhotoBean(it.picThree))
                            sizeBeanList.add(MjPhotoBean(it.picFour))
                            // The adapter receives sizeBeanList itself, so the isSelect changes
                            // made in the click listener act on these same beans.
                            adapterPhoto.setNewInstance(sizeBeanList)
                        }
                    }
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Hides the animation, failure and result panels and shows the in-progress panel with the
     * prompt. Status 0 gets the failure text, and 1 and 2 get the same waiting text. Any other
     * status leaves the earlier text in place.
     */
    private fun showPhotoResult(cBean: MjPaintBean) {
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
        binding.tvTipDescNew.text = cBean.prompt
    }

    private fun getReadPermissions() {
        // Runtime permission checks exist from API 23 (M). Below that the write permission is
        // granted at install, so saving goes ahead directly. On newer versions the image is saved
        // only when checkPermission returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val check = PermissionUtil().checkPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                "保存图片需要读写存储权限"
            )
            if (check) {
                savePicture()
            }
        } else {
            savePicture()
        }
    }

    private fun savePicture() {
        // The current time in milliseconds is passed as a string for the third argument.
        SaveBitMapUtil.returnBitMap(nowUrl, this, "${System.currentTimeMillis()}")
    }

    /**
     * Same routing as the toolbar navigation button: in draw mode the press goes through
     * drawBackListen instead of closing at once.
     */
    override fun onBackPressed() {
        if (isDraw) {
            drawBackListen()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * While the job is unfinished, leaving requires confirming the dialog. Cancel keeps the screen
     * open, so polling continues.
     */
    private fun drawBackListen() {
        if (isSuccess) {
            finish()
        } else {
            DialogHelper.show(
                this,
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

    override fun getLayout(): Int = R.layout.activity_paint_mj_result
}
