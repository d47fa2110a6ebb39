/*
 * Builds a custom voice-call role from a picked photo, a name, a description and a chosen voice. A
 * picked image is copied into a fixed cache file and uploaded through the view model. The returned
 * code is kept in imgCode and the preview is shown from the local copy. The voice grid uses
 * voiceTypes and select, which the edit page shares, to keep exactly one voice selected. Confirm
 * runs checkInfo, then shows either the create confirmation or the subscription prompt depending
 * on the user status. A true createPortraitResult sets the created flag, posts
 * VoicePortraitChangeEvent and closes the page.
 */
package com.sw.chatgpt.core.main.voice.create

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.voice.adapter.VoiceTypeAdapter
import com.sw.chatgpt.core.main.voice.bean.VoiceTypeBean
import com.sw.chatgpt.core.main.voice.cache.SpVoiceAIPortrait
import com.sw.chatgpt.core.main.voice.dialog.VoiceCreateAlertDialog
import com.sw.chatgpt.core.main.voice.dialog.VoiceLoadingDialog
import com.sw.chatgpt.core.main.voice.event.VoicePortraitChangeEvent
import com.sw.chatgpt.core.portrait.dialog.FunctionAlertDialog
import com.sw.chatgpt.databinding.ActivityVoiceCreatePortraitBinding
import com.sw.chatgpt.util.ImageUtils
import java.io.File

/**
 * 创建语音通话的自定义角色：上传照片，填写名字和描述，选择声音
 */
class VoicePortraitCreateActivity : BaseMvvmActivity<ActivityVoiceCreatePortraitBinding, VoicePortraitViewModel>() {
    /**
     * Request code that onActivityResult matches to recognise the gallery pick result.
     */
    private val REQUEST_CODE_PICK_PIC = 10086
    /**
     * Code returned by the image upload; it stays empty until an upload succeeds, and checkInfo
     * rejects it while empty.
     */
    var imgCode = ""
    /**
     * Selected voice; 0 means none has been chosen yet, which checkInfo rejects.
     */
    var voiceId = 0
    var creatingDialog: VoiceLoadingDialog? = null
    private var upLoadImgDialog: VoiceLoadingDialog? = null
    private val voiceAdapter by lazy(CreateActivityAdapterProvider)
    /**
     * Assigned in initView; onActivityResult and the upload observer read it, so they rely on
     * initView having run first.
     */
    private lateinit var imgFile: File

    override fun getLayout(): Int = R.layout.activity_voice_create_portrait

    override fun initIntentData() {
    }

    override fun initData() {
        // Three columns, so the six voices form two rows.
        binding.rvVoiceList.layoutManager = GridLayoutManager(this, 3)
        binding.rvVoiceList.adapter = voiceAdapter
        voiceAdapter.setNewInstance(voiceTypes())
    }

    override fun initView() {
        initTitle("创建自定义角色")
        creatingDialog = VoiceLoadingDialog(this)
        upLoadImgDialog = VoiceLoadingDialog(this)
        // Fixed cache path, so each new pick overwrites the previous copy.
        imgFile = File(cacheDir, "voicePortrait.jpeg")
    }

    override fun initListener() {
        binding.ivAddPic.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_CODE_PICK_PIC)
            }
        })
        // Clicking a voice makes it the only selected one and records its voiceID.
        voiceAdapter.setOnItemClickListener { _, _, position ->
            voiceId = voiceAdapter.select(position)
        }
        binding.tvCreateConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // checkInfo toasts the first missing field and stops before any dialog is shown.
                if (checkInfo()) {
                    // 仅会员可以创建
                    if (SpUser.getStatus() == 3) {
                        // Status 3 goes to the create confirmation; any other status gets the
                        // subscription prompt instead.
                        DialogHelper.show(this@VoicePortraitCreateActivity, VoiceCreateAlertDialog()
                            .setListener(CreatePortraitConfirmListener(this@VoicePortraitCreateActivity)))
                    } else {
                        DialogHelper.show(this@VoicePortraitCreateActivity, FunctionAlertDialog()
                            .setListener(OpenSubscriptionListener(this@VoicePortraitCreateActivity)))
                    }
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Null when the picker returned no data, for example when the user cancelled.
        val uri = data?.data
        if (requestCode == REQUEST_CODE_PICK_PIC && resultCode == RESULT_OK && uri != null) {
            // 复制到缓存目录后上传校验
            contentResolver.openInputStream(uri)?.use { input -> imgFile.outputStream().use { input.copyTo(it) } }
            // The dialog stays up until stopUploadLoadingResult emits.
            upLoadImgDialog?.show()
            // Uploads the cached copy by file Uri; the code arrives through uploadImgResult.
            viewModel.uploadImg(Uri.fromFile(imgFile))
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.uploadImgResult.observe(this) {
            // An empty code keeps the previous imgCode and preview unchanged.
            if (!TextUtils.isEmpty(it)) {
                imgCode = it
                // The preview loads from the local copy, not from a remote URL.
                ImageUtils.loadImg(binding.ivAddPic, imgFile.path)
            }
        }
        viewModel.stopUploadLoadingResult.observe(this) {
            // Closes the upload dialog on any emission, whether or not a code was produced.
            upLoadImgDialog?.cancel()
        }
        // 提交成功后回到通话页，由它轮询生成结果
        viewModel.createPortraitResult.observe(this) {
            // The creating dialog closes on either outcome; only a true result sets the flag,
            // notifies listeners and closes the page.
            creatingDialog?.cancel()
            if (it) {
                SpVoiceAIPortrait.setVoiceIsCreatePortrait(true)
                EventBusHelper.post(VoicePortraitChangeEvent())
                finish()
            }
        }
    }

    private fun checkInfo(): Boolean {
        // Checks run in the order photo, name, description, voice, and only the first failure is
        // toasted.
        when {
            TextUtils.isEmpty(imgCode) -> ToastUtil.showAtCenter("请上传角色的照片")
            // The text is trimmed, so input made only of whitespace counts as empty.
            TextUtils.isEmpty(binding.etInputRelation.text.toString().trim()) -> ToastUtil.showAtCenter("请输入角色的名字")
            TextUtils.isEmpty(binding.etInputMemory.text.toString().trim()) -> ToastUtil.showAtCenter("请输入角色的描述")
            voiceId == 0 -> ToastUtil.showAtCenter("请选择角色的声音")
            else -> return true
        }
        // Reached only through one of the toast branches.
        return false
    }

    override fun initResume() {
    }
}

/**
 * 可选的声音，voiceID 与通话页的声音类型对应
 */
internal fun voiceTypes() = arrayListOf("Alloy", "Echo", "Fable", "Onyx", "Nova", "Shimmer")
    .mapIndexedTo(ArrayList()) { i, name -> VoiceTypeBean(i + 1, "", name) }

/**
 * 单选一个声音，返回它的voiceID
 */
internal fun VoiceTypeAdapter.select(position: Int): Int {
    // Clears every other item's flag so exactly one voice stays selected; for example, position 2
    // selects the third entry, Fable.
    data.forEachIndexed { i, item -> item.isSelect = i == position }
    // Redraws all rows, since any row's flag may have changed.
    notifyDataSetChanged()
    // Returns the id so that the caller's voiceId mirrors the selection.
    return data[position].voiceID
}
