/*
 * Collects feedback text, a contact entry and up to five photos, then sends the text through
 * VideoChangeFaceViewModel. Each photo comes from the gallery or camera, is cropped to a square,
 * is size-checked and is appended to photoItemLists. Its first item is the add entry with status
 * 0. Each new photo is uploaded at once with verifyImg while a checking dialog shows. The
 * verifyImgResult observer then marks the last item as uploaded or removes it, and every list
 * change ends in checkUploadPhoto so the adapter redraws.
 */
package com.sw.textvideo.core.mine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.permission.PermissionUtil
import com.sw.basiclib.widgets.checking.CheckingDialog
import com.sw.textvideo.R
import com.sw.textvideo.core.mine.adapter.AdviceUploadPhotoAdapter
import com.sw.textvideo.core.video_face.VideoChangeFaceViewModel
import com.sw.chatgpt.core.video.bean.VideoUploadPhotoItemBean
import com.sw.chatgpt.core.video.dialog.UploadWayDialog
import com.sw.textvideo.databinding.ActivityAdviceBinding
import com.sw.chatgpt.util.ImageUtils
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import java.io.File
import java.io.IOException

class AdviceActivity : BaseMvvmActivity<ActivityAdviceBinding, VideoChangeFaceViewModel>() {
    /**
     * These codes separate gallery and camera results in onActivityResult, while
     * UCrop.REQUEST_CROP identifies crop results.
     */
    private val REQUEST_CODE_PICK_PIC = 10088
    private val REQUEST_CODE_CAMERA_PIC = 10089
    private var duration = 0
    /**
     * Holds the camera output location from toCamera until onActivityResult passes it to the
     * cropper.
     */
    private var cameraImageUri: Uri? = null
    /**
     * This is the crop output file. It is reassigned in pickFromGallery and toCamera before each
     * crop and read later by handleCropResult, so it must be set before startCropActivity runs.
     */
    private lateinit var mDestination: Uri
    private lateinit var mAdapter: AdviceUploadPhotoAdapter
    private var isUpload = false
    private var isrefresh = false
    /**
     * Index 0 is the add entry (status 0). Photos follow it with status 1 while uploading and
     * status 2 once the server has accepted them.
     */
    private val photoItemLists = ArrayList<VideoUploadPhotoItemBean>()
    private var checkingDialog: CheckingDialog? = null
    override fun getLayout(): Int {
        return R.layout.activity_advice
    }

    override fun initIntentData() {

    }


    override fun initView() {
        checkingDialog = CheckingDialog(this)
        initTitle("投诉反馈")
        // This seeds the entry item with no URI and an empty url, and the click handler treats its
        // status 0 as the add button.
        photoItemLists.add(VideoUploadPhotoItemBean(null, "", 0))
        mAdapter.setNewInstance(photoItemLists)
    }

    override fun initData() {
        mAdapter = AdviceUploadPhotoAdapter()
        binding.rvUploadHead.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvUploadHead.adapter = mAdapter
    }

    override fun initListener() {
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                // Input longer than 200 characters is cut back, so pasting 230 characters keeps
                // the first 200. The setText call fires this watcher again, but with exactly 200
                // characters the check fails and there is no loop.
                if (charSequence != null && charSequence.length > 200) {
                    binding.etContent.setText(charSequence.toString().substring(0, 200))
                    binding.etContent.setSelection(200)
                    ToastUtil.show("输入字数已达上限")
                }
            }

