/*
 * Lets the user file a complaint with a description, an optional contact and an optional picture.
 * The picture path starts with a gallery pick behind a storage-permission check, then uCrop writes
 * into a fixed cache file, and viewModel.verifyImg uploads it while a loading dialog shows.
 * Finally uploadImgResult puts the returned address into sourceImg and the preview. Submitting
 * checks the description and sends description, sourceImg and contact to submitReport. A true
 * submitReportResult shows a toast and closes the screen.
 */
package com.sw.chatgpt.core.complaint

import android.Manifest
import android.graphics.Bitmap
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View

import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.permission.PermissionUtil
import com.sw.chatgpt.R
import com.sw.chatgpt.core.complaint.bean.ImageBean
import com.sw.chatgpt.core.portrait.dialog.ImgLoadingDialog
import com.sw.chatgpt.databinding.ActivityComplaintBinding
import com.sw.chatgpt.util.ImageUtils
import com.yalantis.ucrop.UCrop

import java.io.File

class ComplaintActivity : BaseMvvmActivity<ActivityComplaintBinding, ComplaintViewModel>() {
    /**
     * Crop output file in cacheDir, set in initView. Each crop overwrites this same file, and
     * initView must run before any crop starts.
     */
    private lateinit var mDestination: Uri
    private var upLoadImgDialog: ImgLoadingDialog? = null
    /**
     * Marks the gallery pick so onActivityResult can tell it apart from the crop result.
     */
    private val REQUEST_CODE_PICK_PIC = 10086
    /**
     * Stays empty until an upload returns a non-empty address, and is submitted as is, so an empty
     * string means no picture.
     */
    private var sourceImg: String = ""

    override fun getLayout(): Int {
        return R.layout.activity_complaint
    }

    override fun initView() {
        binding.toolbar.toolbarTitle.text = "投诉"
        upLoadImgDialog = ImgLoadingDialog(this)
        mDestination = Uri.fromFile(File(cacheDir, "cropImage.jpeg"))
    }

    override fun initData() {

    }

    override fun initListener() {
        binding.ivImg.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                pickFromGallery()
            }
        })

        binding.tvConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {

                if (checkInfo()) {
                    viewModel.submitReport(
                        binding.etDesc.text.toString(),
                        sourceImg,
                        binding.etContact.text.toString()
                    )
                }
            }
        })

        binding.toolbar.toolbar.setNavigationOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }
        })


        binding.tvComplaintRecord.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(ComplaintRecordActivity::class.java)
            }

        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // Only a non-empty address replaces sourceImg and the preview. An empty result just closes
        // the loading dialog and keeps any earlier picture.
        viewModel.uploadImgResult.observe(this) { bean: ImageBean ->
            upLoadImgDialog?.cancel()
            if (!TextUtils.isEmpty(bean.sourceImg)) {
                sourceImg = bean.sourceImg!!
                ImageUtils.loadImg(binding.ivImg, sourceImg)
            }
        }

        viewModel.stopUploadLoadingResult.observe(this) {
            upLoadImgDialog?.cancel()
        }

        viewModel.submitReportResult.observe(this) {
            if (it) {
                ToastUtil.show("提交成功，等待审核")
                finish()
            }
        }

    }

    override fun initIntentData() {
    }

    override fun initResume() {
    }


    private fun pickFromGallery() {
        // When checkPermission returns false, no picker is opened from this tap.
        if (PermissionUtil().checkPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                "选择图片需要存储权限"
            )
        ) {
            // Create an intent for picking a photo from the gallery
            val intent = Intent(Intent.ACTION_PICK, null)
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            startActivityForResult(intent, REQUEST_CODE_PICK_PIC)
        }
    }


    private fun checkInfo(): Boolean {
        // The description must be non-empty and at least 10 characters: 9 characters are rejected
        // and 10 pass. Spaces count and nothing is trimmed. The contact field is not checked.
        if (TextUtils.isEmpty(binding.etDesc.text.toString())) {
            ToastUtil.showAtCenter("请输入问题描述")
            return false
        } else if (binding.etDesc.text.toString().length < 10) {
            ToastUtil.showAtCenter("请输入超过10个字的描述哦")
            return false
        }
        return true
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Routes the picked image to cropping and the crop result to upload. Only the presence of
        // data is checked; resultCode is never read.
        if (requestCode == REQUEST_CODE_PICK_PIC) {
            if (data != null && data.data != null) {
                startCropActivity(data.data!!)
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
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
        val options: UCrop.Options = UCrop.Options()
        // Toolbar and status bar of the crop screen use the same colour resource.
        options.setToolbarColor(resources.getColor(R.color.black_101B36))
        options.setStatusBarColor(resources.getColor(R.color.black_101B36))

        // 隐藏底部工具
        options.setHideBottomControls(true)
        // 图片格式
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        // 设置图片压缩质量
        options.setCompressionQuality(70)

        // 自由选择裁剪比例
        options.setFreeStyleCropEnabled(true)

        // withMaxResultSize scales the crop down to fit 900x900 while keeping its ratio, so an
        // 1800x1200 crop becomes 900x600. The result comes back under UCrop.REQUEST_CROP.
        UCrop.of(uri, mDestination)
            .withMaxResultSize(900, 900)
            .withOptions(options)
            .start(this)
    }

    private fun handleCropResult(result: Intent) {
        val resultUri = UCrop.getOutput(result);
        if (resultUri != null) {
            // verifyImg is given the crop file at mDestination. The loading dialog stays up until
            // uploadImgResult or stopUploadLoadingResult closes it.
            viewModel.verifyImg(mDestination)
            upLoadImgDialog?.show()
        } else {
            ToastUtil.show("无法剪切选择图片")
        }
    }


    private fun handleCropError(result: Intent) {
        // The error message from uCrop is shown when present, and a fixed message otherwise.
        val cropError = UCrop.getError(result)
        if (cropError != null) {
            ToastUtil.show(cropError.message)
        } else {
            ToastUtil.show("无法剪切选择图片");
        }
    }
}
