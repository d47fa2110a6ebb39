/*
 * Plays a template video and collects one face photo before handing both to VideoResultActivity.
 * The photo comes from the gallery or the camera, is cropped square by UCrop, checked for size and
 * appended to photoItemLists. The view model then verifies it, and the observer in
 * initResponseListener marks that last entry as status 2 or removes it. photoItemLists is the list
 * the adapter shows: index 0 is always the upload tile, and index 1 is the uploaded photo. The
 * confirm button needs a status-2 photo at index 1 and a positive video duration, and it branches
 * on SpUser.getStatus() == 3 versus the remaining draw limit.
 */
package com.sw.chatgpt.core.video

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.permission.PermissionUtil
import com.sw.basiclib.utils.statusbar.StatusBarHelper
import com.sw.basiclib.widgets.checking.CheckingDialog
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.dialog.OpenLongVipDialog
import com.sw.chatgpt.core.paint.draw.cache.SpPaintConfig
import com.sw.chatgpt.core.subscription.SubscriptionActivity
import com.sw.chatgpt.core.video.adapter.VideoUploadPhotoAdapter
import com.sw.chatgpt.core.video.bean.VideoTemplateBean
import com.sw.chatgpt.core.video.bean.VideoUploadPhotoItemBean
import com.sw.chatgpt.core.video.dialog.UploadWayDialog
import com.sw.chatgpt.core.video.dialog.VideoFusionAlertDialog
import com.sw.chatgpt.databinding.ActivityVideoTemplateDetailBinding
import com.sw.chatgpt.helper.VIPDialogHelper
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.util.ImageUtils
import com.sw.chatgpt.util.video.MyStandardVideoController
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import java.io.File
import java.io.IOException
import xyz.doikki.videoplayer.player.BaseVideoView