            override fun afterTextChanged(editable: Editable?) {
                binding.tvContentNum.text = "${editable?.length}/200字"
            }
        })

        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.cl_click_upload -> {
                    // Only the status-0 entry opens the picker, so taps on photo items do nothing
                    // here.
                    if (mAdapter.data[position].status == 0) {
                        // 最多上传5张图片，另有一项为上传入口
                        if (mAdapter.data.size >= 6) {
                            ToastUtil.show("仅能上传5张图片，更多建议可再次留言")
                            return@setOnItemChildClickListener
                        }

                        val uploadWayDialog = UploadWayDialog()
                        uploadWayDialog.setListener(object : UploadWayDialog.Listener {
                            override fun fromCamera() {
                                // The camera opens only if the permission check passes, and
                                // otherwise this tap launches nothing.
                                if (PermissionUtil().checkPermission(this@AdviceActivity,
                                        Manifest.permission.CAMERA,
                                        "拍照上传需要相机权限")) {
                                    toCamera()
                                }
                            }

                            override fun fromAlbum() {
                                pickFromGallery()
                            }

                        })
                        DialogHelper.show(this@AdviceActivity, uploadWayDialog)
                    }
                }
                R.id.iv_delete -> {
                    // The position indexes photoItemLists directly, because the adapter was given
                    // that list.
                    photoItemLists.removeAt(position)
                    isrefresh = true
                    checkUploadPhoto()
                }
            }
        }

        binding.tvConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The checks run in order: empty content, empty contact, then content under 10
                // characters. With 8 characters of content and a contact filled in, only the third
                // toast shows.
                if (TextUtils.isEmpty(binding.etContent.text.toString())) {
                    ToastUtil.show("请输入您反馈的内容")
                    return
                }
                if (TextUtils.isEmpty(binding.etNumContent.text.toString())) {
                    ToastUtil.show("请输入您的联系方式")
                    return
                }
                if (binding.etContent.text.toString().length < 10) {
                    ToastUtil.show("请填写10字以上反馈内容")
                    return
                }
                // The loading indicator stays until the adviceResult observer hides it.
                showLoading("提交中...")
                viewModel.adviceRequest(binding.etContent.text.toString(), "")
            }
        })
    }

    override fun initResume() {

    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.verifyImgResult.observe(this, {
            isUpload = false
            checkingDialog?.cancel()
            if (it != null && !TextUtils.isEmpty(it.personImgAddr)) {
                // Index 0 is the entry, so a size of 1 means there is no photo to update, for
                // example after the pending one was deleted.
                if (photoItemLists.size > 1) {
                    // The result is applied to the last item, which is the one handleCropResult
                    // just appended.
                    photoItemLists[photoItemLists.size - 1].url = it.personImgAddr!!
                    photoItemLists[photoItemLists.size - 1].id = it.id
                    photoItemLists[photoItemLists.size - 1].status = 2
                    isrefresh = true
                    checkUploadPhoto()
                }
            } else {
                // A null result or an empty image address drops the pending photo.
                if (photoItemLists.size > 1) {
                    ToastUtil.show("上传失败，请稍后重试")
                    photoItemLists.removeAt(photoItemLists.size - 1)
                    isrefresh = true
                    checkUploadPhoto()
                }
            }
        })

        // Any emission counts as success: the loading indicator is hidden, a toast shows and the
        // screen closes.
        viewModel.adviceResult.observe(this, {
            hideLoading()
            ToastUtil.show("提交成功")
            finish()
        })
    }

    override fun onPause() {
        super.onPause()

    }

    override fun onDestroy() {
        super.onDestroy()
        if (checkingDialog != null) {
            // The dialog is cancelled only while the activity is not finishing, and then the
            // reference is dropped.
            if (!isFinishing) {
                checkingDialog?.cancel()
            }
            checkingDialog = null
        }
    }


    /**
     * 从图库选择
     */
    fun pickFromGallery() {
        // 打开apm图库
        mDestination = Uri.fromFile(File(cacheDir, "cropImage" + System.currentTimeMillis() + ".jpeg"))
        // The crop destination is assigned before the permission check. A timestamp in the name
        // gives each pick its own file.
        if (PermissionUtil().checkPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                "选择图片需要存储权限")) {
            // ACTION_PICK on the external images collection returns the chosen image's URI in
            // data.data.
            val intent = Intent(Intent.ACTION_PICK, null)
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*")
            startActivityForResult(intent, REQUEST_CODE_PICK_PIC)
        }
    }


    /**
     * 拍照
     */
    fun toCamera() {
        mDestination = Uri.fromFile(File(cacheDir, "cropImage" + System.currentTimeMillis() + ".jpeg"))
        // 调用系统相机
        val imageFile = File(externalCacheDir,
            System.currentTimeMillis().toString() + ".jpg")
        // The timestamped name is normally new, so the file is created empty for the camera to
        // fill.
        if (imageFile.exists()) {
            imageFile.delete()
        } else {
            try {
                imageFile.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        cameraImageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(this, "com.sw.aiws.fileProvider", imageFile)
        } else {
            Uri.fromFile(imageFile)
        }
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // With EXTRA_OUTPUT set, the camera writes the image to cameraImageUri and not into the
        // result intent, which is why only RESULT_OK is checked afterwards.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
        startActivityForResult(intent, REQUEST_CODE_CAMERA_PIC)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_PICK_PIC) {
            // 如果有返回数据，则裁剪返回的图片
            if (data != null && data.data != null) {
                startCropActivity(data.data)
            }
        } else if (requestCode == REQUEST_CODE_CAMERA_PIC) {
            // 裁剪相机返回的图片
            if (resultCode == Activity.RESULT_OK) startCropActivity(cameraImageUri)
        } else if (requestCode == UCrop.REQUEST_CROP) {
            // 获取返回的图片，需要先压缩
            if (data != null) handleCropResult(data)
        } else if (requestCode == UCrop.RESULT_ERROR) {
            if (data != null) handleCropError(data)
        }
    }

    /**
     * 裁剪头像
     */
    private fun startCropActivity(sourceUri: Uri?) {
        // The cropper writes JPEG at quality 100, hides its bottom controls and keeps a fixed
        // aspect ratio.
        val options = UCrop.Options()
        options.setToolbarColor(resources.getColor(com.sw.basiclib.R.color.black_101B36))
        options.setStatusBarColor(resources.getColor(com.sw.basiclib.R.color.black_101B36))
        options.setHideBottomControls(true)
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        options.setCompressionQuality(100)
        options.setFreeStyleCropEnabled(false)
        options.setAllowedGestures(UCropActivity.SCALE,
            UCropActivity.ROTATE,
            UCropActivity.ALL)
        // The crop is a 1:1 square, capped at 900×900 and written to mDestination. The !! throws
        // if the source URI is null.
        val uCrop = UCrop.of(sourceUri!!, mDestination)
            .withAspectRatio(1f, 1f)
            .withMaxResultSize(900, 900)
            .withOptions(options)
        uCrop.start(this)
    }

    /**
     * 处理裁剪的返回
     */
    private fun handleCropResult(result: Intent) {
        if (UCrop.getOutput(result) == null) {
            ToastUtil.show("无法剪切选择图片")
            return
        }
        // The limit is 5 × 1024 × 1024 = 5,242,880 bytes. A crop that size or larger is rejected
        // before it is added to the list.
        if (ImageUtils.calculateImageSize(mDestination.path) >= (5 * 1024 * 1024).toLong()) {
            ToastUtil.show("请上传小于5M的图片")
            return
        }
        if (photoItemLists.size > 0) {
            // A trailing item with status 3 is removed before the new photo is appended.
            if (photoItemLists[photoItemLists.size - 1].status == 3) {
                photoItemLists.removeAt(photoItemLists.size - 1)
            }
        }
        // The photo enters the list with status 1 before its upload result is known.
        photoItemLists.add(VideoUploadPhotoItemBean(mDestination, "", 1))

        isUpload = true
        checkingDialog?.show()
        // The upload result arrives in the verifyImgResult observer.
        viewModel.verifyImg(mDestination)
        isrefresh = true
        checkUploadPhoto()
    }

    /**
     * 处理错误的返回
     */
    private fun handleCropError(result: Intent) {
        val cropError = UCrop.getError(result)
        // The cropper's own error message is shown when one exists, and the generic toast is shown
        // otherwise.
        if (cropError != null) {
            ToastUtil.show(cropError.message)
            return
        }
        ToastUtil.show("无法剪切选择图片")
    }


    /**
     * 检测上传的头像
     */
    private fun checkUploadPhoto() {
        // Every caller in this file sets isrefresh first, so the list change is redrawn with
        // notifyDataSetChanged and the flag is reset. The other branch hands photoItemLists to the
        // adapter again.
        if (isrefresh) {
            mAdapter.notifyDataSetChanged()
            isrefresh = false
        } else {
            mAdapter.setNewInstance(photoItemLists)
        }
    }

    companion object

}
