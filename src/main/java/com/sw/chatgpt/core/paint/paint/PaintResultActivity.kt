/*
 * Shows the outcome of an AI painting task, either by polling its status while a looping SVGA
 * animation plays (draw mode) or by showing a stored result straight away. initIntentData reads
 * the extras first, and initView uses them to pick the mode. In draw mode, each animation repeat
 * asks the view model for the character or image-to-image task status. The two LiveData observers
 * then switch panels depending on the status value. isSuccess marks that polling has ended, on
 * success or failure, and controls both back navigation and duplicate rendering. Downloading a
 * picture is gated by the member status in SpUser, then by the storage permission, and finally
 * calls SaveBitMapUtil.
 */
package com.sw.chatgpt.core.paint.paint

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Build
import android.view.View

import com.opensource.svgaplayer.SVGACallback
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.permission.PermissionUtil
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.bean.CharacterPaintBean
import com.sw.chatgpt.core.paint.bean.PicturePaintBean
import com.sw.chatgpt.core.paint.dialog.OpenLongVipDialog
import com.sw.chatgpt.core.paint.dialog.PaintBackTipDialog
import com.sw.chatgpt.core.paint.draw.mj.bean.MjPaintBean
import com.sw.chatgpt.databinding.ActivityPaintResultBinding
import com.sw.chatgpt.core.subscription.SubscriptionActivity
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.util.ImageUtils
import com.sw.chatgpt.util.SaveBitMapUtil

class PaintResultActivity : BaseMvvmActivity<ActivityPaintResultBinding, PaintViewModel>() {

    private var paintId: String? = null//ai 绘画id
    /**
     * Decides which view model query runs and which result field savePicture reads. initIntentData
     * treats 2 and above as MJ, but initView and savePicture only handle exactly 2.
     */
    private var paintType: Int = 0//ai 绘画id type 0：人物，1：图片，2：mj
    private var isDraw: Boolean = true//当前是不是绘画中的状态，true是绘画中显示绘画中状态，false是显示绘画结果
    /**
     * Also set to true on failure or a null response, so it really means the task is no longer
     * pending. Once true, back navigation finishes without the confirmation dialog.
     */
    var isSuccess: Boolean = false//当前绘画是否结束绘画成功了
    /**
     * Filled only from the intent, and only when type is at least 2 and not in draw mode.
     * Otherwise it stays null, and savePicture for type 2 then passes a null URL.
     */
    private var mjPaintResult: MjPaintBean? = null//ai MJ 绘画结果
    /**
     * Assigned only when a character task reaches status 3. The download in savePicture depends on
     * it.
     */
    private var characterPaintResult: CharacterPaintBean? = null//ai 人物绘画结果
    private var picturePaintResult: PicturePaintBean? = null//ai 图片绘画结果
    companion object {
        private const val AI_PAINT_ID = "AI_PAINT_ID"
        private const val AI_PAINT_TYPE = "AI_PAINT_TYPE"
        private const val AI_PAINT_DRAWING = "AI_PAINT_DRAWING"
        private const val AI_PAINT_DRAWING_MJ_BEAN = "AI_PAINT_DRAWING_BEAN"

        @JvmStatic
        fun start(context: Activity, id: String, type: Int, isDraw: Boolean) {
            context.startActivity(Intent(context, PaintResultActivity::class.java)
                .putExtra(AI_PAINT_ID, id)
                .putExtra(AI_PAINT_TYPE, type)
                .putExtra(AI_PAINT_DRAWING, isDraw))
        }

        @JvmStatic
        fun start(context: Activity, id: String, type: Int, isDraw: Boolean, mjBean: MjPaintBean) {
            context.startActivity(Intent(context, PaintResultActivity::class.java)
                .putExtra(AI_PAINT_ID, id)
                .putExtra(AI_PAINT_TYPE, type)
                .putExtra(AI_PAINT_DRAWING, isDraw)
                .putExtra(AI_PAINT_DRAWING_MJ_BEAN, mjBean))
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_paint_result
    }


    /**
     * With missing extras the defaults are type 0 and draw mode true. paintId stays null, and the
     * later paintId!! calls would then throw.
     */
    override fun initIntentData() {
        paintId = intent.getStringExtra(AI_PAINT_ID)
        paintType = intent.getIntExtra(AI_PAINT_TYPE, 0)
        isDraw = intent.getBooleanExtra(AI_PAINT_DRAWING, true)

        // A missing or wrongly typed extra makes the cast throw, and the catch leaves
        // mjPaintResult null.
        try {
            if (paintType >= 2 && !isDraw) {//MJ类型
                mjPaintResult = intent.getSerializableExtra(AI_PAINT_DRAWING_MJ_BEAN) as MjPaintBean
            }
        }catch (e: Exception){//数据异常则为空
            mjPaintResult = null
        }
    }

    override fun initResume() {
    }

    /**
     * Result mode hides the animation and issues one query. Draw mode leaves the animation
     * visible, and polling only begins when onRepeat fires.
     */
    override fun initView() {
        if (!isDraw) {
            // stepToFrame with play set to false parks the animation on frame 10. No further loops
            // then occur, so onRepeat stops polling.
            binding.svgaTop.stepToFrame(10, false)
            binding.clShowSvga.setVisibility(View.GONE)
            binding.nsvShowResult.setVisibility(View.VISIBLE)
            if (paintType == 0) {
                viewModel.getPaintResultInfo(paintId!!)
            }else if (paintType == 1) {
                viewModel.getImgToImgInfo(paintId!!)
            }else if (paintType == 2) {
                mjPaintResult?.url?.let { ImageUtils.loadImg(binding.ivPhoto, it) }
            }
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        // Follows the same rule as onBackPressed, so the toolbar arrow and the system back key
        // behave alike.
        binding.toolbar.toolbar.setNavigationOnClickListener {
            if (isDraw) {
                drawBackListen()
            }else {
                finish()
            }
        }

        binding.svgaTop.setCallback(object : SVGACallback {
            override fun onPause() {}

            override fun onFinished() {}

            // Each completed loop of the animation sends one status request, which is the only
            // polling mechanism here. Type 2 has no branch, so MJ tasks are never polled.
            override fun onRepeat() {
                if (paintType == 0) {
                    viewModel.getPaintResultInfo(paintId!!)
                }else if (paintType == 1) {
                    viewModel.getImgToImgInfo(paintId!!)
                }
            }

            override fun onStep(frame: Int, percentage: Double) {}
        })

        binding.tvPaintCopy.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Copies the prompt shown in the finished character result panel.
                val clipboard: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Label",binding.tvTipDesc.text.toString())
                clipboard.setPrimaryClip(clip)
                ToastUtil.show("已复制到粘贴板~")
            }
        })

