/*
 * Plays a video template preview and guides the user to supply one face photo, then hands the
 * verified photo to the result screen. The flow runs from a list click into UploadWayDialog, then
 * album or camera, then onActivityResult, then a square UCrop, then handleCropResult, which calls
 * viewModel.verifyImg; the verifyImgResult observer then marks the photo verified or removes it.
 * photoItemLists is shared with the adapter: index 0 always holds the upload placeholder and index
 * 1 the single user photo. The confirm button proceeds only when index 1 has status 2 and the
 * player has reported a nonzero duration; the points checks differ by SpUser.getStatus().
 */
package com.sw.textvideo.core.video_face

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.SpannableStringBuilder
import android.text.Spanned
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
import com.sw.textvideo.R
import com.sw.textvideo.core.paint.cache.SpPaintConfig
import com.sw.textvideo.core.paint.dialog.OpenLongVipDialog
import com.sw.textvideo.core.video_face.adapter.VideoUploadPhotoAdapter
import com.sw.textvideo.core.video_face.bean.VideoTemplateBean
import com.sw.textvideo.core.video_face.bean.VideoUploadPhotoItemBean
import com.sw.textvideo.core.video_face.dialog.UploadWayDialog
import com.sw.textvideo.core.vip.OpenVipActivity
import com.sw.textvideo.core.video_face.dialog.VideoFusionAlertDialog
import com.sw.textvideo.databinding.ActivityVideoTemplateDetailBinding
import com.sw.textvideo.interface_.OppositeListener
import com.sw.textvideo.util.ImageUtils
import com.sw.textvideo.util.video.MyStandardVideoController
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import java.io.File
import java.io.IOException
import xyz.doikki.videoplayer.player.BaseVideoView

/**
 * 视频模板选择
 */
