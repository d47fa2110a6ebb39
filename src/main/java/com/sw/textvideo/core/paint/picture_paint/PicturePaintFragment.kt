/*
 * Turns a user's picture into a styled painting. The user picks a gallery image and crops it with
 * UCrop into one cache file. The view model's verifyImg result then supplies the image URL. The
 * user chooses one style from a server-loaded list and one of three aspect ratios, each kept
 * single-select by a last-position field. The confirm button checks these choices and the point
 * balance before calling tencentImgToTmg, whose result either opens the result screen or shows a
 * dialog about running out of uses.
 */
package com.sw.textvideo.core.paint.picture_paint

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.permission.PermissionUtil
import com.sw.basiclib.widgets.loading.ImgLoadingDialog
import com.sw.textvideo.R
import com.sw.textvideo.core.login.LoginActivity
import com.sw.textvideo.core.paint.cache.SpPaintConfig
import com.sw.textvideo.core.paint.dialog.OpenLongVipDialog
import com.sw.textvideo.core.paint.dialog.PaintNumFinishDialog
import com.sw.textvideo.core.paint.picture_paint.adapter.PaintPictureSizeAdapter
import com.sw.textvideo.core.paint.picture_paint.adapter.PaintPictureStyleAdapter
import com.sw.textvideo.core.paint.picture_paint.bean.PaintPictureSizeBean
import com.sw.textvideo.core.paint.picture_paint.bean.PaintPictureStyleBean
import com.sw.textvideo.core.paint.word_paint.bean.PaintBean
import com.sw.textvideo.core.vip.OpenVipActivity
import com.sw.textvideo.databinding.FragmentPicturePaintBinding
import com.sw.textvideo.event.RefreshUserPointEvent
import com.sw.textvideo.interface_.OppositeListener
import com.sw.textvideo.util.CheckIsMemberUtils
import com.sw.textvideo.util.DpAndPx
import com.sw.textvideo.util.ImageUtils
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity

import java.io.File

class PicturePaintFragment : BaseMvvmFragment<FragmentPicturePaintBinding, PicturePaintViewModel>() {


    /**
     * Request code that onActivityResult matches to send the picked gallery image on to cropping.
     */
    private val REQUEST_CODE_PICK_PIC = 10086
    /**
     * Set in initData to a fixed file in the cache directory, so each crop overwrites the previous
     * one. startCropActivity and handleCropResult both read it, so they can only run after
     * initData.
     */
    private lateinit var mDestination: Uri

    //	当前扣了几个积分
    private var userPoint = 0
    /**
     * Filled only from a successful verifyImgResult. While it is empty, checkData refuses to
     * generate and initLoadImgView keeps the upload panel showing.
     */
    private var uploadImgUrl = ""
    /**
     * Shown when verifyImg is requested and cancelled by the verifyImgResult observer on success
     * and on failure alike.
     */
    private var upLoadImgDialog: ImgLoadingDialog? = null

    private val adapterStyle: PaintPictureStyleAdapter by lazy { PaintPictureStyleAdapter() }
    private val adapterSize: PaintPictureSizeAdapter by lazy { PaintPictureSizeAdapter() }

    //    上一次选择的位置
    private var lastTypePosition = -1
    /**
     * -1 means no choice yet. Together with lastTypePosition, this is the only record of the
     * selection that checkData reads, indexing the adapter data with it.
     */
    private var lastSizePosition = -1


    //    分辨率 768:1024,768:768,1024:768
    //    风格
    //    相似度 0-100
    private var resolution = ""
    private var style = ""
    /**
     * Never changed on this screen and sent divided by 100, so the default 75 goes out as 0.75.
     */
    private var similarity = 75
    /**
     * initView reads desc and sizeId from this bean to preselect a ratio.
     */
    private var paintBean: PaintBean = PaintBean()


