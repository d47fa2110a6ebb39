/*
 * Shows one image-to-image paint task, found by the id passed in the launch intent, in one of two
 * modes: drawing or viewing. In drawing mode an SVGA animation plays, and each time it repeats the
 * view model is asked for the task info again. The observer in initResponseListener reads the
 * returned status and switches between the loading, failure and result panels. isSuccess is shared
 * by that observer and the back handling: once it is set, back closes the screen without asking
 * first. The bottom bar saves the result image, but only after a user-status check and a
 * storage-permission check.
 */
package com.sw.textvideo.core.paint.picture_paint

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
import com.sw.chatgpt.core.paint.dialog.OpenLongVipDialog
import com.sw.chatgpt.core.paint.dialog.PaintBackTipDialog
import com.sw.chatgpt.core.paint.bean.PicturePaintBean
import com.sw.textvideo.core.vip.OpenVipActivity
import com.sw.textvideo.databinding.ActivityPaintPictureResultBinding
import com.sw.textvideo.event.RefreshUserPointEvent
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.util.ImageUtils
import com.sw.chatgpt.util.SaveBitMapUtil

class  PaintPictureResultActivity : BaseMvvmActivity<ActivityPaintPictureResultBinding,PicturePaintViewModel>() {
    companion object {
        /**
         * Intent extra keys that start() writes and initIntentData reads back.
         */
        private const val AI_PAINT_ID = "AI_PAINT_ID"
        private const val AI_PAINT_DRAWING = "AI_PAINT_DRAWING"

        /**
         * 跳转
         */
        @JvmStatic
        fun start(context: Activity, id:String,isDraw:Boolean) {
            // isDraw chooses the mode: true polls through the animation, false fetches the info
            // once in initView.
            context.startActivity(
                Intent(
                    context,
                    PaintPictureResultActivity::class.java
                ).putExtra(AI_PAINT_ID, id).putExtra(AI_PAINT_DRAWING, isDraw)
            )
        }
    }

    /**
     * Set when a final state is shown, whether failure or success. After that, back closes
     * directly, and later status-3 results are no longer rendered.
     */
    var isSuccess = false
    //绘画任务id
    private var paintId:String? = null
    /**
     * Assigned only in the success branch. Until then savePicture passes null for both the image
     * url and the task id.
     */
    private var picturePaintResult:PicturePaintBean? = null
    /**
     * The default matches the getBooleanExtra fallback, so a launch without the extra runs in
     * drawing mode.
     */
    private var isDraw:Boolean = true
    private val permissions = arrayOf(
        "android.permission.READ_PHONE_STATE",
        "android.permission.WRITE_EXTERNAL_STORAGE"
    )

    override fun initIntentData() {
        paintId = intent.getStringExtra(AI_PAINT_ID)
        isDraw = intent.getBooleanExtra(AI_PAINT_DRAWING,true)
    }

    override fun initView() {
        // Viewing mode moves the animation to a fixed frame, hides it and fetches once. Drawing
        // mode sends no request here; the first query comes from onRepeat.
        if (!isDraw){
            binding.svgaTop.stepToFrame(10,false)
            binding.clShowSvga.visibility = View.GONE
            binding.nsvShowResult.visibility = View.VISIBLE
            viewModel.getImgToImgInfo(paintId!!)
        }
    }

