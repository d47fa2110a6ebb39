/*
 * Runs the photo upload step for building a digital likeness from a template: the user adds photos
 * from the gallery or camera, each photo is cropped square, checked by the view model, and shown
 * in a four-column grid. photoBeans holds the photos in upload order; checkUploadPhoto rebuilds
 * allBeans from an upload cell, those photos and blank placeholders, then refreshes the grid and
 * the status and confirm texts. Only one photo is checked at a time, guarded by isUpload; the
 * check result sets the photo's status to 2 (accepted) or 3 (rejected). Once enough photos are
 * accepted, confirm sends their ids to doAigcImages and opens ChoosePhotoModelActivity with the
 * same template extras.
 */
package com.sw.chatgpt.core.photo_album

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.RelativeSizeSpan
import android.view.View

import androidx.core.content.FileProvider
import androidx.core.text.buildSpannedString
import androidx.recyclerview.widget.GridLayoutManager

import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.permission.PermissionUtil
import com.sw.chatgpt.R
import com.sw.chatgpt.core.customer.ChatCustomerServerHelper
import com.sw.chatgpt.core.photo_album.adapter.UploadPhotoAdapter
import com.sw.chatgpt.core.photo_album.bean.UploadPhotoItemBean
import com.sw.chatgpt.core.photo_album.bean.UploadPhotoReturnBean
import com.sw.chatgpt.core.video.dialog.UploadWayDialog
import com.sw.chatgpt.databinding.ActivityPaintPhotoUploadBinding
import com.sw.chatgpt.event.LimitCountEvent
import com.sw.chatgpt.helper.VIPDialogHelper
import com.sw.chatgpt.util.ImageUtils
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity

