/*
 * Shows one finished video record passed in as a serializable extra: its creation time, duration
 * and size, plus inline playback of its URL. start() stores the item under VIDEO_RECORD_BEAN,
 * initIntentData reads it back, and initView either closes the screen early or fills the views and
 * starts the player. Saving goes through a status check, then a storage-permission check, then a
 * download that drives a progress dialog. Player resume, pause and release follow the activity
 * lifecycle. A successful delete result from the view model tells the record list to reload and
 * closes the screen.
 */
package com.sw.textvideo.core.video_face

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.permission.PermissionUtil
import com.sw.basiclib.widgets.downloading.DownLoadingDialog
import com.sw.textvideo.R
import com.sw.textvideo.core.paint.dialog.OpenLongVipDialog
import com.sw.textvideo.core.video_face.bean.VideoRecordBean
import com.sw.textvideo.core.vip.OpenVipActivity
import com.sw.textvideo.databinding.ActivityVideoResultDetailBinding
import com.sw.textvideo.event.RefreshRecordListEvent
import com.sw.textvideo.interface_.OppositeListener
import com.sw.textvideo.util.DateUtil
import com.sw.textvideo.util.SaveBitMapUtil
import com.sw.textvideo.util.video.MyStandardVideoController
import java.math.BigDecimal
import xyz.doikki.videoplayer.player.BaseVideoView

class VideoResultDetailActivity : BaseMvvmActivity<ActivityVideoResultDetailBinding,VideoChangeFaceViewModel>() {

    companion object {
        private const val VIDEO_RECORD_BEAN ="VIDEO_RECORD_BEAN"
        @JvmStatic
        fun start(context: Activity, bean: VideoRecordBean.Item) {
            val starter = Intent(context, VideoResultDetailActivity::class.java)
                .putExtra(VIDEO_RECORD_BEAN, bean)
            context.startActivity(starter)
        }

    }

    private var downloadingDialog:DownLoadingDialog ?= null
    private var bean:VideoRecordBean.Item ?= null


    override fun getLayout(): Int {
        return R.layout.activity_video_result_detail
    }

    override fun initResume() {
        binding.vvCourse.resume()
    }

    override fun initIntentData() {
        bean = intent.getSerializableExtra(VIDEO_RECORD_BEAN) as VideoRecordBean.Item
    }

    override fun initData() {

    }

    override fun initView() {
        // Copied to a local val so the null check can smart-cast; the mutable property cannot be
        // smart-cast.
        val tempBean = bean
        if (tempBean == null) {
            finish()
            return
        }else {
            // Statuses 0, 1 and 2 close the screen with a network-error toast. Only 3 fills the
            // views and starts playback. Any other value matches no branch, so the views stay
            // empty and only the dialog below is created.
            when(tempBean.status) {
                0, 1, 2 -> {
                    finish()
                    ToastUtil.show("网络异常，请稍后重试")
                    return
                }
                3 -> {
                    binding.tvCreateTime.text = DateUtil.timeStampToDate(tempBean.createDate!!)
                    binding.tvDuration.text = "${tempBean.videoDuration}秒"
                    // Converts bytes to megabytes, truncated to two decimals: 5,000,000 /
                    // 1,048,576 = 4.768…, and ROUND_DOWN gives 4.76, shown as 4.76M.
                    val decimal = BigDecimal(tempBean.videoSize!!)
                        .divide(BigDecimal(1024*1024), 2, BigDecimal.ROUND_DOWN)
                    binding.tvSize.text = "${decimal.toFloat()}M"
                    binding.vvCourse.setUrl(tempBean.videoUrl)
                    val controller = MyStandardVideoController(this)
                    controller.addDefaultControlComponent("", false)
                    binding.vvCourse.setVideoController(controller)
                    binding.vvCourse.setOnStateChangeListener(object :
                        BaseVideoView.OnStateChangeListener {
                        override fun onPlayStateChanged(playState: Int) {

                        }

                        override fun onPlayerStateChanged(playerState: Int) {

                        }

                    })
                    binding.vvCourse.start()
                    controller.hide()
                }
            }
        }

        // Reached only when initView did not return early. saveVideo calls the dialog through ?.,
        // so a dialog that was never created is skipped.
        downloadingDialog = DownLoadingDialog(this)
    }

    override fun initListener() {
        binding.rlSaveLocation.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View?) {
                // Status 1 gets the upgrade dialog instead of a save. Confirming opens
                // OpenVipActivity, and cancelling does nothing.
                if (SpUser.getStatus() == 1) {
                    val hint = resources.getString(R.string.should_open_vip)
                    DialogHelper.show(
                        this@VideoResultDetailActivity,
                        OpenLongVipDialog(hint).setListener(object :
                            OppositeListener {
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
        binding.rlAgain.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View?) {
                startActivity(VideoTemplateActivity::class.java)
            }

        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // it.second is compared to true, so a null result counts as failure. On success the record
        // list is told to reload before this screen closes.
        viewModel.deleteFaceFusionResult.observe(this ) {
            if (it.second == true) {
                EventBusHelper.post(RefreshRecordListEvent())
                finish()
            }
        }
    }

    /**
     * 获取存储写入权限后保存视频
     */
    private fun getReadPermissions() {
        // Runtime permission checks exist from API 23. Earlier releases grant manifest permissions
        // at install, so the save proceeds directly.
        if (Build.VERSION.SDK_INT >= 23) {
            // The save runs only when checkPermission returns true.
            if(PermissionUtil().checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, "保存视频需要读写存储权限")) {
                saveVideo()
            }
        }else {
            saveVideo()
        }
    }

    private fun saveVideo() {
        // The progress dialog opens when the download starts and is cancelled on either outcome,
        // with a toast for success or failure.
        SaveBitMapUtil.downloadAndZip(this, bean?.videoUrl, object :
            SaveBitMapUtil.SaveListener {
            override fun startSave() {
                downloadingDialog?.show()
            }

            override fun saveSuccess() {
                ToastUtil.show("保存成功")
                downloadingDialog?.cancel()
            }

            override fun saveFail() {
                ToastUtil.show("保存失败，请稍后重试")
                downloadingDialog?.cancel()
            }

        })
    }

    override fun onPause() {
        super.onPause()
        // Paired with resume() in initResume, so playback stops while the screen is not in the
        // foreground.
        binding.vvCourse.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player once the activity is destroyed.
        binding.vvCourse.release()
    }
}
