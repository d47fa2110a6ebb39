/*
 * Turns a user's photo into a generated painting. The user picks an image from the gallery, crops
 * it with UCrop into a cache file, and the file is uploaded through the view model if it is under
 * 5 MB. The user also picks a style and an aspect ratio from two grids. On confirm, checkDate
 * validates the selections, the payment channel and the remaining quota before the view model is
 * asked to generate. A success opens PaintResultActivity, and a failure shows a quota or
 * membership dialog. Shared state is held in lastStylePosition, lastSizePosition, drawLimit and
 * uploadImgUrl, and mDestination must be set in initData before any crop starts.
 */
package com.sw.chatgpt.core.paint.draw

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.permission.PermissionUtil
import com.sw.chatgpt.R
import com.sw.chatgpt.core.login.LoginActivity
import com.sw.chatgpt.core.paint.bean.PaintBean
import com.sw.chatgpt.core.paint.bean.PaintSizeBean
import com.sw.chatgpt.core.paint.bean.PaintStyleBean
import com.sw.chatgpt.core.paint.dialog.OpenLongVipDialog
import com.sw.chatgpt.core.paint.dialog.PaintNumFinishDialog
import com.sw.chatgpt.core.paint.draw.cache.SpPaintConfig
import com.sw.chatgpt.core.paint.draw.model.PicturePaintViewModel
import com.sw.chatgpt.core.paint.paint.PaintResultActivity
import com.sw.chatgpt.core.paint.paint.adapter.PaintSizeAdapter
import com.sw.chatgpt.core.paint.paint.adapter.PaintStyleAdapter
import com.sw.chatgpt.core.portrait.dialog.ImgLoadingDialog
import com.sw.chatgpt.core.subscription.SubscriptionActivity
import com.sw.chatgpt.databinding.FragmentPicturePaintBinding
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.util.DpAndPx
import com.sw.chatgpt.util.ImageUtils
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import java.io.File
import java.util.ArrayList

class PicturePaintFragment : BaseMvvmFragment<FragmentPicturePaintBinding, PicturePaintViewModel>() {

    /**
     * When true, initPaintWay marks the member channel as checked. For users whose status is not
     * 3, checkDate then sends them to the subscription screen instead of generating. It is only
     * set to true in initResume for status 3.
     */
    var paintWay = false
    var upLoadImgDialog: ImgLoadingDialog? = null

    /**
     * Request code for the gallery pick, matched in onActivityResult to start cropping.
     */
    private val REQUEST_CODE_PICK_PIC = 10086
    /**
     * Server URL of the verified image. It stays empty until verifyImgResult delivers a sourceImg,
     * and checkDate refuses to generate while it is empty.
     */
    var uploadImgUrl = ""
    val adapterStyle by lazy { PaintStyleAdapter() }
    val adapterSize by lazy { PaintSizeAdapter() }

    /**
     * Refreshed from SpUser each time getLimitCountResult fires and decremented locally after each
     * successful generation. checkDate blocks generation when it is exactly 0.
     */
    var drawLimit = 0 //限制生成数量
    var type = 0
    private var num = 0
    /**
     * Crop output file. The same cropImage.jpeg in the cache directory is overwritten on every
     * crop, then size-checked and uploaded.
     */
    private lateinit var mDestination: Uri

    /**
     * -1 means nothing is selected yet. The first click in each grid also sets isTouch on every
     * item.
     */
    var lastStylePosition = -1
    var lastSizePosition = -1
    var content = ""
    var resolution = ""
    var style = ""
    /**
     * Percentage sent as a fraction: 75 / 100f gives 0.75 for tencentImgToTmg.
     */
    var similarity = 75

    /**
     * Score cost shown on the confirm button for status-3 users.
     */
    var reduceScore = 0

    /**
     * Default instance. initView preselects a size from it only when its desc is non-empty.
     */
    var paintBean: PaintBean = PaintBean()

    override fun getLayout(): Int {
        return R.layout.fragment_picture_paint
    }

    override fun initIntentData() {
    }

    /**
     * Runs on every resume, so the limit is re-fetched each time. Status 3 hides all three channel
     * labels, forces the member channel and shows the cost: with reduceScore 10 the button reads
     * "生成(消耗10积分)". Other users see the free channel labels and a plain button.
     */
    override fun initResume() {
        viewModel.getLimitCount()

        if (SpUser.getStatus() == 3) {
            binding.tvPaintFreeTourist.visibility = View.GONE
            binding.tvPaintFreeVip.visibility = View.GONE
            binding.tvPaintFree.visibility = View.GONE
            paintWay = true
            initPaintWay()
            binding.tvPaintConfirm.text = "生成(消耗${reduceScore}积分)"
        } else {
            binding.tvPaintFreeTourist.visibility = View.VISIBLE
            binding.tvPaintFreeVip.visibility = View.GONE
            binding.tvPaintFree.visibility = View.VISIBLE
            binding.tvPaintConfirm.text = "生成"
        }

    }