class VideoTemplateDetailActivity :
    BaseMvvmActivity<ActivityVideoTemplateDetailBinding, VideoChangeFaceViewModel>() {
    /**
     * Request codes that onActivityResult uses to tell an album pick from a camera capture.
     */
    private val REQUEST_CODE_PICK_PIC = 10088 //选择照片请求码
    private val REQUEST_CODE_CAMERA_PIC = 10089 //拍照请求码

    /**
     * Set only by initIntentData; its id is passed to VideoResultActivity on confirm.
     */
    private var bean: VideoTemplateBean.Item? = null

    /**
     * Created in initData; initView and initListener both use it, so it must be assigned before
     * either runs.
     */
    private lateinit var mAdapter: VideoUploadPhotoAdapter
    /**
     * Shown while a photo is being verified and cancelled when verifyImgResult fires; the
     * reference is dropped in onDestroy.
     */
    private var checkingDialog: CheckingDialog? = null

    /**
     * URI of a cache-dir file that receives UCrop's output. It is reassigned on every album or
     * camera attempt and read by startCropActivity and handleCropResult.
     */
    private lateinit var mDestination: Uri
    /**
     * Where the camera app writes its full-size image; it is read back when the capture returns
     * because EXTRA_OUTPUT is set.
     */
    private var cameraImageUri: Uri? = null
    /**
     * The same list instance is given to the adapter through setNewInstance, so changes here only
     * show after checkUploadPhoto notifies the adapter.
     */
    val photoItemLists = ArrayList<VideoUploadPhotoItemBean>()
    /**
     * One-shot flag read by checkUploadPhoto; every mutation site sets it before calling that
     * method.
     */
    private var isrefresh = false
    /**
     * Video length in whole seconds; it stays 0 until the player reports at least one second, and
     * confirm refuses to proceed while it is 0.
     */
    var duration: Int = 0

    override fun getLayout(): Int = R.layout.activity_video_template_detail

    override fun initResume() {
        binding.vvCourse.resume()
    }

    override fun initIntentData() {
        // The non-null cast throws if the extra is missing or of another type, so this screen must
        // be opened through start().
        bean = intent.getSerializableExtra(VIDEO_TEMPLATE_BEAN) as VideoTemplateBean.Item
    }

    override fun initData() {
        mAdapter = VideoUploadPhotoAdapter()
        // A horizontal strip showing the placeholder item followed by the uploaded photo.
        binding.rvUploadHead.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvUploadHead.adapter = mAdapter
    }

    override fun initView() {
        StatusBarHelper.initGradientStatusBar(this, binding.toolbar.toolbar)
        checkingDialog = CheckingDialog(this)
        initToolBar()
        binding.vvCourse.setUrl(bean?.videoUrl)
        val controller = MyStandardVideoController(this)
        controller.addDefaultControlComponent("", false)
        binding.vvCourse.setVideoController(controller)
        binding.vvCourse.setOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
            override fun onPlayerStateChanged(playerState: Int) {
            }

            override fun onPlayStateChanged(playState: Int) {
                // The controller reports milliseconds, and integer division truncates: 12,500 ms
                // gives 12. Anything under 1,000 ms gives 0 and leaves the previous value
                // untouched.
                if (controller.duration / 1000 > 0) {
                    duration = (controller.duration / 1000).toInt()
                }
            }
        })
        binding.vvCourse.start()
        // Playback starts immediately, with the control overlay hidden until the user touches the
        // video.
        controller.hide()
        // Placeholder item (null URI, status 0) at index 0; tapping it opens the upload dialog.
        photoItemLists.add(VideoUploadPhotoItemBean(null, "", 0))

        mAdapter.setNewInstance(photoItemLists)

        // Sets the confirm button label and enabled state once, from the cached user status and
        // configured cost.
        resetSelectCount()
    }

    override fun initListener() {
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.getId()) {
                R.id.cl_click_upload -> {
                    when {
                        // Both branches run the same upload flow. When the status is not 3, the
                        // user must also have more than zero points; otherwise only a toast
                        // appears.
                        SpUser.getStatus() != 3 -> {
                            if (SpUser.getUserPoint() > 0) {
                                // The list holds at most the placeholder plus one photo, so with
                                // two items any further upload is refused.
                                if (mAdapter.data.size >= 2) {
                                    ToastUtil.show("已经上传足够的照片啦，快去生成吧")
                                    return@setOnItemChildClickListener
                                }
                                // Only the status-0 placeholder opens the dialog; tapping the
                                // photo item does nothing here.
                                if (mAdapter.data[position].status == 0) {
                                    //上传人脸照片
                                    DialogHelper.show(
                                        this, UploadWayDialog().setListener(
                                            object : UploadWayDialog.Listener {
                                                override fun fromAlbum() {
                                                    pickFromGallery();
                                                }

                                                override fun fromCamera() {
                                                    // The camera opens only if checkPermission reports
                                                    // the permission as already granted; otherwise
                                                    // nothing is launched from here.
                                                    if (PermissionUtil().checkPermission(
                                                            this@VideoTemplateDetailActivity,
                                                            Manifest.permission.CAMERA,
                                                            "拍照上传需要相机权限"
                                                        )
                                                    ) {
                                                        toCamera();
                                                    }
                                                }

                                            })
                                    )
                                }
                            } else {
                                ToastUtil.show("获取积分")
                            }
                        }
                        else -> {
                            if (mAdapter.data.size >= 2) {
                                ToastUtil.show("已经上传足够的照片啦，快去生成吧")
                                return@setOnItemChildClickListener
                            }
                            if (mAdapter.data[position].status == 0) {
                                //上传人脸照片
                                DialogHelper.show(
                                    this,
                                    UploadWayDialog().setListener(object :
                                        UploadWayDialog.Listener {
                                        override fun fromAlbum() {
                                            pickFromGallery();
                                        }

                                        override fun fromCamera() {
                                            if (PermissionUtil().checkPermission(
                                                    this@VideoTemplateDetailActivity,
                                                    Manifest.permission.CAMERA,
                                                    "拍照上传需要相机权限"
                                                )
                                            ) {
                                                toCamera();
                                            }
                                        }

                                    })
                                )
                            }
                        }

                    }
                }
                R.id.iv_delete -> {
                    //删除
                    photoItemLists.removeAt(position)
                    isrefresh = true
                    checkUploadPhoto()
                }

            }
        }
        // Both branches need a verified photo at index 1 (status 2) before the confirmation dialog
        // appears.
        binding.tvTemplateConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                //点击生成
                when {
                    SpUser.getStatus() != 3 -> {
                        if (SpUser.getUserPoint() > 0) {
                            if (photoItemLists.size > 1 && photoItemLists[1].status == 2) {
                                DialogHelper.show(
                                    this@VideoTemplateDetailActivity,
                                    VideoFusionAlertDialog().setListener(object : OppositeListener {
                                        // Cancelling the confirmation closes this screen rather
                                        // than only the dialog.
                                        override fun onCancel() {
                                            finish()
                                        }

                                        override fun onConfirm() {
                                            if (duration == 0) {
                                                ToastUtil.show("视频出错，请稍后重试")
                                            } else {
                                                // Passes the template id, the server-side URL stored
                                                // by the verify observer, and the duration in
                                                // seconds; the !! operators throw if either value is
                                                // null.
                                                VideoResultActivity.start(
                                                    this@VideoTemplateDetailActivity,
                                                    bean!!.id!!,
                                                    photoItemLists[1].url!!,
                                                    duration
                                                )
                                                finish()
                                            }

                                        }

                                    })
                                )
                            } else {
                                ToastUtil.show("请上传人脸照片")
                            }
                        } else {
                            // With no points left, the user is offered the membership screen
                            // instead of the generation dialog.
                            DialogHelper.show(
                                this@VideoTemplateDetailActivity,
                                OpenLongVipDialog("开通永久会员获取积分").setListener(object :
                                    OppositeListener {
                                    override fun onCancel() {

                                    }

                                    override fun onConfirm() {
                                        startActivity(OpenVipActivity::class.java)
                                    }

                                })
                            )
                        }
                    }
                    else -> {
                        if (photoItemLists.size > 1 && photoItemLists[1].status == 2) {
                            DialogHelper.show(
                                this@VideoTemplateDetailActivity,
                                VideoFusionAlertDialog().setListener(object : OppositeListener {
                                    override fun onCancel() {
                                        finish()
                                    }

                                    override fun onConfirm() {
                                        if (duration == 0) {
                                            ToastUtil.show("视频出错，请稍后重试")
                                        } else {
                                            // The check is strictly greater than: with 10 points
                                            // and a cost of 10, the toast about insufficient
                                            // points is shown and nothing starts.
                                            if (SpUser.getUserPoint() > SpPaintConfig.getScoreConsume(
                                                    6,
                                                    ""
                                                )
                                            ) {
                                                VideoResultActivity.start(
                                                    this@VideoTemplateDetailActivity,
                                                    bean!!.id!!,
                                                    photoItemLists[1].url!!,
                                                    duration
                                                )
                                                finish()
                                            } else {
                                                ToastUtil.show("积分不足")
                                            }

                                        }
                                    }
                                })
                            )
                        } else {
                            ToastUtil.show("请上传人脸照片")
                        }
                    }
                }
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.verifyImgResult.observe(this) {
            // The checking dialog closes on success and on failure alike.
            checkingDialog?.cancel()
            isUpload = false
            // A non-null result whose personImgAddr is null or empty reaches the failure branch.
            if (it != null && !TextUtils.isEmpty(it.personImgAddr)) {
                if (photoItemLists.size > 1) {
                    // Updates the last item, which handleCropResult appended as status 1. A list
                    // of [placeholder, pending] becomes [placeholder, verified with the server URL
                    // and id].
                    photoItemLists[photoItemLists.size - 1].url = it.personImgAddr!!
                    photoItemLists[photoItemLists.size - 1].id = it.id
                    photoItemLists[photoItemLists.size - 1].status = 2
                    isrefresh = true
                    checkUploadPhoto()
                }
            } else {
                // On failure the pending item is dropped, but the size guard keeps the placeholder
                // at index 0.
                if (photoItemLists.size > 1) {
                    ToastUtil.show("上传失败，请稍后重试")
                    photoItemLists.removeAt(photoItemLists.size - 1)
                    isrefresh = true
                    checkUploadPhoto()
                }
            }


        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with initResume so the video stops while the screen is hidden and resumes when it
        // returns.
        binding.vvCourse.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player's resources; after this the video view cannot be resumed.
        binding.vvCourse.release()
        if (checkingDialog != null) {
            if (!isFinishing) {
                checkingDialog?.cancel()
            }
            checkingDialog = null
        }
    }

    override fun onBackPressed() {
        // The player gets the back press first, and the activity handles it only when the player
        // does not consume it.
        if (!binding.vvCourse.onBackPressed()) {
            super.onBackPressed()
        }
    }

    /**
     * 触发相册选择照片
     */
    fun pickFromGallery() {
        //设置裁剪之后带出照片所在的位置
        mDestination = Uri.fromFile(
            File(
                cacheDir, "cropImage" + System.currentTimeMillis() + "" +
                        ".jpeg"
            )
        );
        // mDestination is already updated even if the permission check fails; the next attempt
        // simply overwrites it.
        if (PermissionUtil().checkPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                "选择图片需要存储权限"
            )
        ) {
            val intent =
                Intent(Intent.ACTION_PICK, null)
            // Restricts the picker to images from external media; the chosen URI arrives as
            // data.getData().
            intent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*"
            )
            startActivityForResult(intent, REQUEST_CODE_PICK_PIC)
        }

    }

    /**
     * 拍照上传封面
     */
    fun toCamera() {
        //设置裁剪之后带出拍摄照片所在的位置
        mDestination = Uri.fromFile(
            File(
                cacheDir, "cropImage" + System.currentTimeMillis() + "" +
                        ".jpeg"
            )
        );
        // Each capture gets a new timestamp-named file in the external cache directory.
        val imagePath: File = File(
            this.externalCacheDir,
            System.currentTimeMillis().toString() + ".jpg"
        )
        try {
            // An existing file of the same name is deleted, otherwise an empty one is created; an
            // IOException is only logged and the capture still starts.
            if (imagePath.exists()) {
                imagePath.delete()
            } else {
                imagePath.createNewFile()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Below Android N a raw file URI is passed; from N onward it must be a FileProvider
        // content URI whose authority matches a provider declared in the manifest.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            cameraImageUri = Uri.fromFile(imagePath)
        } else {
            cameraImageUri = FileProvider.getUriForFile(
                this,
                "com.sw.aiws.fileProvider",
                imagePath
            )
        }
        val intent: Intent = Intent("android.media.action.IMAGE_CAPTURE")
        // With EXTRA_OUTPUT set, the image is written to cameraImageUri, which is why the camera
        // branch below crops that URI instead of reading the result intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
        startActivityForResult(intent, REQUEST_CODE_CAMERA_PIC)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_PICK_PIC) {
            // The crop starts only when the returned intent carries a URI.
            if (data != null && data.getData() != null) {
                startCropActivity(data.getData())
            }
        } else if (requestCode == REQUEST_CODE_CAMERA_PIC) {
            // The crop runs only on RESULT_OK; otherwise the captured file is left unused.
            if (resultCode == Activity.RESULT_OK) {
                startCropActivity(cameraImageUri)
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            // A crop result with no intent is ignored.
            if (data != null) {
                handleCropResult(data)
            }
        } else if (requestCode == UCrop.RESULT_ERROR) {
            if (data != null) {
                handleCropError(data)
            }
        }
    }


    /**
     * Set true when verification starts and false when its result arrives.
     */
    private var isUpload = false
    /**
     * Starts UCrop from the given URI into mDestination. The !! throws if the source URI is null.
     */
    private fun startCropActivity(data: Uri?) {
        val options = UCrop.Options()
        options.setToolbarColor(resources.getColor(R.color.black_101B36))
        options.setStatusBarColor(resources.getColor(R.color.black_101B36))
        options.setHideBottomControls(true)
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        options.setCompressionQuality(100)
        // With free-style cropping off and a 1:1 ratio, a 3000x2000 source is cropped square and
        // then scaled to at most 900x900 JPEG at quality 100.
        options.setFreeStyleCropEnabled(false)
        options.setAllowedGestures(
            UCropActivity.SCALE,
            UCropActivity.ROTATE,
            UCropActivity.ALL
        )

        UCrop.of(data!!, mDestination)
            .withAspectRatio(1f, 1f)
            .withMaxResultSize(900, 900)
            .withOptions(options)
            .start(this)

    }


    private fun handleCropResult(result: Intent) {
        //获取裁剪图片的Uri
        if (UCrop.getOutput(result) != null) {
            // The limit is 1024*1024*5 = 5,242,880; a result at or above it is rejected with a
            // toast and nothing is added.
            if (ImageUtils.calculateImageSize(mDestination.path) < 1024 * 1024 * 5) {
                //新增
                if (photoItemLists.size > 0) {
                    // A trailing item with status 3 is removed before the new photo is appended.
                    if (photoItemLists[photoItemLists.size - 1].status == 3) {
                        photoItemLists.removeAt(photoItemLists.size - 1)
                    }
                }
                // The new item holds the local cropped URI with status 1 until the verify observer
                // sets status 2 or removes it.
                photoItemLists.add(
                    VideoUploadPhotoItemBean(
                        mDestination,
                        "",
                        1
                    )
                )
                isUpload = true
                checkingDialog?.show()
                // Sends the cropped file for verification; the outcome comes back through
                // verifyImgResult in initResponseListener.
                viewModel.verifyImg(mDestination)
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
        // Shows UCrop's error message when there is one, and a generic failure toast otherwise.
        val cropError: Throwable? = UCrop.getError(result)
        if (cropError != null) {
            ToastUtil.show(cropError.message)
        } else {
            ToastUtil.show("无法剪切选择图片")
        }
    }

    private fun resetSelectCount() {
        // Status 1 shows the remaining free uses and a cost of 0. Any other status shows the
        // configured cost for key 6, or disables the button when that cost is not positive.
        when (SpUser.getStatus()) {
            1 -> {
                //试用用户展示剩余试用次数和开通按钮
                binding.tvFreeTime.visibility = View.VISIBLE
                binding.tvFreeTime.text = "剩余免费试用次数:${SpUser.getUserPoint()}"
                binding.tvTemplateConfirm.isEnabled = true
                binding.tvTemplateConfirm.setBackgroundResource(R.mipmap.bg_common_confirm_632px)
                binding.tvTemplateConfirm.text = SpannableStringBuilder().apply {
                    append("AI一键换脸  ")
                    // start marks the end of the "AI一键换脸  " prefix, which is 8 characters, so the
                    // 0.8 size span covers only the cost suffix from index 8 to the end.
                    val start = length
                    append("消耗0积分")
                    setSpan(
                        RelativeSizeSpan(0.8f),
                        start,
                        length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }.let {
                    // Wraps the builder in an immutable SpannedString before it is assigned to the
                    // button.
                    SpannedString(it)
                }
            }
            else -> {
                //非试用用户展示积分消耗情况
                binding.tvFreeTime.visibility = View.GONE
                if (SpPaintConfig.getScoreConsume(6, "") > 0) {
                    //积分>0可点击
                    binding.tvTemplateConfirm.isEnabled = true
                    binding.tvTemplateConfirm.setBackgroundResource(R.mipmap.bg_common_confirm_632px)
                    binding.tvTemplateConfirm.text = SpannableStringBuilder().apply {
                        append("AI一键换脸  ")
                        val start = length
                        append("消耗" + "${SpPaintConfig.getScoreConsume(6, "")}积分")
                        setSpan(
                            RelativeSizeSpan(0.8f),
                            start,
                            length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }.let {
                        SpannedString(it)
                    }
                } else {
                    // A cost of 0 or less disables the button and switches it to the cancel
                    // background.
                    binding.tvTemplateConfirm.text = "未选模版"
                    binding.tvTemplateConfirm.isEnabled = false
                    binding.tvTemplateConfirm.setBackgroundResource(R.mipmap.bg_common_cancel_632px)
                }

            }
        }

    }

    /**
     * 刷新上传照片列表
     */
    private fun checkUploadPhoto() {
        // When the flag is set, the shared list is redrawn in place and the flag is cleared;
        // otherwise the list is handed to the adapter again.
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
            context.startActivity(
                Intent(context, VideoTemplateDetailActivity::class.java).putExtra(
                    VIDEO_TEMPLATE_BEAN, bean
                )
            )
        }
    }
}
