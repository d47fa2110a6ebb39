/*
 * Shows the outcome of one image-generation job, whose id arrives in the intent, in one of two
 * modes chosen by the drawing flag. In drawing mode an SVGA animation plays, and each loop calls
 * getMjInfo again, so the job is polled until the observer sees status 3 (four pictures) or status
 * 0 or a null result (failure). Either outcome parks the animation and sets isSuccess. Opened in
 * viewing mode, the same request runs once, and statuses 0 to 2 fall through to the placeholder
 * built by showPhotoResult. The thumbnail strip sets nowUrl, which both the large preview and the
 * save path read.
 */
package com.sw.chatgpt.core.paint.draw.mj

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
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.permission.PermissionUtil
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.dialog.OpenLongVipDialog
import com.sw.chatgpt.core.paint.dialog.PaintBackTipDialog
import com.sw.chatgpt.core.paint.draw.mj.adapter.MjPhotoAdapter
import com.sw.chatgpt.core.paint.draw.mj.bean.MjPaintBean
import com.sw.chatgpt.core.paint.draw.mj.bean.MjPhotoBean
import com.sw.chatgpt.core.paint.paint.PaintViewModel
import com.sw.chatgpt.databinding.ActivityPaintMjResultBinding
import com.sw.chatgpt.core.subscription.SubscriptionActivity
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.util.ImageUtils
import com.sw.chatgpt.util.SaveBitMapUtil

class PaintMjResultActivity : BaseMvvmActivity<ActivityPaintMjResultBinding, PaintViewModel>() {

    private val adapterPhoto by lazy { MjPhotoAdapter() }
    val sizeBeanList: ArrayList<MjPhotoBean> = arrayListOf()
    /**
     * Starts at 0 because the first thumbnail is created already selected when the four pictures
     * arrive.
     */
    var lastSizePosition = 0
    private var mjPaintResult: MjPaintBean? = null

    private var paintId: String? = null
    /**
     * Defaults to drawing mode when the caller passes no flag.
     */
    private var isDraw = true
    override fun initIntentData() {
        paintId = intent.getStringExtra(AI_PAINT_ID)
        isDraw = intent.getBooleanExtra(AI_PAINT_DRAWING, true)
    }

    override fun initData() {
        binding.rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvList.adapter = adapterPhoto
    }