    override fun initResume() {
        binding.tvPaintConfirm.text = "生成"
        // The cost is re-read from the cached config on every resume, so a changed price shows
        // when the user returns.
        binding.tvNeedIntegral.text = SpPaintConfig.getScoreConsume(2, "").toString()
    }

    override fun initData() {

        // Two rows that scroll sideways.
        binding.rvPaintStyle.layoutManager = GridLayoutManager(requireContext(), 2, LinearLayoutManager.HORIZONTAL, false)
        binding.rvPaintStyle.adapter = adapterStyle

        // Three columns, so the three ratios from initPaintDate fill exactly one row.
        binding.rvPaintSize.layoutManager = GridLayoutManager(requireContext(), 3)
        adapterSize.setNewInstance(initPaintDate())
        binding.rvPaintSize.adapter = adapterSize

        upLoadImgDialog = ImgLoadingDialog(requireContext())
        mDestination = Uri.fromFile(File(requireContext().cacheDir, "cropImage.jpeg"))
    }

    override fun initView() {
        // Styles arrive asynchronously through getImgToImgStylesResult, which replaces the adapter
        // data.
        viewModel.getImgToImgStyles()
        // When paintBean has a description, every ratio is enabled and the one whose sizeID equals
        // paintBean.sizeId is selected. lastSizePosition is set to match, so the next tap
        // deselects the right item.
        if (!TextUtils.isEmpty(paintBean.desc)) {
            for (i in 0 until adapterSize.data.size) {
                adapterSize.data[i].touch = true
                if (adapterSize.data[i].sizeID == paintBean.sizeId) {
                    adapterSize.data[i].select = true
                    lastSizePosition = i
                } else {
                    adapterSize.data[i].select = false
                }
            }
            adapterSize.notifyDataSetChanged()
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_picture_paint
    }

    override fun initIntentData() {
    }

    override fun initListener() {

        // The first tap enables every item and selects the tapped one. Later taps move the
        // selection only to a different item, so tapping the current item never clears it.
        adapterStyle.setOnItemClickListener { adapter, _, position ->
            if (lastTypePosition == -1) {
                for (j in adapter.data.indices) {
                    (adapter.data[j] as PaintPictureStyleBean.Item).touch = true
                }
                (adapter.data[position] as PaintPictureStyleBean.Item).select = true
                adapterStyle.notifyDataSetChanged()
                lastTypePosition = position
            } else {
                if (position != lastTypePosition) {
                    (adapter.data[lastTypePosition] as PaintPictureStyleBean.Item).select = false
                    (adapter.data[position] as PaintPictureStyleBean.Item).select = true
                    adapterStyle.notifyDataSetChanged()
                    lastTypePosition = position
                }
            }
        }

        // Same single-select rule as the style list, applied to the ratio items.
        adapterSize.setOnItemClickListener { adapter, view, position ->
            if (lastSizePosition == -1) {
                for (j in adapter.data.indices) {
                    (adapter.data[j] as PaintPictureSizeBean).touch = true
                }
                (adapter.data[position] as PaintPictureSizeBean).select = true
                adapterSize.notifyDataSetChanged()
                lastSizePosition = position
            } else {
                if (position != lastSizePosition) {
                    (adapter.data[lastSizePosition] as PaintPictureSizeBean).select = false
                    (adapter.data[position] as PaintPictureSizeBean).select = true
                    adapterSize.notifyDataSetChanged()
                    lastSizePosition = position
                }
            }
        }

        binding.tvPaintConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // 用户类型 3 表示未登录
                if (SpUser.getUserInfo().type != 3) {
                    if (checkData()) {
                        // style and resolution were written by checkData just before this call,
                        // and similarity is scaled to 0–1 (75 becomes 0.75).
                        viewModel.tencentImgToTmg(uploadImgUrl, resolution, style, similarity / 100f)
                    }
                } else {
                    LoginActivity.start(requireActivity(), 1, false)
                }
            }
        })
        binding.clUpload.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                pickFromGallery()
            }
        })
        binding.tvReloadImg.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                pickFromGallery()
            }
        })
    }

    override fun initResponseListener() {
        // The dialog is closed first so it disappears on both outcomes. A null result or an empty
        // sourceImg leaves uploadImgUrl as it was.
        viewModel.verifyImgResult.observe(this) {
            upLoadImgDialog?.cancel()
            if (it == null || TextUtils.isEmpty(it.sourceImg)) {
                ToastUtil.show("上传失败")
                return@observe
            }
            uploadImgUrl = it.sourceImg!!
            initLoadImgView()
        }

        // A first value of -1 means failure. Otherwise that value is passed as a string to the
        // result screen. SpUser.getStatus() picks the failure dialog, and only the status-3 branch
        // posts RefreshUserPointEvent on success.
        viewModel.tencentImgToTmgResult.observe(this) {
            if (SpUser.getStatus() == 3) {
                if (it.first != -1) {
                    // Decremented but never taken below zero.
                    if (userPoint > 0) {
                        userPoint--
                    }
                    EventBusHelper.post(RefreshUserPointEvent())
                    PaintPictureResultActivity.start(requireActivity(), it.first.toString(), true)
                } else {
                    DialogHelper.show(requireActivity(), PaintNumFinishDialog(it.second))
                }
            } else {
                if (it.first != -1) {
                    if (userPoint > 0) {
                        userPoint--
                    }
                    PaintPictureResultActivity.start(requireActivity(), it.first.toString(), true)
                } else {
                    DialogHelper.show(
                        requireActivity(),
                        OpenLongVipDialog("获取更多绘画次数开通永久会员")
                            .setListener(object : OppositeListener {
                                override fun onConfirm() {
                                    // Confirming opens the VIP purchase screen; cancelling does
                                    // nothing.
                                    startActivity(OpenVipActivity::class.java)
                                }

                                override fun onCancel() {
                                }
                            })
                    )
                }
            }

        }
        viewModel.getImgToImgStylesResult.observe(this) {
            // A missing or empty list keeps whatever styles are already shown.
            if (it == null || it.list.isNullOrEmpty())
                return@observe
            adapterStyle.setNewInstance(it.list)
        }
    }

    /**
     * lastSizePosition indexes this list, so the order fixes the positions: 0 is 768:768, 1 is
     * 768:1024 and 2 is 1024:768. The sizeID string is what gets sent as the resolution.
     */
    private fun initPaintDate(): ArrayList<PaintPictureSizeBean> {
        val list = ArrayList<PaintPictureSizeBean>()
        list.add(PaintPictureSizeBean("768:768", R.mipmap.ic_paint_size_1))
        list.add(PaintPictureSizeBean("768:1024", R.mipmap.ic_paint_size_2))
        list.add(PaintPictureSizeBean("1024:768", R.mipmap.ic_paint_size_3))
        return list
    }

    /**
     * Checks run in the order image, style, ratio, points and stop at the first failure with a
     * message. style and resolution are written as soon as their own checks pass, so a later
     * failure still leaves them updated.
     */
    private fun checkData(): Boolean {
        if (TextUtils.isEmpty(uploadImgUrl)) {
            ToastUtil.show("请上传图片")
            return false
        }
        if (lastTypePosition == -1) {
            ToastUtil.showAtCenter("请选择风格类型")
            return false
        }
        style = adapterStyle.data[lastTypePosition].style
        if (lastSizePosition == -1) {
            ToastUtil.showAtCenter("请选择图片比例")
            return false
        }
        resolution = adapterSize.data[lastSizePosition].sizeID
        // Compares the cached cost with the user's point balance. For example, a cost of 5 against
        // 3 points fails and hands off to CheckNoMemberNoEnoughScoreFA.
        if (SpPaintConfig.getScoreConsume(2, "") > SpUser.getUserPoint()) {
            CheckIsMemberUtils.CheckNoMemberNoEnoughScoreFA(requireActivity())
            return false
        }
        return true
    }

    /**
     * 选择图片的方法
     */
    private fun pickFromGallery() {
        // The picker opens only when checkPermission returns true; otherwise nothing starts here.
        if (PermissionUtil().checkPermission(
                requireActivity() as AppCompatActivity,
                Manifest.permission.READ_EXTERNAL_STORAGE, "选择图片需要存储权限"
            )
        ) {
            val intent = Intent(Intent.ACTION_PICK, null)
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            startActivityForResult(intent, REQUEST_CODE_PICK_PIC)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_PICK_PIC) {
            // A cancelled pick gives no data or URI and is ignored. A picked URI goes straight
            // into cropping.
            if (data != null && data.data != null) {
                // Start Crop Activity
                startCropActivity(data.data!!)
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            // Crop results with no data intent are dropped silently.
            if (data != null)
                handleCropResult(data)
        } else if (requestCode == UCrop.RESULT_ERROR && data != null) {
            handleCropError(data)
        }
    }

    /**
     * 跳转选择照片的页面，进行裁剪的方法
     */
    private fun startCropActivity(source: Uri) {
        // Crop screen setup: toolbar and status bar colours, hidden bottom controls, JPEG output
        // at full quality, a free-form crop box, and scale and rotate gestures.
        val options = UCrop.Options()
        options.setToolbarColor(resources.getColor(R.color.black_101B36))
        options.setStatusBarColor(resources.getColor(R.color.black_101B36))
        // 隐藏底部容器，默认显示
        options.setHideBottomControls(true)
        // 设置图片压缩格式
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        // 设置图片压缩质量
        options.setCompressionQuality(100)
        //是否可自由调整裁剪框
        options.setFreeStyleCropEnabled(true)
        //设置截图手势
        options.setAllowedGestures(
            UCropActivity.SCALE,
            UCropActivity.ROTATE,
            UCropActivity.ALL
        )
        val destinationUri = mDestination
        // Output is capped at 900 by 900 pixels and written to mDestination. The crop screen is
        // launched from the host activity.
        UCrop.of(source, destinationUri) //设置裁剪大小
            .withMaxResultSize(900, 900) //裁剪配置
            .withOptions(options)
            .start(requireActivity())
    }

    //    裁剪结果
    private fun handleCropResult(result: Intent) {
        val resultUri = UCrop.getOutput(result)
        if (resultUri != null) {
            // The limit is 5 × 1024 × 1024 = 5,242,880 bytes. It is measured on the mDestination
            // file, and the same file is what gets sent to verifyImg.
            if (ImageUtils.calculateImageSize(mDestination.path) < 5 * 1024 * 1024) {
                viewModel.verifyImg(mDestination)
                upLoadImgDialog?.show()
            } else {
                ToastUtil.show("请上传小于5M的图片")
            }
        } else {
            ToastUtil.show("无法剪切选择图片")
        }
    }

    private fun handleCropError(result: Intent) {
        // Shows the library's error message when there is one, otherwise the generic cannot-crop
        // message.
        val cropError = UCrop.getError(result)
        if (cropError != null) {
            ToastUtil.show(cropError.message)
        } else {
            ToastUtil.show("无法剪切选择图片")
        }
    }

    /**
     * Switches between the upload placeholder and the preview, so it must run after uploadImgUrl
     * changes.
     */
    private fun initLoadImgView() {
        if (!TextUtils.isEmpty(uploadImgUrl)) {
            binding.clUpload.visibility = View.GONE
            binding.clImg.visibility = View.VISIBLE
            // Preview corners are rounded by 6dp converted to pixels.
            ImageUtils.loadCornersImage(binding.ivUploadImg, uploadImgUrl, DpAndPx.dip2px(6f))
        } else {
            binding.clUpload.visibility = View.VISIBLE
            binding.clImg.visibility = View.GONE
        }
    }
}