        binding.tvPaintCopyNew.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                val clipboard: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // Same as above, but for the prompt shown in the unfinished-result panel.
                val clip = ClipData.newPlainText("Label",binding.tvTipDescNew.text.toString())
                clipboard.setPrimaryClip(clip)
                ToastUtil.show("已复制到粘贴板~")
            }
        })

        binding.rlBottom.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                //非永久会员不能下载
                if (SpUser.getStatus() != 3) {
                    DialogHelper.show(this@PaintResultActivity, OpenLongVipDialog("下载图片功能需要开通永久会员").setListener(object : OppositeListener{
                        override fun onConfirm() {
                            startActivity(SubscriptionActivity::class.java)
                        }

                        override fun onCancel() {
                        }
                    }))
                }else {
                    getReadPermissions()
                }
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Status 0 means failed, 1 and 2 mean still generating, and 3 means done, as the texts in
        // showPhotoResult indicate.
        viewModel.paintResult.observe(this) {
            if (it != null) {
                when(it.status) {
                    0 -> {
                        // In draw mode, statuses 1 and 2 fall through with no change, so the
                        // animation keeps looping and the next repeat polls again.
                        if (isDraw) {//如果是在绘画中则显示失败,否则显示图片
                            binding.svgaTop.stepToFrame(10, false)
                            binding.clShowFail.setVisibility(View.VISIBLE)
                            binding.clShowSvga.setVisibility(View.GONE)
                            isSuccess = true
                        }else {//展示图片信息
                            showPhotoResult(it)
                        }
                    }
                    1, 2 -> {
                        if (!isDraw) {//展示图片信息
                            showPhotoResult(it)
                        }
                    }
                    3 -> {
                        // A later poll or a LiveData redelivery can bring status 3 again. The
                        // guard keeps the image from loading twice.
                        if (isSuccess) return@observe //如果保存了已经有结果，不需要下面操作
                        isSuccess = true
                        characterPaintResult = it

                        binding.nsvShowResult.setVisibility(View.VISIBLE)
                        binding.svgaTop.stepToFrame(10, false)
                        binding.clShowSvga.setVisibility(View.GONE)
                        binding.clShowFail.setVisibility(View.GONE)

                        //获取图片内容
                        ImageUtils.loadImg(binding.ivPhoto, it.imgUrl)
                        //提示词
                        binding.tvTipDesc.setText(it.content)

                        // A character result has a prompt, so the info block with the copy button
                        // is shown and the source-image card is hidden.
                        binding.cvPhotoImg.setVisibility(View.GONE)
                        binding.clInfo.setVisibility(View.VISIBLE)
                    }
                }
            }else {
                binding.svgaTop.stepToFrame(10, false)
                binding.clShowFail.setVisibility(View.VISIBLE)
                binding.clShowSvga.setVisibility(View.GONE)
                isSuccess = true
            }
        }


        //监听 根据原图片生成图片
        viewModel.getImgToImgInfoResult.observe(this) {
            if (it != null) {
                when(it.status) {
                    0 -> {
                        if (isDraw) {//如果是在绘画中则显示失败,否则显示图片
                            binding.svgaTop.stepToFrame(10, false)
                            binding.clShowFail.setVisibility(View.VISIBLE)
                            binding.clShowSvga.setVisibility(View.GONE)
                            isSuccess = true
                        }else {//展示图片信息
                            showPhotoTwoResult(it)
                        }
                    }
                    1, 2 -> {
                        if (!isDraw) {//展示图片信息
                            showPhotoTwoResult(it)
                        }
                    }
                    3 -> {
                        // Unlike the character branch, this branch does not set isSuccess. A
                        // repeated status 3 therefore renders again, and back navigation still
                        // asks for confirmation.
                        if (isSuccess) return@observe
                        picturePaintResult = it

                        binding.nsvShowResult.setVisibility(View.VISIBLE)
                        binding.svgaTop.stepToFrame(10, false)
                        binding.clShowSvga.setVisibility(View.GONE)
                        binding.clShowFail.setVisibility(View.GONE)

                        //获取图片内容
                        ImageUtils.loadImg(binding.ivPhoto, it.imgUrl)

                        // Image-to-image results show the source picture next to the output
                        // instead of a prompt.
                        binding.cvPhotoImg.setVisibility(View.VISIBLE)
                        binding.clInfo.setVisibility(View.GONE)

                        ImageUtils.loadImg(binding.ivPhotoImg, it.sourceImg)
                    }
                }
            }else {
                binding.svgaTop.stepToFrame(10, false)
                binding.clShowFail.setVisibility(View.VISIBLE)
                binding.clShowSvga.setVisibility(View.GONE)
                isSuccess = true
            }
        }
    }

    /**
     * Callers reach this only in result mode with status 0, 1 or 2. The finished-result scroll
     * view is replaced by the unfinished panel, and any other status leaves tvProcess unchanged.
     */
    private fun showPhotoTwoResult(cBean: PicturePaintBean) {
        binding.svgaTop.stepToFrame(10, false)
        binding.clShowSvga.setVisibility(View.GONE)
        binding.clShowFail.setVisibility(View.GONE)

        binding.nsvShowResult.setVisibility(View.GONE)
        binding.clDrawUnShow.setVisibility(View.VISIBLE)

        when(cBean.status) {
            0 -> {
                binding.tvProcess.setText("图片生成失败")
            }
            1, 2 -> {
                binding.tvProcess.setText("图片生成中, 请稍后查看")
            }
        }

        // Image-to-image tasks have no prompt, so the prompt title, text and copy button are
        // hidden.
        binding.tvTipDescNew.visibility = View.GONE
        binding.tvTipTitleNew.visibility = View.GONE
        binding.tvPaintCopyNew.visibility = View.GONE
    }

    /**
     * Works like showPhotoTwoResult, except it keeps the prompt controls and fills them with the
     * task content.
     */
    private fun showPhotoResult(cBean: CharacterPaintBean) {
        binding.svgaTop.stepToFrame(10, false)
        binding.clShowSvga.setVisibility(View.GONE)
        binding.clShowFail.setVisibility(View.GONE)

        binding.nsvShowResult.setVisibility(View.GONE)
        binding.clDrawUnShow.setVisibility(View.VISIBLE)

        when(cBean.status) {
            0 -> {
                binding.tvProcess.setText("图片生成失败")
            }
            1, 2 -> {
                binding.tvProcess.setText("图片生成中, 请稍后查看")
            }
        }

        binding.tvTipDescNew.setText(cBean.content)
    }

    /**
     * Below API 23 storage permission is granted at install, so it saves directly. From API 23 on,
     * it saves only when PermissionUtil.checkPermission returns true.
     */
    private fun getReadPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionUtil().checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, "保存图片需要读写存储权限")) {
                savePicture()
            }
        }else {
            savePicture()
        }
    }

    private fun refuse() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionUtil().checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, "保存图片需要读写存储权限")) {
                savePicture()
            }
        }else {
            savePicture()
        }
    }

    /**
     * Picks the URL and the save name for the current type. For type 2 the name is the current
     * time in milliseconds, because the MJ bean supplies no task id here. Null results are passed
     * through unchanged.
     */
    private fun savePicture() {
        when(paintType){
            0 -> {
                SaveBitMapUtil.returnBitMap(characterPaintResult?.imgUrl, this, characterPaintResult?.taskId)
            }
            1 -> {
                SaveBitMapUtil.returnBitMap(picturePaintResult?.imgUrl, this, picturePaintResult?.taskId)
            }
            2 -> {
                SaveBitMapUtil.returnBitMap(mjPaintResult?.url, this, System.currentTimeMillis().toString())
            }
        }
    }

    private val permissions = arrayOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )

    override fun onBackPressed() {
        // During drawing, leaving the screen goes through drawBackListen so the user can be warned
        // first.
        if (isDraw) {
            drawBackListen()
        }else {
            super.onBackPressed()
        }
    }

    private fun drawBackListen() {
        // Once the task has finished or failed, the screen closes at once. Otherwise a
        // confirmation dialog appears, and only its confirm button finishes the activity.
        if (isSuccess) {
            finish()
        }else {
            DialogHelper.show(this, PaintBackTipDialog("您的AI 绘画正在生成中\n您可以返回使用其他功能，\n完成后可在“我的作品”文件夹中查看。").setListener(object : OppositeListener{
                override fun onConfirm() {
                    finish()
                }

                override fun onCancel() {
                }

            }))
        }
    }
}