    override fun initView() {
        if (isDraw) {
            // The id extra is required, since the non-null assertion throws if it was not passed.
            viewModel.getMjInfo(paintId!!)
        } else {
            // Viewing mode reveals the result area at once and freezes the animation, so only one
            // request is made instead of a polling loop.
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
        // Moves the single selection: the old item is cleared and the new one set, and only those
        // two rows are rebound. For example, with 0 selected, tapping 2 unselects 0, selects 2,
        // previews its url and stores 2. Tapping the item that is already selected does nothing.
        adapterPhoto.setOnItemClickListener { adapter, view, position ->
            if (lastSizePosition == -1){
                (adapter.data[position] as MjPhotoBean).isSelect = true
                nowUrl = (adapter.data[position] as MjPhotoBean).url
                showMjPhoto()
                adapterPhoto.notifyItemChanged(position)
                lastSizePosition = position
            }else if (position != lastSizePosition) {
                (adapter.data[lastSizePosition] as MjPhotoBean).isSelect = false
                (adapter.data[position] as MjPhotoBean).isSelect = true
                nowUrl = (adapter.data[position] as MjPhotoBean).url
                showMjPhoto()
                adapterPhoto.notifyItemChanged(lastSizePosition)
                adapterPhoto.notifyItemChanged(position)
                lastSizePosition = position
            }
        }
        binding.svgaTop.callback = object : SVGACallback {
            override fun onFinished() {
            }

            override fun onPause() {
            }

            // Each completed animation loop is one poll, so polling continues only while drawing
            // and while the animation keeps looping.
            override fun onRepeat() {
                if (isDraw) {
                    viewModel.getMjInfo(paintId!!)
                }
            }

            override fun onStep(frame: Int, percentage: Double) {
            }
        }
        // Copies the finished job's content text shown in the result area.
        binding.tvPaintCopy.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                val cm: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val mClipData: ClipData = ClipData.newPlainText("Label", binding.tvTipDesc.text.toString())
                cm.setPrimaryClip(mClipData)
                ToastUtil.show("已复制到粘贴板~")
            }
        })
        // Copies the prompt shown on the placeholder view that showPhotoResult builds.
        binding.tvPaintCopyNew.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                val cm: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val mClipData: ClipData = ClipData.newPlainText("Label", binding.tvTipDescNew.text.toString())
                cm.setPrimaryClip(mClipData)
                ToastUtil.show("已复制到粘贴板~")
            }
        })
        binding.rlBottom.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                // Any user status other than 3 gets the subscription dialog instead of the
                // download. Confirming that dialog opens SubscriptionActivity.
                if (SpUser.getStatus() != 3) {
                    DialogHelper.show(this@PaintMjResultActivity, OpenLongVipDialog("下载图片功能需要开通永久会员").setListener(object : OppositeListener {
                        override fun onConfirm() {
                            startActivity(SubscriptionActivity::class.java)
                        }

                        override fun onCancel() {

                        }
                    }))
                } else {
                    getReadPermissions()
                }
            }
        })
    }

    /**
     * Holds the url that is both previewed and saved; it stays empty until the pictures arrive.
     */
    var nowUrl = ""
    private fun showMjPhoto() {
        ImageUtils.loadImgPaint(binding.ivPhoto,nowUrl)
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getMjResult.observe(this){
            if (it != null) {
                when (it.status) {
                    // While drawing, in-progress statuses are ignored and the next animation loop
                    // polls again.
                    1,2 -> {
                        if (!isDraw){showPhotoResult(it)}
                    }
                    3 -> {
                        // Guards against later polls rebuilding the list, which would otherwise
                        // append four more beans each time.
                        if (!isSuccess) {
                            isSuccess = true
                            mjPaintResult = it
                            binding.nsvShowResult.visibility = View.VISIBLE
                            binding.svgaTop.stepToFrame(10, false)

                            binding.clShowSvga.visibility = View.GONE
                            binding.clShowFail.visibility = View.GONE

                            nowUrl = it.picOne
                            showMjPhoto()
                            binding.tvTipDesc.text = it.content
                            // Adds the four pictures in a fixed order with only the first
                            // selected, matching lastSizePosition 0 and nowUrl set to picOne.
                            sizeBeanList.add(MjPhotoBean(it.picOne,true))
                            sizeBeanList.add(MjPhotoBean(it.picTwo))
                            sizeBeanList.add(MjPhotoBean(it.picThree))
                            sizeBeanList.add(MjPhotoBean(it.picFour))
                            adapterPhoto.setNewInstance(sizeBeanList)
                        }
                    }
                    // While drawing, a failed job shows the failure panel and ends the wait. In
                    // viewing mode it gets the placeholder with a failure message.
                    0 -> {
                        if (isDraw){
                            binding.svgaTop.stepToFrame(10, false)
                            binding.clShowFail.visibility = View.VISIBLE
                            binding.clShowSvga.visibility = View.GONE
                            isSuccess = true
                        }else{
                            showPhotoResult(it)
                        }
                    }
                }
            }else{
                binding.svgaTop.stepToFrame(10, false)
                binding.clShowFail.visibility = View.VISIBLE
                binding.clShowSvga.visibility = View.GONE
                isSuccess = true
            }
        }
    }

    /**
     * Replaces the result area with a text-only panel that shows the job's prompt, for jobs that
     * have no pictures to show. Status 0 shows a failure message, while statuses 1 and 2 share the
     * "still generating" message.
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
        }
        binding.tvTipDescNew.text = cBean.prompt
    }

    private fun getReadPermissions() {
        // From API 23 the storage permission has to be checked at runtime; below that, it is
        // granted at install and the save goes ahead directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0才用动态权限
            val permissionUtil = PermissionUtil()
            val checkPermission = permissionUtil
                .checkPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    "保存图片需要读写存储权限"
                )
            // Saves only when the check reports the permission as held; otherwise nothing more
            // happens here.
            if (checkPermission) {
                savePicture()
            }
        } else {
            savePicture()
        }
    }

    private fun savePicture() {
        // Saves whichever picture is currently selected, named with the current time in
        // milliseconds so that each save gets a new name.
        SaveBitMapUtil.returnBitMap(nowUrl, this, System.currentTimeMillis().toString())
    }

    /**
     * True once the drawing wait has ended, whether with pictures or a failure. It lets back leave
     * without a prompt and stops status 3 from being handled twice.
     */
    var isSuccess = false
    override fun onBackPressed() {
        if (isDraw) {
            drawBackListen()
        }else{
            super.onBackPressed()
        }
    }

    private fun drawBackListen() {
        // While the job is still generating, back asks for confirmation first. Only the dialog's
        // confirm finishes the activity, and cancel keeps the user on the page.
        if (isSuccess) {
            finish()
        } else {
            DialogHelper.show(
                this,
                PaintBackTipDialog(
                    "您的AI 绘画正在生成中\n您可以返回使用其他功能，\n完成后可在“我的作品”文件夹中查看。"
                ).setListener(object : OppositeListener {
                    override fun onConfirm() {
                        finish()
                    }

                    override fun onCancel() {

                    }
                })
            )
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_paint_mj_result
    }

    companion object {
        private const val AI_PAINT_ID = "AI_PAINT_ID"
        private const val AI_PAINT_DRAWING = "AI_PAINT_DRAWING"

        @JvmStatic
        fun start(context: Activity, id: String, isDraw: Boolean) {
            context.startActivity(Intent(context, PaintMjResultActivity::class.java).putExtra(AI_PAINT_ID, id).putExtra(AI_PAINT_DRAWING, isDraw))
        }
    }

    override fun initResume() {
    }
}