    override fun initData() {
        // Cached cost that initResume later puts into the button text.
        reduceScore = SpPaintConfig.getScoreConsume(2, "")
        // Styles scroll horizontally in two rows, and sizes use three columns to match the three
        // entries from initPaintDate.
        binding.rvPaintStyle.layoutManager =
            GridLayoutManager(requireContext(), 2, GridLayoutManager.HORIZONTAL, false)
        binding.rvPaintStyle.adapter = adapterStyle

        binding.rvPaintSize.layoutManager = GridLayoutManager(requireContext(), 3)
        adapterSize.setNewInstance(initPaintDate())
        binding.rvPaintSize.adapter = adapterSize

        upLoadImgDialog = ImgLoadingDialog(requireContext())

        // Fixed file name, so every new crop replaces the previous one.
        mDestination = Uri.fromFile(File(requireContext().getCacheDir(), "cropImage.jpeg"))

    }

    override fun initView() {
        // Styles load asynchronously and land in adapterStyle through getImgToImgStylesResult.
        viewModel.getImgToImgStyles()
        // Preselects the size whose sizeID equals paintBean.sizeId and records its index in
        // lastSizePosition so checkDate can read it. Every item is made touchable and all the
        // others are deselected.
        if (!TextUtils.isEmpty(paintBean.desc)) {
            for (i in 0 until adapterSize.data.size) {
                (adapterSize.data[i] as PaintSizeBean).isTouch = true
                adapterSize.data.let {
                    if (paintBean.sizeId == (it[i] as PaintSizeBean).sizeID) {
                        (it[i] as PaintSizeBean).isSelect = true
                        lastSizePosition = i
                    } else {
                        (it[i] as PaintSizeBean).isSelect = false
                    }
                }
            }
            adapterSize.notifyDataSetChanged()
        }

    }