    override fun initListener() {
        // Matches onBackPressed, so the toolbar arrow and the system back key behave the same.
        binding.toolbar?.toolbar?.setNavigationOnClickListener {
           if (isDraw){
               drawBackListen()
           } else{
               finish()
           }
        }
        binding.svgaTop.callback = object : SVGACallback {
            override fun onFinished() {
            }

            // Polls once per animation loop, so the query interval is the animation's length.
            // Polling goes on until a branch calls stepToFrame with play set to false.
            override fun onRepeat() {
                viewModel.getImgToImgInfo(paintId!!)
            }

            override fun onPause() {
            }

            override fun onStep(frame: Int, percentage: Double) {
            }
        }

        // Copies the prompt text shown in tvTipDesc.
        binding.tvPaintCopy.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(v: View) {
                val cmb = getSystemService(Context.CLIPBOARD_SERVICE)
                        as ClipboardManager
                cmb.setPrimaryClip(ClipData.newPlainText(
                    "Label",
                    binding.tvTipDesc.text.toString()
                ))
                ToastUtil.show("已复制到粘贴板~")
            }
        })
        // Same copy action for tvTipDescNew, which showPhotoTwoResult hides.
        binding.tvPaintCopyNew.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(v: View) {
                //文字内容存入剪切板
                val cmb = getSystemService(Context.CLIPBOARD_SERVICE)
                        as ClipboardManager
                cmb.setPrimaryClip(ClipData.newPlainText(
                    "Label",
                    binding.tvTipDescNew.text.toString()
                ))
                ToastUtil.show("已复制到粘贴板~")
            }
        })

        binding.rlBottom.setOnClickListener(object  :OnFastClickListener(){
            override fun onViewClick(v: View) {
                // When SpUser.getStatus() returns 1, the member dialog is shown instead, and
                // confirming it opens OpenVipActivity. Any other status goes on to the permission
                // check and save.
                if (SpUser.getStatus() == 1){
                    DialogHelper.show(
                        this@PaintPictureResultActivity,
                        OpenLongVipDialog("下载图片功能需要开通会员")
                            .setListener(object : OppositeListener {
                                override fun onCancel() {
                                }

                                override fun onConfirm() {
                                    startActivity(OpenVipActivity::class.java)
                                }
                            })
                    )
                } else{
                    getReadPermissions()
                }
            }
        })

    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getGetImgToImgInfoResult().observe(this) { cBean ->
            run {
               // A null result is treated like a drawing failure in both modes, and it also sets
               // isSuccess.
               if (cBean != null){
                   when(cBean.status){
                       //生成失败
                       0 ->{
                           // Drawing mode shows the fail panel. Viewing mode hands off to
                           // showPhotoTwoResult, which shows the status text instead.
                           if (isDraw){
                               //隐藏加载动画，显示加载失败
                               binding.svgaTop.stepToFrame(10,false)
                               binding.clShowFail.visibility = View.VISIBLE
                               binding.clShowSvga.visibility = View.GONE
                               // Also set on failure, so back exits without the still-generating
                               // dialog.
                               isSuccess = true
                           } else{
                               showPhotoTwoResult(cBean)
                           }
                       }
                       //绘画成功
                       3 ->{
                           // Repeated polls can deliver status 3 again, so this guard makes sure
                           // the result is rendered and the RefreshUserPointEvent is posted only
                           // once.
                           if (!isSuccess){
                               isSuccess = true
                               //发送刷新用户点数
                               EventBusHelper.post(RefreshUserPointEvent())
                               picturePaintResult = cBean
                               binding.nsvShowResult.visibility = View.VISIBLE
                               binding.svgaTop.stepToFrame(10,false)
                               binding.clShowSvga.visibility = View.GONE
                               binding.clShowFail.visibility = View.GONE
                               ImageUtils.loadImg(binding.ivPhoto,cBean.imgUrl)
                               binding.cvPhotoImg.visibility = View.VISIBLE
                               binding.clInfo.visibility = View.GONE
                               ImageUtils.loadImg(binding.ivPhotoImg,cBean.sourceImg)
                           }
                       }
                       //生成中
                       1,2 ->{
                           // In drawing mode an in-progress status changes nothing: the animation
                           // keeps running and polling.
                           if (!isDraw){
                               showPhotoTwoResult(cBean)
                           }
                       }
                   }
               }else{
                   binding.svgaTop.stepToFrame(10,false)
                   binding.clShowFail.visibility = View.VISIBLE
                   binding.clShowSvga.visibility = View.GONE
                   isSuccess = true
               }
            }
        }
    }


    /**
     * Used only in viewing mode. It replaces the result panel with clDrawUnShow and a status
     * message. Status 3 never reaches this method, and other statuses leave tvProcess unchanged.
     */
    private fun showPhotoTwoResult(cBean:PicturePaintBean){
        //隐藏加载动画和svga
        binding.svgaTop.stepToFrame(10,false)
        binding.clShowSvga.visibility = View.GONE
        binding.clShowFail.visibility = View.GONE
        binding.nsvShowResult.visibility = View.GONE
        binding.clDrawUnShow.visibility = View.VISIBLE
        when(cBean.status){
            0 ->{
                binding.tvProcess.text = "图片生成失败"
            }
            1 ->{
                binding.tvProcess.text = "图片生成中, 请稍后查看"

            }
            2 ->{
                binding.tvProcess.text = "图片生成中, 请稍后查看"
            }
        }
        //隐藏复制文字提示
        binding.tvTipDescNew.visibility = View.GONE
        binding.tvTipTitleNew.visibility = View.GONE
        binding.tvPaintCopyNew.visibility = View.GONE
    }
    //检查存储权限后保存图片
    private fun getReadPermissions() {
        // Below API 23 there is no runtime check, so the image is saved directly. If
        // checkPermission returns false, nothing is saved in this call.
        if (Build.VERSION.SDK_INT >= 23) {
            val permissionUtil = PermissionUtil()
            val granted = permissionUtil.checkPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                "保存图片需要读写存储权限"
            )
            if (granted) {
                savePicture()
            }
        } else {
            savePicture()
        }
    }

    /**
     * Runs the same check-then-save sequence as getReadPermissions.
     */
    private fun refuse() {
        if (Build.VERSION.SDK_INT >= 23) {
            val permissionUtil = PermissionUtil()
            val granted = permissionUtil.checkPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                "保存图片需要读写存储权限"
            )
            if (granted) {
                savePicture()
            }
        } else {
            savePicture()
        }

    }

    private  fun savePicture(){
        // Hands the result url and task id to SaveBitMapUtil, which does the download and save.
        SaveBitMapUtil.returnBitMap(picturePaintResult?.imgUrl,this,picturePaintResult?.taskId)
    }

    override fun initData() {

    }

     override fun getLayout(): Int {
       return R.layout.activity_paint_picture_result
    }


     override fun initResume() {
    }

    /**
     * In drawing mode back goes through drawBackListen, so the user is not dropped out while
     * generation is still pending.
     */
    override fun onBackPressed() {
        if (isDraw){
            drawBackListen()
        }else{
            super.onBackPressed()
        }

    }
    private fun drawBackListen(){
        // Once a final state is shown, the screen closes at once. Otherwise a dialog says
        // generation continues and the result will appear under "My works"; confirming closes the
        // screen and cancelling stays.
        if (isSuccess)
            finish()
        else
            DialogHelper.show(
                this,
                PaintBackTipDialog("您的AI 绘画正在生成中\n您可以返回使用其他功能，\n完成后可在“我的作品”文件夹中查看。")
                    .setListener(object : OppositeListener {
                        override fun onCancel() {
                        }

                        override fun onConfirm() {
                            finish()
                        }
                    })
            )
    }

}