class VideoTemplateDetailActivity :
    BaseMvvmActivity<ActivityVideoTemplateDetailBinding, VideoChangeFaceViewModel>() {
    /**
     * Set in initIntentData before initView reads videoUrl; its id is later read with !! when
     * starting the result screen.
     */
    internal var bean: VideoTemplateBean.Item? = null//视频模板
    /**
     * Set by toCamera just before the capture intent, then read in onActivityResult as the crop
     * source for REQUEST_CODE_CAMERA_PIC.
     */
    private var cameraImageUri: Uri? = null
    private var checkingDialog: CheckingDialog? = null
    /**
     * Length in whole seconds, copied from the controller on play-state changes; it stays 0 until
     * the player reports at least one second, and confirm refuses to continue while it is 0.
     */
    internal var duration = 0//视频时长

    private var isUpload = false
    /**
     * Chooses the branch in checkUploadPhoto; callers set it true just before calling, and
     * checkUploadPhoto resets it.
     */
    private var isrefresh = false
    /**
     * Gallery and camera request codes are told apart in onActivityResult, alongside
     * UCrop.REQUEST_CROP.
     */
    private val REQUEST_CODE_PICK_PIC = 10088
    private val REQUEST_CODE_CAMERA_PIC = 10089
    private lateinit var mAdapter: VideoUploadPhotoAdapter
    /**
     * Crop output file, assigned by pickFromGallery or toCamera before any crop starts;
     * startCropActivity and handleCropResult read it, and reading it before either assignment
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mDestination: Uri
    /**
     * Status values used here: 0 is the upload tile, 1 is a photo awaiting verification, 2 is
     * verified; handleCropResult also drops a trailing status 3 entry.
     */
    internal var photoItemLists = ArrayList<VideoUploadPhotoItemBean>()

    override fun initResume() {
        binding.vvCourse.resume()
    }

    override fun initIntentData() {
        // The non-null cast throws if the extra is absent, so this screen must be opened through
        // start() in the companion.
        bean = intent.getSerializableExtra(VIDEO_TEMPLATE_BEAN) as VideoTemplateBean.Item
    }

    override fun initData() {
        mAdapter = VideoUploadPhotoAdapter()
        // Horizontal list, so the upload tile and the uploaded photo sit side by side.
        binding.rvUploadHead.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvUploadHead.adapter = mAdapter
    }

    override fun initView() {
        StatusBarHelper.initGradientStatusBar(this,binding.toolbar.toolbar)
        checkingDialog = CheckingDialog(this)
        initToolBar()
        binding.vvCourse.setUrl(bean?.videoUrl)
        val mController = MyStandardVideoController(this)
        mController.addDefaultControlComponent("", false)
        binding.vvCourse.setVideoController(mController)
        binding.vvCourse.setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
            override fun onPlayerStateChanged(playerState: Int) {

            }

            // The controller reports milliseconds; for example, 15400 ms gives 15400 / 1000 = 15
            // seconds, while 700 ms gives 0 and leaves duration unchanged.
            override fun onPlayStateChanged(playState: Int) {
                if (mController.duration / 1000L > 0) {
                    duration = (mController.duration / 1000L).toInt()
                }
            }
        })
        binding.vvCourse.start()
        // Playback starts with the control overlay hidden.
        mController.hide()
        // Placeholder with no Uri, empty url and status 0, rendered as the upload tile; it must be
        // added before setNewInstance so the adapter starts with exactly one item.
        photoItemLists.add(VideoUploadPhotoItemBean(null, "", 0))
        mAdapter.setNewInstance(photoItemLists)
        // Sets the confirm button text and the free-count label once, from the values stored at
        // this moment.
        onChangeSelectCount()
    }

    override fun initListener() {
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.cl_click_upload -> {
                    // Both branches allow only one photo: size >= 2 means index 1 is already
                    // taken, whether it is still uploading or already verified.
                    if (SpUser.getStatus() == 3) {
                        if (mAdapter.data.size >= 2) {
                            ToastUtil.show("已经上传足够的照片啦，快去生成吧")
                            return@setOnItemChildClickListener
                        }
                        // Only the status-0 tile opens the source chooser; taps on an uploaded
                        // photo fall through silently.
                        if (mAdapter.data[position].status == 0) {
                            DialogHelper.show(this@VideoTemplateDetailActivity, UploadWayDialog().setListener(object : UploadWayDialog.Listener {
                                override fun fromAlbum() {
                                    pickFromGallery()
                                }

                                override fun fromCamera() {
                                    // toCamera runs only when checkPermission returns true for
                                    // this tap; otherwise the user has to tap again after
                                    // granting.
                                    if (PermissionUtil().checkPermission(this@VideoTemplateDetailActivity, "android.permission.CAMERA", "拍照上传需要相机权限")) {
                                        toCamera()
                                    }
                                }
                            }))
                        }
                    } else {
                        // Outside status 3, uploading is allowed only while the draw limit is
                        // above zero.
                        if (SpUser.getDrawLimit() > 0) {
                            if (mAdapter.data.size >= 2) {
                                ToastUtil.show("已经上传足够的照片啦，快去生成吧")
                                return@setOnItemChildClickListener
                            }
                            if (mAdapter.data[position].status == 0) {
                                DialogHelper.show(this@VideoTemplateDetailActivity, UploadWayDialog().setListener(object : UploadWayDialog.Listener {
                                    override fun fromAlbum() {
                                        pickFromGallery()
                                    }

                                    override fun fromCamera() {
                                        if (PermissionUtil().checkPermission(this@VideoTemplateDetailActivity, "android.permission.CAMERA", "拍照上传需要相机权限")) {
                                            toCamera()
                                        }
                                    }
                                }))
                            }
                        } else {
                            // With no remaining limit, the VIP dialog replaces the upload chooser.
                            VIPDialogHelper.openVipGetScore(this@VideoTemplateDetailActivity, "试用次数已用完\n开通永久会员获取积分使用")
                        }

                    }

                }
                R.id.iv_delete -> {
                    // Deleting the photo at index 1 restores the one-tile list, so uploading
                    // becomes possible again.
                    photoItemLists.removeAt(position)
                    isrefresh = true
                    checkUploadPhoto()
                }
            }
        }
        binding.tvTemplateConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (SpUser.getStatus() == 3) {
                    // A photo still at status 1 (verification pending) fails this check and gets
                    // the upload-photo toast.
                    if (photoItemLists.size > 1 && photoItemLists[1].status == 2) {
                        DialogHelper.show(this@VideoTemplateDetailActivity, VideoFusionAlertDialog().setListener(object : VideoFusionAlertDialog.Listener {
                            override fun onConfirm() {
                                // A zero duration means the player never reported a length, so the
                                // result screen would receive no usable clip length.
                                if (duration == 0) {
                                    ToastUtil.show("视频出错，请稍后重试")
                                    return
                                }
                                // The comparison is strict: with a limit of 10 and a cost of 10
                                // the toast shows; a limit of 11 proceeds.
                                if (SpUser.getDrawLimit() > SpPaintConfig.getScoreConsume(6, "")) {
                                    VideoResultActivity.start(
                                        this@VideoTemplateDetailActivity,
                                        bean?.id!!,
                                        photoItemLists[1].url,
                                        duration
                                    )
                                    // Closing after the launch keeps Back from returning to this
                                    // screen.
                                    finish()
                                } else {
                                    ToastUtil.show("积分不足")
                                }
                            }
                        }))

                    } else {
                        ToastUtil.show("请上传人脸照片")
                    }
                } else {
                    // This branch checks only that the limit is above zero and does not compare it
                    // with the score cost.
                    if (SpUser.getDrawLimit() > 0) {
                        if (photoItemLists.size > 1 && photoItemLists[1].status == 2) {
                            DialogHelper.show(this@VideoTemplateDetailActivity, VideoFusionAlertDialog().setListener(object : VideoFusionAlertDialog.Listener {
                                override fun onConfirm() {
                                    if (duration == 0) {
                                        ToastUtil.show("视频出错，请稍后重试")
                                        return
                                    }
                                    VideoResultActivity.start(
                                        this@VideoTemplateDetailActivity,
                                        bean?.id!!,
                                        photoItemLists[1].url,
                                        duration
                                    )
                                    finish()
                                }
                            }))

                        } else {
                            ToastUtil.show("请上传人脸照片")
                        }
                    } else {
                        // With no limit left, the dialog's confirm opens SubscriptionActivity, and
                        // its cancel does nothing.
                        DialogHelper.show(this@VideoTemplateDetailActivity,
                            OpenLongVipDialog("开通永久会员获取积分").setListener(object :
                                OppositeListener {
                                override fun onConfirm() {
                                    this@VideoTemplateDetailActivity.startActivity(
                                        SubscriptionActivity::class.java
                                    )
                                }

                                override fun onCancel() {

                                }
                            }))
                    }
                }
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Receives the verification outcome for the photo appended by handleCropResult; the
        // observer is bound to this activity's lifecycle.
        viewModel!!.getVerifyImgResult().observe(this) { bean ->
            isUpload = false
            if (checkingDialog != null) {
                checkingDialog!!.cancel()
            }
            // A null result or an empty personImgAddr counts as failure; the pending last entry is
            // removed, but only when more than the tile exists, so the tile is never removed.
            if (bean == null || TextUtils.isEmpty(bean.personImgAddr)) {
                if (photoItemLists.size > 1) {
                    ToastUtil.show("上传失败，请稍后重试")
                    photoItemLists.removeAt(photoItemLists.size - 1)
                    isrefresh = true
                    checkUploadPhoto()
                }
                return@observe
            }
            if (photoItemLists.size > 1) {
                // On success the pending last entry is updated in place with the server url, id
                // and status 2, which the confirm handler then checks.
                photoItemLists[photoItemLists.size - 1].url = bean.personImgAddr!!
                photoItemLists[photoItemLists.size - 1].id = bean.id
                photoItemLists[photoItemLists.size - 1].status = 2
                isrefresh = true
                checkUploadPhoto()
            }
        }
    }


    override fun onPause() {
        super.onPause()
        // Playback follows the activity's pause and resume.
        binding.vvCourse.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released; the checking dialog is cancelled only while the activity is not
        // finishing, and its reference is then cleared.
        binding.vvCourse.release()
        if (checkingDialog != null) {
            if (!isFinishing) {
                checkingDialog!!.cancel()
            }
            checkingDialog = null
        }
    }

    override fun onBackPressed() {
        // The video view gets the first chance to handle Back; the activity closes only when it
        // returns false.
        if (!binding.vvCourse.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_video_template_detail
    }

    internal fun pickFromGallery() {
        // Each pick gets a fresh timestamped file in the app cache, so successive crops write to
        // separate files.
        mDestination = Uri.fromFile(File(cacheDir, "cropImage" + System.currentTimeMillis() + ".jpeg"))
        // If storage permission is not granted, the picker is not started, although mDestination
        // has already been replaced.
        if (PermissionUtil().checkPermission(this, "android.permission.READ_EXTERNAL_STORAGE", "选择图片需要存储权限")) {
            val intent = Intent(Intent.ACTION_PICK, null)
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            startActivityForResult(intent, REQUEST_CODE_PICK_PIC)
        }
    }


    /**
     * 打开相机
     */
    internal fun toCamera() {
        mDestination = Uri.fromFile(File(cacheDir, "cropImage" + System.currentTimeMillis() + ".jpeg"))
        // The capture app writes into this file through EXTRA_OUTPUT; a file already at that name
        // is deleted, otherwise an empty one is created.
        val file = File(externalCacheDir, System.currentTimeMillis().toString() + ".jpg")
        if (file.exists()) {
            file.delete()
        } else {
            try {
                file.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // 如果在Android7.0以上,使用FileProvider获取Uri
        if (Build.VERSION.SDK_INT >= 24) {
            // FileProvider resolves this authority only if a provider with the same authority is
            // declared in the manifest.
            cameraImageUri = FileProvider.getUriForFile(
                this,
                "com.sw.aiws.fileProvider", file
            )
        } else {
            cameraImageUri = Uri.fromFile(file)
        }

        val intent = Intent("android.media.action.IMAGE_CAPTURE")
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
        startActivityForResult(intent, REQUEST_CODE_CAMERA_PIC)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The gallery result is judged only by a non-null data Uri, not by resultCode.
        if (requestCode == REQUEST_CODE_PICK_PIC) {
            if (data != null && data.data != null) {
                startCropActivity(data.data!!)
            }
        } else if (requestCode == REQUEST_CODE_CAMERA_PIC) {
            if (resultCode == Activity.RESULT_OK) {
                // The camera returns no data Uri here, so the crop reads the file whose Uri was
                // stored in toCamera.
                startCropActivity(cameraImageUri!!)
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            // A successful crop arrives under UCrop.REQUEST_CROP and is handled in
            // handleCropResult.
            if (data != null) {
                handleCropResult(data)
            }
        } else if (requestCode == UCrop.RESULT_ERROR) {
            if (data != null) {
                handleCropError(data)
            }
        }
    }

    private fun startCropActivity(uri: Uri) {
        val options = UCrop.Options()
        options.setToolbarColor(resources.getColor(R.color.black_101B36))
        options.setStatusBarColor(resources.getColor(R.color.black_101B36))
        // Bottom controls are hidden, and the 1:1 ratio below is fixed because free-style crop is
        // off.
        options.setHideBottomControls(true)

        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        options.setCompressionQuality(100)
        options.setFreeStyleCropEnabled(false)
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL)
        // UCrop writes a square JPEG of at most 900x900 to mDestination, and the result comes back
        // through onActivityResult.
        UCrop.of(uri, mDestination)
            .withAspectRatio(1f, 1f)
            .withMaxResultSize(900, 900)
            .withOptions(options)
            .start(this)
    }

    private fun handleCropResult(result: Intent) {
        val resultUri = UCrop.getOutput(result)
        if (null != resultUri) {
            // The size of the cropped file is compared with 5 * 1024 * 1024 = 5,242,880; at or
            // above that value the photo is rejected with a toast.
            if (ImageUtils.calculateImageSize(mDestination.path) < 5 * 1024 * 1024L) {
                if (photoItemLists.size > 0) {
                    // A trailing status 3 entry is discarded so the new photo takes its place.
                    if (photoItemLists[photoItemLists.size - 1].status == 3) {
                        photoItemLists.removeAt(photoItemLists.size - 1)
                    }
                }
                // Appended as status 1 with the local Uri; in the normal case it becomes index 1,
                // and the verification observer fills it in later.
                photoItemLists.add(VideoUploadPhotoItemBean(mDestination, "", 1))
                isUpload = true
                if (checkingDialog != null) {
                    checkingDialog!!.show()
                }
                // The result comes back through the getVerifyImgResult observer registered in
                // initResponseListener, which also cancels the dialog shown above.
                viewModel!!.verifyImg(mDestination)
                isrefresh = true
                checkUploadPhoto()
            } else {
                ToastUtil.show("请上传小于5M的图片")
            }
        } else {
            ToastUtil.show("无法剪切选择图片")
        }
    }

    private fun handleCropError(result: Intent) {
        // UCrop.getError can return null, in which case a generic crop-failure toast is shown
        // instead.
        val cropError = UCrop.getError(result)
        if (cropError != null) {
            ToastUtil.show(cropError.message)
        } else {
            ToastUtil.show("无法剪切选择图片")
        }
    }

    private fun onChangeSelectCount() {
        if (SpUser.getStatus() == 3) {
            //会员情况
            binding.tvFreeTime.visibility = View.GONE
            // The label's cost comes from SpPaintConfig.getScoreConsume(6, ""); a cost of zero or
            // less disables the button and shows the gray background.
            if (SpPaintConfig.getScoreConsume(6, "") > 0) {
                binding.tvTemplateConfirm.isEnabled = true
                binding.tvTemplateConfirm.setBackgroundResource(R.mipmap.bg_common_btn_438px)
                binding.tvTemplateConfirm.text = SpannedString(
                    SpannableStringBuilder().apply {
                        append("AI一键换脸  ")
                        // The span starts after the leading text, so only the cost part is shrunk:
                        // with a cost of 20, only "消耗20积分" is drawn at 0.8 size.
                        val start = length
                        append("消耗${SpPaintConfig.getScoreConsume(6, "")}积分")
                        setSpan(
                            RelativeSizeSpan(0.8f),
                            start,
                            length,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    })
            } else {
                binding.tvTemplateConfirm.text = "未选模版"
                binding.tvTemplateConfirm.isEnabled = false
                binding.tvTemplateConfirm.setBackgroundResource(R.mipmap.bg_common_btn_438px_gray)
            }
        } else {
            //非会员
            binding.tvFreeTime.visibility = View.VISIBLE
            // The remaining free count shown here is the same draw limit that gates uploading and
            // confirming.
            binding.tvFreeTime.text = "剩余免费试用次数:${SpUser.getDrawLimit()}"
            binding.tvTemplateConfirm.isEnabled = true
            binding.tvTemplateConfirm.setBackgroundResource(R.mipmap.bg_common_btn_438px)
            binding.tvTemplateConfirm.text = SpannedString(
                SpannableStringBuilder().apply {
                    append("AI一键换脸  ")
                    val start = length
                    // Outside status 3 the label always shows a cost of 0.
                    append("消耗0积分")
                    setSpan(
                        RelativeSizeSpan(0.8f),
                        start,
                        length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                })
        }
    }

    //检查列表上传照片状态
    private fun checkUploadPhoto() {
        // The adapter already holds photoItemLists from initView, so in-place edits only need
        // notifyDataSetChanged; the else branch rebinds the list instead.
        if (isrefresh) {
            mAdapter.notifyDataSetChanged()
            isrefresh = false
        } else {
            mAdapter.setNewInstance(photoItemLists)
        }
    }

    companion object {
        /**
         * Extra key shared by start() and initIntentData.
         */
        private const val VIDEO_TEMPLATE_BEAN = "VIDEO_TEMPLATE_BEAN"
        @JvmStatic
        fun start(context: Activity, bean: VideoTemplateBean.Item) {
            context.startActivity(Intent(context, VideoTemplateDetailActivity::class.java).apply {
                putExtra(VIDEO_TEMPLATE_BEAN, bean)
            })
        }
    }
}