import java.io.File
import java.io.IOException

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PaintPhotoUploadActivity : BaseMvvmActivity<ActivityPaintPhotoUploadBinding, PaintPhotoViewModel>() {

    companion object {
        private const val PAINT_PHOTO_TEMPLATE_FROM = "PAINT_PHOTO_TEMPLATE_FROM"
        private const val PAINT_PHOTO_TEMPLATE_ID = "PAINT_PHOTO_TEMPLATE_ID"
        private const val PAINT_PHOTO_TEMPLATE_SCORE = "PAINT_PHOTO_TEMPLATE_SCORE"

        /**
         * Opens this screen with the record flag, template id and point cost; initIntentData reads
         * the three values back under the same keys.
         */
        @JvmStatic
        fun start(
            context: Activity,
            formRecord: Boolean,
            templatePicId: Int,
            score: Int
        ) {
            context.startActivity(
                Intent(context, PaintPhotoUploadActivity::class.java).putExtra(
                    PAINT_PHOTO_TEMPLATE_FROM, formRecord
                )
                    .putExtra(PAINT_PHOTO_TEMPLATE_ID, templatePicId)
                    .putExtra(PAINT_PHOTO_TEMPLATE_SCORE, score)
            )
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_paint_photo_upload
    }

    private var isFromRecord = false
    private var templateId = -1

    override fun initData() {
    }

    /**
     * A missing template id falls back to 0 here, replacing the field's starting value of -1; cost
     * falls back to 0, so the confirm text would then read a cost of 0.
     */
    override fun initIntentData() {
        isFromRecord = intent.getBooleanExtra(PAINT_PHOTO_TEMPLATE_FROM, false)
        templateId = intent.getIntExtra(PAINT_PHOTO_TEMPLATE_ID, 0)
        cost = intent.getIntExtra(PAINT_PHOTO_TEMPLATE_SCORE, 0)
    }

    private lateinit var mAdapter: UploadPhotoAdapter

    /**
     * uploadBean must exist before checkUploadPhoto runs, because the grid build dereferences it
     * with !! whenever the upload cell is shown.
     */
    override fun initView() {
        initToolBar()
        mAdapter = UploadPhotoAdapter()
        // A span of 4 matches the padding in checkUploadPhoto, which fills the grid out to whole
        // rows of four cells.
        binding.rvUpload.layoutManager = GridLayoutManager(this, 4)
        binding.rvUpload.adapter = mAdapter
        initTitle("上传照片")
        uploadBean = UploadPhotoItemBean(null, "", -1)
        checkUploadPhoto()
    }

    private var uploadBean: UploadPhotoItemBean? = null
    private var isrefresh = false

    /**
     * Runs each time the screen resumes, so the point balance in the toolbar is fetched again;
     * getLimitCountResult shows the new value.
     */
    override fun initResume() {
        viewModel.getLimitCount()
    }

    /**
     * Builds the grid list and button state from photoBeans. Blanks pad the grid to 8, 12, 16 or
     * 20 cells counting the upload cell. Example with 3 photos: the 1..7 branch adds a blank for i
     * = 3..6, giving 4 blanks, plus 3 photos and the upload cell, which makes 8 cells, or two full
     * rows.
     */
    private fun checkUploadPhoto() {
        blackBeans.clear()
        allBeans.clear()
        val count = photoBeans.size
        when (count) {
            0 -> {
                for (i in 0..6) {
                    blackBeans.add(UploadPhotoItemBean(null, "", 0))
                }
            }
            in 1..7 -> {
                for (i in 1..6) {
                    if (i > photoBeans.size - 1) {
                        blackBeans.add(UploadPhotoItemBean(null, "", 0))
                    }
                }
            }
            in 8..11 -> {
                // Example with 9 photos: i = 9 and 10 pass the test, so 2 blanks are added; 9 + 2
                // + 1 upload cell = 12 cells.
                for (i in 8..10) {
                    if (i > photoBeans.size - 1) {
                        blackBeans.add(UploadPhotoItemBean(null, "", 0))
                    }
                }
            }
            in 12..15 -> {
                for (i in 12..14) {
                    if (i > photoBeans.size - 1) {
                        blackBeans.add(UploadPhotoItemBean(null, "", 0))
                    }
                }
            }
            in 16..19 -> {
                for (i in 16..18) {
                    if (i > photoBeans.size - 1) {
                        blackBeans.add(UploadPhotoItemBean(null, "", 0))
                    }
                }
            }
        }
        // Stores the current photo count on the upload cell, so the cell can show it.
        uploadBean?.count = photoBeans.size
        // At 20 photos the upload cell is left out unless the last photo was rejected, since a new
        // upload would replace that rejected photo. The delete handler relies on this same
        // condition to map adapter positions.
        if (photoBeans.size == 20 && photoBeans[photoBeans.size - 1].status != 3) {
            allBeans.addAll(photoBeans)
            allBeans.addAll(blackBeans)
        } else {
            allBeans.add(uploadBean!!)
            allBeans.addAll(photoBeans)
            allBeans.addAll(blackBeans)
        }
        when (count) {
            0 -> {
                binding.tvUploadStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                binding.tvUploadStatus.text = "请按下方推荐示例上传"
                // With no photos this reads 5 still to go.
                binding.tvUploadConfirm.text = "还需要上传" + (5 - photoBeans.size) + "张照片"
                binding.tvUploadConfirm.setBackgroundResource(R.mipmap.bg_common_btn_438px_gray)
            }
            in 1..4 -> {
                binding.tvUploadStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                binding.tvUploadStatus.text = "请按下方推荐示例上传"
                // Only the last photo's status is checked. A last photo that has not been accepted
                // yet is counted as still missing: with 3 photos and the last one pending, 6 - 3 =
                // 3 remain.
                if (photoBeans[photoBeans.size - 1].status == 2) {
                    binding.tvUploadConfirm.text = "还需要上传" + (5 - photoBeans.size) + "张照片"
                    binding.tvUploadConfirm.setBackgroundResource(R.mipmap.bg_common_btn_438px_gray)
                } else {
                    binding.tvUploadConfirm.text = "还需要上传" + (6 - photoBeans.size) + "张照片"
                    binding.tvUploadConfirm.setBackgroundResource(R.mipmap.bg_common_btn_438px_gray)
                }
            }
            // Five photos are enough only when the last one is accepted. Starting with 6 photos
            // the else branch shows the ready state whatever the statuses are.
            5 -> {
                if (photoBeans[photoBeans.size - 1].status == 2) {
                    binding.tvUploadStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.mipmap.ic_upload_img_right, 0, 0, 0
                    )
                    binding.tvUploadStatus.text = "照片已达标，满足生成条件"
                    // When opened from a record the button omits the point cost; otherwise the
                    // cost part is drawn at 0.8 times the text size.
                    if (isFromRecord) {
                        binding.tvUploadConfirm.text = buildSpannedString {
                            append("开始制作数字分身")
                        }
                    } else {
                        binding.tvUploadConfirm.text = buildSpannedString {
                            append("开始制作  ")
                            val konsumSizeSpan = RelativeSizeSpan(0.8F)
                            var start = length
                            append("消耗${cost}积分")
                            setSpan(konsumSizeSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                    }
                    binding.tvUploadConfirm.setBackgroundResource(R.mipmap.bg_common_btn_438px)
                } else {
                    binding.tvUploadStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                    binding.tvUploadStatus.text = "请按下方推荐示例上传"
                    binding.tvUploadConfirm.text = "还需要上传" + (5 - photoBeans.size) + "张照片"
                    binding.tvUploadConfirm.setBackgroundResource(R.mipmap.bg_common_btn_438px_gray)
                }
            }
            else -> {
                binding.tvUploadStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.ic_upload_img_right, 0, 0, 0
                )
                binding.tvUploadStatus.text = "照片已达标，满足生成条件"
                binding.tvUploadConfirm.text = buildSpannedString {
                    append("开始制作  ")
                    val konsumSizeSpan = RelativeSizeSpan(0.8F)
                    var start = length
                    append("消耗${cost}积分")
                    setSpan(konsumSizeSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                binding.tvUploadConfirm.setBackgroundResource(R.mipmap.bg_common_btn_438px)
            }
        }
        // The first call hands allBeans to the adapter. Later calls refill that same list in place
        // and only tell the adapter to redraw, so isrefresh must be set before each later call.
        if (isrefresh) {
            mAdapter.notifyDataSetChanged()
            isrefresh = false
        } else {
            mAdapter.setNewInstance(allBeans)
        }
    }


    private val photoBeans = ArrayList<UploadPhotoItemBean>()
    private val blackBeans = ArrayList<UploadPhotoItemBean>()
    private val allBeans = ArrayList<UploadPhotoItemBean>()
    /**
     * Content URI for the camera's output file, set in toCamera and used to start the crop when
     * the camera returns.
     */
    private var cameraImageUri: Uri? = null
    /**
     * Crop output file. It is set again by pickFromGallery and toCamera before each crop, and read
     * afterwards by handleCropResult.
     */
    private lateinit var mDestination: Uri
    private val REQUEST_CODE_PICK_PIC = 10087
    private val REQUEST_CODE_CAMERA_PIC = 10090
    /**
     * True from the moment a cropped photo is sent for checking until verifyImgResult arrives; it
     * blocks starting another upload.
     */
    private var isUpload = false
    private var cost = 0
    override fun initListener() {
        // Both the upload cell and blank cells start an upload. The checks run in order: a user
        // status other than 3 gets the VIP dialog, a check still running gets a toast, and a full
        // grid of 20 with the last photo not rejected ignores the tap.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.cl_click_upload, R.id.cl_upload_blank -> {
                    if (SpUser.getStatus() != 3) {
                        VIPDialogHelper.openVipGetScore(
                            this,
                            "当前积分不足\n可购买永久会员后获得积分使用"
                        )
                        return@setOnItemChildClickListener
                    }
                    if (isUpload) {
                        ToastUtil.show("请等待上一张图片校验完成")
                        return@setOnItemChildClickListener
                    }
                    if (photoBeans.size == 20 && photoBeans[photoBeans.size - 1].status != 3) {
                        return@setOnItemChildClickListener
                    }
                    DialogHelper.show(
                        this, UploadWayDialog()
                            .setListener(object : UploadWayDialog.Listener {
                                override fun fromAlbum() {
                                    pickFromGallery()
                                }

                                override fun fromCamera() {
                                    // The camera opens only if checkPermission reports the
                                    // permission as already granted; otherwise nothing more
                                    // happens on this tap.
                                    if (PermissionUtil().checkPermission(
                                            this@PaintPhotoUploadActivity,
                                            Manifest.permission.CAMERA,
                                            "拍照上传需要相机权限"
                                        )
                                    ) {
                                        toCamera()
                                    }
                                }
                            })
                    )
                }
                // Turns an adapter position into a photo index. When the upload cell sits at
                // position 0, the index is position - 1; in the full 20-photo grid there is no
                // upload cell, so position and index are equal.
                R.id.iv_delete -> {
                    //删除
                    if (photoBeans.size == 20 && photoBeans[photoBeans.size - 1].status != 3) {
                        photoBeans.removeAt(position)

                    } else {
                        photoBeans.removeAt(position - 1)

                    }
                    isrefresh = true
                    checkUploadPhoto()
                }
            }
        }

        binding.tvLastStep.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }
        })
        // Collects the ids of accepted photos for generation. With 1 to 4 photos it stops with a
        // toast. With 5, all ids are sent only if the last one is accepted. With 6 or more, only
        // photos with status 2 are sent, and nothing is sent if none are accepted.
        binding.tvUploadConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                var paths = ArrayList<String>()
                if (photoBeans.size > 0) {
                    when (photoBeans.size) {
                        in 1..4 -> {
                            ToastUtil.show("请上传足够的高清照片")
                            return
                        }
                        5 -> {
                            if (photoBeans[photoBeans.size - 1].status == 2) {
                                for (bean in photoBeans) {
                                    paths.add(bean.id.toString())
                                }
                            } else {
                                ToastUtil.show("请上传足够的高清照片")
                                return
                            }

                        }
                        else -> {
                            for (bean in photoBeans) {
                                if (bean.status == 2) {
                                    paths.add(bean.id.toString())
                                }
                            }
                        }
                    }
                    if (paths.isNotEmpty()) {
                        viewModel.doAigcImages(paths)
                    }

                } else {
                    ToastUtil.show("请先上传高清照片")
                }
            }
        })
        // Only "咨询客服" is clickable. It runs from its index, 8, to 12, which is the full length of
        // the text. LinkMovementMethod is set below so that taps reach the ClickableSpan.
        val text = "如遇问题，请点击咨询客服"
        val span: Spannable = SpannableString(text)
        span.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ChatCustomerServerHelper().startServer(this@PaintPhotoUploadActivity)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.blue_62C3FF)
                    ds.isUnderlineText = false
                }
            },
            text.indexOf("咨询客服"), 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvUploadErrorContact.text = span
        binding.tvUploadErrorContact.movementMethod = LinkMovementMethod.getInstance()

    }

    override fun initResponseListener() {
        super.initResponseListener()
        // The result pairs the photo's URI with the server reply, and photos are matched by URI
        // path. A missing reply or an empty personImgAddr marks the photo rejected (3). Otherwise
        // it takes the returned address and id and is marked accepted (2). isUpload is cleared
        // first so the next upload can begin.
        viewModel.verifyImgResult.observe(this) {
            isUpload = false
            if (it != null) {
                if ((it.second == null || TextUtils.isEmpty((it?.second as UploadPhotoReturnBean?)?.personImgAddr))) {
                    for (bean in photoBeans) {
                        if (bean.uri?.path!! == it.first!!.path) {
                            bean.status = 3
                        }
                    }
                } else {
                    //获取成功
                    for (bean in photoBeans) {
                        if (bean.uri?.path!! == it.first!!.path) {
                            bean.url = (it?.second as UploadPhotoReturnBean?)?.personImgAddr!!
                            bean.id = (it?.second as UploadPhotoReturnBean?)?.id!!
                            bean.status = 2
                        }
                    }
                }
                isrefresh = true
                checkUploadPhoto()
            }

        }
        // A non-null result means generation was created, so the flow moves to model selection and
        // this screen closes; null shows a failure toast.
        viewModel.doAigcImagesResult.observe(this) {
            if (it != null) {
                //创建成功，跳转选择模特
                ChoosePhotoModelActivity.start(
                    this,
                    isFromRecord,
                    templateId,
                    cost
                )
                finish()
            } else ToastUtil.show("生成失败，请稍后重试")
        }
        viewModel.getLimitCountResult.observe(this) {
            if (it != null) {
                binding.toolbar.tvRight.text = "${SpUser.getDrawLimit()}积分"
            }
        }
    }


    /**
     * Updates the toolbar balance from SpUser whenever a LimitCountEvent is posted, running on the
     * main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLimitCountEvent(limitCountEvent: LimitCountEvent) {
        binding.toolbar.tvRight.text = "${SpUser.getDrawLimit()}积分"

    }

    /**
     * 从相册选择
     */
    fun pickFromGallery() {
        // The crop destination is set up before the permission check, so each gallery attempt gets
        // a new file in cacheDir named by the current time.
        val closingFile =
            File(cacheDir, "cropImage" + System.currentTimeMillis() + ".jpeg")
        mDestination = Uri.fromFile(closingFile)
        // The picker is launched only if storage permission is already granted.
        if (PermissionUtil().checkPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                "选择图片需要存储权限"
            )
        ) {
            val intent = Intent(Intent.ACTION_PICK, null)
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            startActivityForResult(intent, REQUEST_CODE_PICK_PIC)
        }

    }

    /**
     * 打开相机
     */

    fun toCamera() {
        val closingFile =
            File(cacheDir, "cropImage" + System.currentTimeMillis() + ".jpeg")
        mDestination = Uri.fromFile(closingFile)
        // The photo file goes in the external cache and is named by timestamp. An existing file
        // with that name is deleted, and a new one is created otherwise.
        val file = File(externalCacheDir, System.currentTimeMillis().toString() + ".jpeg")
        if (file.exists()) {
            file.delete()
        } else try {
            file.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        cameraImageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(this, "com.sw.aiws.fileProvider", file)
        } else {
            Uri.fromFile(file)
        }
        val intent = Intent("android.media.action.IMAGE_CAPTURE") // 调用系统拍照功能

        //设置拍照所得相片的保存地址
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri)
        startActivityForResult(intent, REQUEST_CODE_CAMERA_PIC)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The gallery result is used whenever it carries a URI, without checking resultCode. The
        // camera result has no data, so it depends on resultCode and on cameraImageUri set in
        // toCamera.
        if (requestCode == REQUEST_CODE_PICK_PIC) {
            if (data == null || data.data == null) {
                return
            }

            startCropActivity(data.data!!)
        } else if (requestCode == REQUEST_CODE_CAMERA_PIC) {
            if (resultCode == RESULT_OK) {
                startCropActivity(cameraImageUri!!)
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {

            // The crop result is handled whenever data is present; when handleCropResult finds no
            // output URI, it shows a toast instead.
            if (data == null) {
                return
            }
            handleCropResult(data)
        } else if (requestCode == UCrop.RESULT_ERROR) {
            if (data == null) {
                return
            }
            handleCropError(data)
        }
    }

    /**
     * Crops to a fixed 1:1 square of at most 900x900 pixels, saved as JPEG at quality 100 into
     * mDestination, with free-style cropping turned off and the bottom controls hidden.
     */
    private fun startCropActivity(uri: Uri) {
        val options = UCrop.Options()
        // 修改标题栏颜色
        options.setToolbarColor(resources.getColor(R.color.black_101B36))
        // 修改状态栏颜色
        options.setStatusBarColor(resources.getColor(R.color.black_101B36))
        options.setHideBottomControls(true)
        //注意图片格式
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        //设置压缩质量
        options.setCompressionQuality(100)
        options.setFreeStyleCropEnabled(false)
        options.setAllowedGestures(
            UCropActivity.SCALE,  // 跟随手势缩放
            UCropActivity.ROTATE,  // 跟随手势旋转
            UCropActivity.ALL // 跟随手势可以 旋转和缩放
        )
        UCrop.of(uri, mDestination)
            .withAspectRatio(1f, 1f)
            .withMaxResultSize(900, 900)
            .withOptions(options)
            .start(this)
    }

    /**
     * 处理剪切成功的返回值
     */
    private fun handleCropResult(result: Intent) {
        // The size check reads the file at mDestination, not the returned URI. 5 * 1024 * 1024 =
        // 5,242,880 bytes, and a file of that size or larger is rejected without being added.
        val resultUri = UCrop.getOutput(result)
        if (null != resultUri) {
            val size = ImageUtils.calculateImageSize(mDestination!!.path)
            if (size >= 5 * 1024 * 1024) {
                ToastUtil.show("请上传小于5M的图片")
                return
            }
            // A rejected photo is always the last one, and it is replaced by the new one. This
            // keeps the count at no more than 20 and keeps at most one rejected photo in the list.
            if (photoBeans.size > 0) {
                if (photoBeans[photoBeans.size - 1].status == 3) {
                    photoBeans.removeAt(photoBeans.size - 1)
                }
            }
            // The new photo starts with 1 as its third value while the check is pending;
            // verifyImgResult later sets status 2 or 3.
            photoBeans.add(UploadPhotoItemBean(mDestination, "", 1))
            //这里可以上传到服务器
            isUpload = true
            viewModel.verifyImg(mDestination!!)
            isrefresh = true
            checkUploadPhoto()
        } else {
            ToastUtil.show("无法剪切选择图片")
        }
    }

    /**
     * 处理剪切失败的返回值
     */
    private fun handleCropError(result: Intent) {
        // Shows the cropper's error message if there is one, and a generic message otherwise.
        val cropError = UCrop.getError(result)
        if (cropError != null) {
            ToastUtil.show(cropError.message)
        } else {
            ToastUtil.show("无法剪切选择图片")
        }
    }

    /**
     * Turns on EventBus use for this activity; onLimitCountEvent is the subscriber that depends on
     * it.
     */
    override fun useEventBus(): Boolean {
        return true
    }
}