    override fun initListener() {
        // On the first click, every item is enabled and the clicked one selected. Later clicks
        // move isSelect from the old index to the new one. Clicking the current item does nothing,
        // so a selection can be changed but never cleared.
        adapterStyle.setOnItemClickListener { adapter, view, position ->
            if (lastStylePosition == -1) {
                for (i in 0 until adapter.data.size) {
                    (adapter.data[i] as PaintStyleBean.Item).isTouch = true
                }
                (adapter.data[position] as PaintStyleBean.Item).isSelect = true
                adapterStyle.notifyDataSetChanged()
                lastStylePosition = position

            } else if (position != lastStylePosition) {
                (adapter.data[lastStylePosition] as PaintStyleBean.Item).isSelect =
                    false
                (adapter.data[position] as PaintStyleBean.Item).isSelect =
                    true
                adapterStyle.notifyDataSetChanged()
                lastStylePosition = position
            }
        }

        // Same selection logic as the style grid, applied to the sizes.
        adapterSize.setOnItemClickListener { adapter, view, position ->
            if (lastSizePosition == -1) {
                for (i in 0 until adapter.data.size) {
                    (adapter.data[i] as PaintSizeBean).isTouch = true
                }
                (adapter.data[position] as PaintSizeBean).isSelect = true
                adapterSize.notifyDataSetChanged()
                lastSizePosition = position

            } else if (position != lastSizePosition) {
                (adapter.data[lastSizePosition] as PaintSizeBean).isSelect =
                    false
                (adapter.data[position] as PaintSizeBean).isSelect =
                    true
                adapterSize.notifyDataSetChanged()
                lastSizePosition = position
            }
        }

        binding.tvPaintConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Users of type 3 are sent to login with argument 1. Everyone else generates only
                // if checkDate passes, with style and resolution filled in by that call.
                if (SpUser.getUserInfo().getType() == 3) {
                    LoginActivity.start(requireActivity(), 1)
                } else {
                    if (checkDate())
                        viewModel.tencentImgToTmg(
                            uploadImgUrl,
                            resolution,
                            style,
                            similarity / 100f
                        )
                }
            }
        })

        // The upload area and the reload button below both start the same pick, crop and upload
        // flow.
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

    /**
     * Observers are registered with this fragment as owner.
     */
    override fun initResponseListener() { //监听mvvm的响应
        val verifyImg = viewModel.verifyImgResult
        verifyImg.observe(this) { result->
            upLoadImgDialog?.cancel()
            // The loading dialog is cancelled either way. A null result or an empty sourceImg
            // keeps the previous uploadImgUrl and only shows a toast.
            if (result == null || TextUtils.isEmpty(result.sourceImg)) {
                ToastUtil.show("上传失败")
            } else {
                uploadImgUrl = result.sourceImg!!
                initLoadImgView()
            }
        }

        // The result payload is ignored. The count is reread from SpUser.getDrawLimit() and both
        // channel labels are rewritten.
        viewModel.getLimitCountResult.observe(this, { result->
            drawLimit = SpUser.getDrawLimit()
            binding.tvPaintFreeTourist.text = "免费通道(预计60s,剩余${drawLimit}次)"
            binding.tvPaintFreeVip.text = "永久会员通道(预计60s,剩余积分${drawLimit})"

        })

        // result.first is the generated id, and -1 means failure. On success drawLimit drops by
        // one only while above 0 (3 becomes 2, 0 stays 0), and the id is passed as a string to
        // PaintResultActivity.
        viewModel.tencentImgToTmgResult.observe(this) { result->
            if (SpUser.getStatus() == 3) {
                if (result.first !=-1) {
                    if (drawLimit > 0) {
                        drawLimit--
                        binding.tvPaintFreeVip.text = "永久会员通道(预计60s,剩余积分${drawLimit})"
                    }
                    PaintResultActivity.start(requireActivity(),result.first.toString(),1,true)
                } else {
                    // For status 3, the failure dialog shows the message carried in result.second.
                    DialogHelper.show(
                        requireActivity(),
                        PaintNumFinishDialog(result.second)
                    )
                }
            } else {

                if (result.first != -1) {
                    if (drawLimit > 0) {
                        drawLimit--
                        binding.tvPaintFreeTourist.text = "免费通道(预计60s,剩余${drawLimit}次)"
                        binding.tvPaintFreeVip.text = "永久会员通道(预计60s,剩余积分${drawLimit})"
                    }
                    PaintResultActivity.start(requireActivity(),result.first.toString(),1,true)

                } else {
                    // For other users, failure offers membership. Confirm opens
                    // SubscriptionActivity and cancel does nothing.
                    DialogHelper.show(
                        requireActivity(),
                        OpenLongVipDialog("获取更多绘画次数开通永久会员")
                            .setListener(object : OppositeListener {
                                override fun onConfirm() {
                                    startActivity(SubscriptionActivity::class.java)
                                }

                                override fun onCancel() {

                                }

                            })
                    )
                }
            }
        }

        viewModel.getImgToImgStylesResult.observe(this) { result->
            if (result != null) {
                // A null or empty list leaves the styles already shown in place.
                if (result.list != null && result.list!!.isNotEmpty()) {
                    adapterStyle.setNewInstance(result.list)
                }
            }
        }
    }

    /**
     * Swaps the check and uncheck icons at the start side of the two channel labels, matching
     * paintWay.
     */
    private fun initPaintWay() {
        if (paintWay) {
            binding.tvPaintFreeTourist.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.ic_un_check,
                0,
                0,
                0
            )
            binding.tvPaintFreeVip.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.ic_check,
                0,
                0,
                0
            )
        } else {
            binding.tvPaintFreeTourist.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.ic_check,
                0,
                0,
                0
            )
            binding.tvPaintFreeVip.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.mipmap.ic_un_check,
                0,
                0,
                0
            )
        }
    }

    /**
     * The three ratios offered. The first string of each entry is the sizeID that checkDate copies
     * into resolution.
     */
    private fun initPaintDate(): ArrayList<PaintSizeBean> {
        val res = ArrayList<PaintSizeBean>()
        res.add(PaintSizeBean("768:768", R.mipmap.ic_paint_size_1))
        res.add(PaintSizeBean("768:1024", R.mipmap.ic_paint_size_2))
        res.add(PaintSizeBean("1024:768", R.mipmap.ic_paint_size_3))
        return res
    }

    /**
     * Checks run in this order: style, size, channel and quota, then uploaded image. style and
     * resolution are assigned as soon as each selection passes, even if a later check fails.
     */
    fun checkDate(): Boolean {
        if (lastStylePosition == -1) {
            ToastUtil.showAtCenter("请选择风格类型")
            return false
        }
        style = (adapterStyle.data[lastStylePosition] as PaintStyleBean.Item).style

        if (lastSizePosition == -1) {
            ToastUtil.showAtCenter("请选择图片比例")
            return false
        }
        resolution = (adapterSize.data[lastSizePosition] as PaintSizeBean).sizeID

        // For non-status-3 users, a selected paid channel goes to subscription before the free
        // quota is even considered.
        if (SpUser.getStatus() != 3) {
            //先探判断下是否选中付费通道
            if (paintWay) {
                startActivity(SubscriptionActivity::class.java)
                return false
            }

            if (drawLimit == 0) {
                DialogHelper.show(
                    requireActivity(),
                    OpenLongVipDialog("获取更多绘画次数开通永久会员")
                        .setListener(object : OppositeListener {
                            override fun onConfirm() {
                                startActivity(SubscriptionActivity::class.java)
                            }

                            override fun onCancel() {

                            }

                        })
                )

                return false
            }


        } else {
            // For status 3, an exhausted quota shows a daily-limit dialog instead of the
            // membership offer.
            if (drawLimit == 0) {
                DialogHelper.show(
                    requireActivity(),
                    PaintNumFinishDialog("今日AI绘画已达上限，请明天再来！")
                )
                return false
            }

        }

        if (TextUtils.isEmpty(uploadImgUrl)) {
            ToastUtil.show("请上传图片")
            return false
        }

        return true

    }

    /**
     * 从相册中选择照片
     */
    fun pickFromGallery() {
        // The picker opens only when the permission check returns true; otherwise nothing is
        // launched here.
        if (PermissionUtil().checkPermission(
                (requireActivity() as AppCompatActivity),
                "android.permission.READ_EXTERNAL_STORAGE",  "选择图片需要存储权限"
                )
        ) {
            val intent =
                Intent(Intent.ACTION_PICK, null)
            intent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*"
            )
            startActivityForResult(intent, REQUEST_CODE_PICK_PIC)

        }
    }

    /**
     * The gallery result feeds startCropActivity, and the crop result is size-checked and
     * uploaded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_PICK_PIC) {
            if (data != null && data.getData() != null) {
                val sourceUri = data.getData()
                //裁剪图片
                if (sourceUri != null) {
                    startCropActivity(sourceUri)
                }
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            //裁剪结果
            if (data != null) {
                val resultUri = UCrop.getOutput(data)
                if (resultUri != null) {
                    // The size is measured on mDestination, the same file given to UCrop as
                    // destination. The threshold 5242880 is 5 × 1024 × 1024 bytes, and a file must
                    // be strictly smaller to be uploaded.
                    if (ImageUtils.calculateImageSize(mDestination.getPath()) < 5242880L) {
                        //大小在5M内
                        viewModel.verifyImg(mDestination)
                        // The dialog shown here is cancelled by the verifyImgResult observer once
                        // the upload answers.
                        upLoadImgDialog?.show()
                    } else {
                        ToastUtil.show("请上传小于5M的图片")
                    }

                } else {
                    ToastUtil.show("无法剪切选择图片")
                }
            }
        } else if (requestCode == UCrop.RESULT_ERROR) {
            if (data != null) {
                // Falls back to a generic message when UCrop carries no error.
                val cropError = UCrop.getError(data)
                if (cropError != null) {
                    ToastUtil.show(cropError.message)

                } else {
                    ToastUtil.show("无法剪切选择图片")
                }
            }
        }
    }

    /**
     * Dark toolbar and status bar, hidden bottom controls, and free-form crop with scale and
     * rotate gestures. The output is written as JPEG at quality 100 and limited to 900 × 900
     * pixels. The crop is launched with the hosting activity.
     */
    private fun startCropActivity(sourceUri: Uri) {
        val options = UCrop.Options()
        options.setToolbarColor(resources.getColor(R.color.black_101B36))
        options.setStatusBarColor(resources.getColor(R.color.black_101B36))
        options.setHideBottomControls(true) //隐藏底部工具
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        options.setCompressionQuality(100)
        options.setFreeStyleCropEnabled(true)
        options.setAllowedGestures(
            UCropActivity.SCALE,
            UCropActivity.ROTATE,
            UCropActivity.ALL
        )

        val uCrop = UCrop
            .of(sourceUri, mDestination)
            .withMaxResultSize(900, 900) //设置裁剪大小
            .withOptions(options)
        uCrop.start(requireActivity())

    }


    /**
     * Swaps the upload placeholder for the preview once uploadImgUrl is set and loads the image
     * with 6 dp rounded corners. An empty URL shows the placeholder again.
     */
    fun initLoadImgView() {
        if (!TextUtils.isEmpty(uploadImgUrl) ) {
            binding.clUpload.visibility = View.GONE
            binding.clImg.visibility = View.VISIBLE

            binding.ivUploadImg.let {
                ImageUtils.loadCornersImage(
                    it, uploadImgUrl
                    , DpAndPx.dip2px(6f)
                )
            }
        } else {
            binding.clUpload.visibility = View.VISIBLE
            binding.clImg.visibility = View.GONE
        }
    }


}
