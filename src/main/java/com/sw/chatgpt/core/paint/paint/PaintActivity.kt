/*
 * Collects the settings for an AI painting and checks them: the mode (text-to-image or
 * image-to-image), a style, an aspect ratio, and either a description or a cropped, uploaded
 * picture. The base activity's lifecycle hooks read the intent extras, set up the three lists and
 * update the quota views, while PaintListenerHelper and PaintViewModelHelper receive this activity
 * and use its public fields. checkDate validates the selections and the quota in a fixed order and
 * stores style, resolution and content for the request. An image goes from pickFromGallery through
 * onActivityResult and UCrop into a cache file, then to a size check and viewModel.verifyImg.
 */
package com.sw.chatgpt.core.paint.paint

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.permission.PermissionUtil
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.bean.PaintBean
import com.sw.chatgpt.core.paint.bean.PaintSizeBean
import com.sw.chatgpt.core.paint.bean.PaintStyleBean
import com.sw.chatgpt.core.paint.dialog.OpenLongVipDialog
import com.sw.chatgpt.core.paint.dialog.PaintNumFinishDialog
import com.sw.chatgpt.core.paint.paint.adapter.PaintExampleAdapter
import com.sw.chatgpt.core.paint.paint.adapter.PaintSizeAdapter
import com.sw.chatgpt.core.paint.paint.adapter.PaintStyleAdapter
import com.sw.chatgpt.core.paint.paint.helper.PaintListenerHelper
import com.sw.chatgpt.core.paint.paint.helper.PaintViewModelHelper
import com.sw.chatgpt.core.portrait.dialog.ImgLoadingDialog
import com.sw.chatgpt.core.subscription.SubscriptionActivity
import com.sw.chatgpt.databinding.ActivityPaintBinding
import com.sw.chatgpt.event.PaintDescSendEvent
import com.sw.chatgpt.interface_.OppositeListener
import com.sw.chatgpt.util.DpAndPx
import com.sw.chatgpt.util.ImageUtils
import com.sw.chatgpt.util.WordsTypeUtil
import com.sw.chatgpt.util.sensitive.SensitiveWordUtil
import com.yalantis.ucrop.UCrop
import java.io.File
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PaintActivity : BaseMvvmActivity<ActivityPaintBinding, PaintViewModel>() {
    /**
     * Request code that lets onActivityResult tell the gallery result apart from UCrop's request
     * code.
     */
    private val REQUEST_CODE_PICK_PIC = 10086
    /**
     * 0 selects the text mode and 1 the image mode in initPaintType; any other value changes
     * neither panel.
     */
    var type = 0
    var upLoadImgDialog: ImgLoadingDialog? = null
    var uploadImgUrl = ""
    var exampleBeanList = arrayListOf<String>()
    /**
     * Fixed cache file that UCrop writes into; it is set in initData, which has to run before a
     * crop starts or is handled.
     */
    private lateinit var mDestination: Uri
    val adapterStyle by lazy { PaintStyleAdapter() }
    val adapterSize by lazy { PaintSizeAdapter() }
    val adapterExample by lazy { PaintExampleAdapter() }
    /**
     * -1 means nothing is selected, and checkDate stops with a prompt while either index is -1.
     */
    var lastStylePosition = -1
    var lastSizePosition = -1
    var content = ""
    var resolution = ""
    var style = ""
    /**
     * A value of 0 makes checkDate show a subscription or limit dialog instead of passing.
     */
    var drawLimit: Int = 0
    var similarity = 75
    var paintBean = PaintBean()
    /**
     * Set to true in initResume when the user status is 3; checkDate sends a user whose status is
     * not 3 to subscription while this is true.
     */
    var paintWay = false

    companion object {
        private const val PAINT_TYPE = "PAINT_TYPE"
        private const val PAINT_BEAN = "PAINT_BEAN"

        @JvmStatic
        fun start(context: Activity, type: Int, bean: PaintBean) {
            context.startActivity(
                Intent(context, PaintActivity::class.java)
                    .putExtra(PAINT_TYPE, type)
                    .putExtra(PAINT_BEAN, bean)
            )
        }
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun getLayout(): Int {
        return R.layout.activity_paint
    }

    /**
     * Runs on every resume, so the limit count is fetched again each time; only status 3 sets
     * paintWay, and other statuses leave its value unchanged.
     */
    override fun initResume() {
        viewModel.getLimitCount()
        if (SpUser.getStatus() == 3) {
            binding.tvPaintFreeTourist.visibility = View.GONE
            binding.tvPaintFreeVip.visibility = View.VISIBLE
            paintWay = true
            initPaintWay()
            binding.toolbar.tvRight.visibility = View.VISIBLE
        } else {
            binding.tvPaintFreeTourist.visibility = View.VISIBLE
            binding.tvPaintFreeVip.visibility = View.GONE
            binding.toolbar.tvRight.visibility = View.GONE
        }
    }

    override fun initIntentData() {
        type = intent.getIntExtra(PAINT_TYPE, 0)
        // Throws if the caller passed no PaintBean extra.
        paintBean = intent.getSerializableExtra(PAINT_BEAN) as PaintBean
    }

    override fun initData() {
        viewModel.getPaintHot()

        binding.toolbar.tvRight.text = "我的绘画"

        binding.toolbar.tvRight.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.mipmap.ic_paint_record,
            0,
            0,
            0
        )
        // Two rows that scroll sideways.
        binding.rvPaintStyle.layoutManager =
            GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false)

        binding.rvPaintStyle.adapter = adapterStyle

        binding.rvPaintSize.layoutManager = GridLayoutManager(this, 3)
        // The fixed three ratios; initView loops over this data, so it has to be set before that
        // loop runs.
        adapterSize.setNewInstance(initPaintDate())
        binding.rvPaintSize.adapter = adapterSize

        // Horizontal list of example descriptions
        binding.rvPaintDescExample.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        binding.rvPaintDescExample.adapter = adapterExample
        upLoadImgDialog = ImgLoadingDialog(this)
        // One fixed file name, so each crop overwrites the previous one.
        mDestination =
            Uri.fromFile(File(cacheDir, "cropImage.jpeg"))
    }

    override fun initView() {
        initToolBar()
        initTitle("AI绘画")
        initLoadImgView()
        initPaintType(type)
        // With a description present, every size item becomes touchable and the item whose sizeID
        // equals paintBean.sizeId is selected, with its index kept for checkDate; if none matches,
        // lastSizePosition stays -1.
        if (!TextUtils.isEmpty(paintBean.desc)) {
            for (i in 0 until adapterSize.data.size) {
                adapterSize.data[i].isTouch = true
                if (adapterSize.data[i].sizeID == paintBean.sizeId) {
                    adapterSize.data[i].isSelect = true
                    lastSizePosition = i
                } else {
                    adapterSize.data[i].isSelect = false
                }
            }
            adapterSize.notifyDataSetChanged()
        }
    }

    override fun initListener() {
        PaintListenerHelper(this)
        binding.etCharacterToPaintDesc.addTextChangedListener(object : TextWatcher {
            private var wordNum: CharSequence? = null
            private var selectionStart = 0
            private var selectionEnd = 0
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                coutnt: Int,
                after: Int
            ) {
                wordNum = s
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The counter shows num plus the current length, out of 100.
                binding.tvShowTextNum.setText("${num + s!!.length}/100字")
                selectionStart = binding.etCharacterToPaintDesc.selectionStart
                selectionEnd = binding.etCharacterToPaintDesc.selectionEnd
                if (wordNum?.length!! > 100) {
                    // Removes the characters over 100 just before the cursor, or from the end when
                    // the cursor is too close to the start; setText below fires this watcher
                    // again, which then finds 100 characters and leaves the text alone.
                    val excess = s.length - 100
                    // Example: 105 characters with the cursor at 50 gives excess 5 and
                    // tempSelection 45, so characters 45 to 50 are removed and the cursor lands on
                    // 45; with the cursor at 3, 3 < 5, so characters 100 to 105 are removed
                    // instead.
                    val tempSelection = if (selectionEnd >= excess) selectionEnd - excess else 100
                    s.delete(tempSelection, tempSelection + excess)
                    // setText moves the cursor, so the position after the delete is saved first
                    // and restored after.
                    binding.etCharacterToPaintDesc.setText(s)
                    binding.etCharacterToPaintDesc.setSelection(tempSelection)
                    ToastUtil.show("最多输入100个字")
                }
            }
        })
        // Fires the watcher above, so a description from the bean also updates the counter and is
        // cut to 100 characters.
        binding.etCharacterToPaintDesc.setText(paintBean.desc)
    }

    /**
     * Added to the visible length in the counter.
     */
    private var num = 0

    override fun initResponseListener() {
        super.initResponseListener()
        PaintViewModelHelper(this)
    }

    /**
     * Shows the rounded preview (6 dp corners) once uploadImgUrl is set, and the upload
     * placeholder otherwise.
     */
    fun initLoadImgView() {
        if (!TextUtils.isEmpty(uploadImgUrl)) {
            binding.clUpload.visibility = View.GONE
            binding.clImg.visibility = View.VISIBLE
            ImageUtils.loadCornersImage(
                binding.ivUploadImg,
                uploadImgUrl,
                DpAndPx.dip2px(6F).toInt()
            )
        } else {
            binding.clUpload.visibility = View.VISIBLE
            binding.clImg.visibility = View.GONE
        }
    }

    /**
     * Each sizeID is a "width:height" string that checkDate copies into resolution.
     */
    private fun initPaintDate(): ArrayList<PaintSizeBean> {
        val data = arrayListOf<PaintSizeBean>()
        data.add(PaintSizeBean("768:768", R.mipmap.ic_paint_size_1))
        data.add(PaintSizeBean("768:1024", R.mipmap.ic_paint_size_2))
        data.add(PaintSizeBean("1024:768", R.mipmap.ic_paint_size_3))
        return data
    }

    /**
     * Checks run in order (style, ratio, paid mode, quota, then the input for the current mode)
     * and stop at the first failure with a toast or dialog. style and resolution are written as
     * soon as their checks pass, so a later failure still leaves them updated. For example, status
     * 3 with drawLimit 0 shows the daily-limit dialog and returns false.
     */
    fun checkDate(): Boolean {
        if (lastStylePosition == -1) {
            ToastUtil.showAtCenter("请选择风格类型")
            return false
        }
        // The cast requires the selected item to be a PaintStyleBean.Item.
        style = (adapterStyle.data[lastStylePosition] as PaintStyleBean.Item).style
        if (lastSizePosition == -1) {
            ToastUtil.showAtCenter("请选择图片比例")
            return false
        }
        resolution = (adapterSize.data[lastSizePosition]).sizeID
        if (SpUser.getStatus() != 3 && paintWay) {
            startActivity(SubscriptionActivity::class.java)
            return false
        }

        // Users whose status is not 3 and who have no draws left get an offer to subscribe, which
        // opens SubscriptionActivity on confirm.
        if (SpUser.getStatus() != 3 && drawLimit == 0) {
            DialogHelper.show(
                this,
                OpenLongVipDialog("获取更多绘画次数开通永久会员").setListener(object : OppositeListener {
                    override fun onConfirm() {
                        startActivity(SubscriptionActivity::class.java)
                    }

                    override fun onCancel() {}
                })
            )
            return false
        }

        if (SpUser.getStatus() == 3 && drawLimit == 0) {
            DialogHelper.show(this, PaintNumFinishDialog("今日AI绘画已达上限，请明天再来！"))
            return false
        }

        // The selected text tab decides which input is required.
        if (binding.tvCharacterToPaint.isSelected) {
            if (binding.etCharacterToPaintDesc.text.isNullOrEmpty()) {
                showToast("请输入图片的描述")
                return false
            }
            content = binding.etCharacterToPaintDesc.text.toString()
            // Only a copy of the text is checked: trimmed, lowercased with Locale.ROOT, then
            // passed through changeT_S. content keeps the text exactly as typed.
            if (SensitiveWordUtil.contains(
                    WordsTypeUtil.changeT_S(
                        content.trim().lowercase(
                            Locale.ROOT
                        )
                    )
                ).isFlag
            ) {
                ToastUtil.showAlert("图片描述可能包含敏感词汇\n请修改后重试")
                return false
            }
        } else {
            // In image mode an uploaded picture URL must already be set.
            if (TextUtils.isEmpty(uploadImgUrl)) {
                ToastUtil.show("请上传图片")
                return false
            }
        }

        return true
    }

    /**
     * Swaps the check and uncheck icons between the two options to mirror paintWay.
     */
    fun initPaintWay() {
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

    fun initPaintType(type: Int) {
        // The style list is reloaded for each mode, so the old style index would point into the
        // wrong data.
        lastStylePosition = -1
        when (type) {
            0 -> {
                binding.clCharactersToPicture.visibility = View.VISIBLE
                binding.clPictureToPaint.visibility = View.GONE
                binding.tvCharacterToPaint.isSelected = true
                binding.tvPictureToPaint.isSelected = false
                viewModel.getPaintStyle()
            }
            1 -> {
                binding.clCharactersToPicture.visibility = View.GONE
                binding.clPictureToPaint.visibility = View.VISIBLE
                binding.tvCharacterToPaint.isSelected = false
                binding.tvPictureToPaint.isSelected = true
                viewModel.getImgToImgStyles()
            }
        }
    }

    fun pickFromGallery() {
        // The picker opens only when checkPermission returns true.
        if (PermissionUtil().checkPermission(
                this,
                "android.permission.READ_EXTERNAL_STORAGE",
                "选择图片需要存储权限"
            )
        ) {
            val intent = Intent(Intent.ACTION_PICK, null)
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            startActivityForResult(intent, REQUEST_CODE_PICK_PIC)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_PICK_PIC -> {
                // A cancelled pick returns no data and is ignored.
                if (data != null && data.data != null) {
                    startCropActivity(data.data!!)
                }
            }

            UCrop.REQUEST_CROP -> if (data != null) handleCropResult(data)
            UCrop.RESULT_ERROR -> if (data != null) handleCropError(data)
        }
    }

    private fun startCropActivity(resource: Uri) {
        // The crop output is limited to 900 by 900 pixels.
        UCrop.of(resource, mDestination)
            .withMaxResultSize(900, 900)
            .withOptions(getOptions())
            .start(this)
    }

    private fun handleCropResult(result: Intent) {
        val resultUri = UCrop.getOutput(result)
        if (resultUri != null) {
            // The limit is 1024 * 1024 * 5 = 5,242,880 bytes, measured on the mDestination file
            // rather than on resultUri. The loading dialog opens after verifyImg is called, and
            // this class never closes it.
            if (ImageUtils.calculateImageSize(mDestination.path) < (1024 * 1024 * 5).toLong()) {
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
        val cropError = UCrop.getError(result)
        if (cropError != null) {
            ToastUtil.show(cropError.message)
        } else {
            ToastUtil.show("无法剪切选择图片")
        }
    }

    /**
     * Saves the crop as JPEG at quality 100, allows free-form crop ratios and hides the bottom
     * controls.
     */
    private fun getOptions(): UCrop.Options {
        val options = UCrop.Options()
        options.setToolbarColor(this.resources.getColor(R.color.black_101B36))
        options.setStatusBarColor(this.resources.getColor(R.color.black_101B36))
        options.setHideBottomControls(true)
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        options.setCompressionQuality(100)
        options.setFreeStyleCropEnabled(true)
        options.setAllowedGestures(1, 2, 3)
        return options
    }


    // Fills the description box with the text sent from elsewhere
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshTabOne(event: PaintDescSendEvent) {
        // setText fires the watcher, so text sent here is also cut to 100 characters and updates
        // the counter.
        binding.etCharacterToPaintDesc.setText(event.content.toString())
    }

}
