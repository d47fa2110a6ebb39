/*
 * Lets the user build an AI portrait: pick a photo, crop and upload it, fill in relation, form of
 * address and memory, pick a voice, then request creation and poll until it finishes. The gallery
 * result goes to UCrop, whose square output is written to one cache file and uploaded; the code
 * the upload returns is kept in imgCode. On confirm, checkInfo validates the inputs and sets
 * voiceId before the view model's createPortrait is called. A successful create starts a
 * five-second countdown whose finish queries the portrait, and each unfinished query restarts the
 * countdown. Voice items are split by type into male and female grids, and tapping one plays a
 * preview through TempSpeechUtil.
 */
package com.sw.chatgpt.core.portrait

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.net.toFile
import androidx.recyclerview.widget.GridLayoutManager
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.interfaces.SingleListener
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.permission.PermissionUtil
import com.sw.chatgpt.R
import com.sw.chatgpt.chache.SpAIPortrait
import com.sw.chatgpt.chache.SpAiSound
import com.sw.chatgpt.core.portrait.adapter.SoundAdapter
import com.sw.chatgpt.core.portrait.dialog.CreateAlertDialog
import com.sw.chatgpt.core.portrait.dialog.CreateLoadingDialog
import com.sw.chatgpt.core.portrait.dialog.FunctionAlertDialog
import com.sw.chatgpt.core.portrait.dialog.ImgLoadingDialog
import com.sw.chatgpt.core.subscription.SubscriptionActivity
import com.sw.chatgpt.databinding.ActivityCreatePortraitBinding
import com.sw.chatgpt.event.PortraitChangeEvent
import com.sw.chatgpt.util.ImageUtils
import com.sw.chatgpt.util.sound.AISoundUtil
import com.sw.chatgpt.util.sound.SoundBean
import com.yalantis.ucrop.UCrop
import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener
import java.io.File

class CreatePortraitActivity : BaseMvvmActivity<ActivityCreatePortraitBinding, PortraitViewModel>() {
    /**
     * Request code matched in onActivityResult to tell the gallery result apart from UCrop's
     * results.
     */
    private val REQUEST_CODE_PICK_PIC = 10086
    private var upLoadImgDialog: ImgLoadingDialog? = null
    var creatingDialog: CreateLoadingDialog? = null
    var femaleAdapter: SoundAdapter? = null
    var maleAdapter: SoundAdapter? = null
    /**
     * Code returned by a successful upload; it stays empty until then, and checkInfo refuses to
     * create while it is empty.
     */
    var imgCode = ""
    /**
     * Single cache file that UCrop writes to and that both the upload and the preview decode read,
     * so each new crop overwrites the previous one; it is assigned in initView and must be set
     * before any crop or upload result is handled.
     */
    private lateinit var mDestination: Uri
    /**
     * Voice id sent with createPortrait; written only by checkInfo, just before the create request
     * uses it.
     */
    var voiceId = 0
    /**
     * Items of type 2 go here and every other type goes to femaleArrayList; the adapters hold
     * these same list objects, so any change needs a notify to show up.
     */
    val maleArrayList = ArrayList<SoundBean.Item>()
    val femaleArrayList = ArrayList<SoundBean.Item>()
    /**
     * Countdown of 5000 ms ticking every 1000 ms; only onFinish does work, so each start means one
     * portrait query about five seconds later.
     */
    private val timer = CountDownTimerSupport(5000, 1000)

    override fun getLayout(): Int {
        return R.layout.activity_create_portrait
    }

    override fun initIntentData() {

    }

    override fun initResume() {

    }

    /**
     * The adapters wrap the same list objects that are filled later, so refilling only needs
     * notifyDataSetChanged. Items come either from the cached AISoundUtil list when SpAiSound
     * reports it available, or from the view model, whose answer arrives in getAiSoundResult.
     */
    override fun initData() {
        maleAdapter = SoundAdapter(this, maleArrayList)
        femaleAdapter = SoundAdapter(this, femaleArrayList)
        binding.rvVoiceListFemale.adapter = femaleAdapter
        binding.rvVoiceListFemale.layoutManager = GridLayoutManager(this, 3)

        binding.rvVoiceListMale.adapter = maleAdapter
        binding.rvVoiceListMale.layoutManager = GridLayoutManager(this, 3)

        if (SpAiSound.getAiSound()) {
            femaleArrayList.clear()
            maleArrayList.clear()
            AISoundUtil.aiSoundList.forEach {
                if (it.type == 2) {
                    maleArrayList.add(it)
                } else {
                    femaleArrayList.add(it)
                }
            }
            maleAdapter?.notifyDataSetChanged()
            femaleAdapter?.notifyDataSetChanged()
        } else {
            // In this branch the lists stay empty until getAiSoundResult appends the fetched
            // items.
            femaleArrayList.clear()
            maleArrayList.clear()
            viewModel.getAiSound()
        }
    }

    /**
     * The female tab is marked selected before initVoiceView(true), so that call finds it already
     * selected and its guarded block does not run.
     */
    override fun initView() {
        upLoadImgDialog = ImgLoadingDialog(this)
        creatingDialog = CreateLoadingDialog(this)
        mDestination = Uri.fromFile(File(cacheDir, "cropImage.jpeg"))
        binding.tvFemale.isSelected = true
        binding.tvMale.isSelected = false
        binding.tvCreateConfirm.text = "生成AI人像"
        initVoiceView(true)
    }

    /**
     * The item click listeners are attached through ?., so they are set only if initData has
     * already created the adapters.
     */
    override fun initListener() {
        binding.ivAddPic.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                pickFromGallery()
            }
        })

        binding.tvFemale.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                initVoiceView(true)
            }
        })

        binding.tvMale.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                initVoiceView(false)
            }
        })

        binding.tvCreateConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                // Validation runs first; the stored user status is checked only afterwards. With
                // status 3, confirming the dialog sends the three texts and voiceId to
                // createPortrait and shows the loading dialog; any other status gets a dialog
                // whose confirm opens SubscriptionActivity.
                if (checkInfo()) {
                    if (SpUser.getStatus() == 3) {
                        DialogHelper.show(this@CreatePortraitActivity, CreateAlertDialog().setListener(object :
                            SingleListener {
                            override fun onConfirm() {
                                viewModel.createPortrait(imgCode, binding.etInputRelation.text.toString(), binding.etInputAddress.text.toString(), binding.etInputMemory.text.toString(), voiceId)
                                creatingDialog?.show()
                            }
                        }))
                    } else {
                        DialogHelper.show(this@CreatePortraitActivity, FunctionAlertDialog().setListener(object :
                            SingleListener {
                            override fun onConfirm() {
                                startActivity(SubscriptionActivity::class.java)
                            }
                        }))
                    }
                }
            }
        })

        // Each finished countdown issues one queryPortrait; the query observer decides whether to
        // start the countdown again, which gives the polling loop.
        timer.setOnCountDownTimerListener(object : OnCountDownTimerListener {
            override fun onFinish() {
                viewModel.queryPortrait()
            }

            override fun onCancel() {

            }

            override fun onTick(millisUntilFinished: Long) {

            }

        })

        // Tapping a male voice clears every isSpeak flag, stops any current speech, then previews
        // the tapped item with a greeting plus the current address text. onBegin marks the
        // position it reports as speaking and onCompleted clears all flags again, each followed by
        // a full refresh.
        maleAdapter?.setOnItemClickListener { position ->
            run {
                maleArrayList.forEach { item ->
                    run {
                        if (item.isSpeak) {
                            item.isSpeak = false
                        }
                    }
                }
                TempSpeechUtil(this).stopSpeech()
                TempSpeechUtil(this).start(
                    position,
                    maleArrayList[position],
                    "您好，亲爱的" + binding.etInputAddress.text,
                    object : TempSpeechUtil.SpeechStartListener {
                        override fun onBegin(position: Int) {
                            maleArrayList[position].isSpeak = true
                            maleAdapter?.notifyDataSetChanged()
                        }

                        override fun onCompleted() {
                            maleArrayList.forEach { item ->
                                run {
                                    if (item.isSpeak) {
                                        item.isSpeak = false
                                    }
                                }
                            }
                            maleAdapter?.notifyDataSetChanged()
                        }

                    })
            }
        }

        // Same preview flow as the male list, on femaleArrayList and femaleAdapter.
        femaleAdapter?.setOnItemClickListener { position ->
            run {
                femaleArrayList.forEach { item ->
                    run {
                        if (item.isSpeak) {
                            item.isSpeak = false
                        }
                    }
                }
                TempSpeechUtil(this).stopSpeech()
                TempSpeechUtil(this).start(
                    position,
                    femaleArrayList[position],
                    "您好，亲爱的" + binding.etInputAddress.text,
                    object : TempSpeechUtil.SpeechStartListener {
                        override fun onBegin(position: Int) {
                            femaleArrayList[position].isSpeak = true
                            femaleAdapter?.notifyDataSetChanged()
                        }

                        override fun onCompleted() {
                            femaleArrayList.forEach { item ->
                                run {
                                    if (item.isSpeak) {
                                        item.isSpeak = false
                                    }
                                }
                            }
                            femaleAdapter?.notifyDataSetChanged()
                        }

                    })
            }
        }

        // Every change pushes the whole address text, as it reads after the change, to both
        // adapters.
        binding.etInputAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                femaleAdapter?.setAddress(s.toString())
                maleAdapter?.setAddress(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        binding.tvBackChat.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                finish()
            }

        })

    }

    override fun initResponseListener() {
        super.initResponseListener()
        // The upload dialog closes on every result. An empty code leaves imgCode as it was; a
        // non-empty one is stored and the preview is decoded from the local cropped file at
        // mDestination.
        viewModel.uploadImgResult.observe(this) {
            upLoadImgDialog?.cancel()
            if (!TextUtils.isEmpty(it)) {
                imgCode = it
                val bitmap = BitmapFactory.decodeFile(mDestination.toFile().path)
                ImageUtils.loadRound(binding.ivAddPic, bitmap)
                binding.ivAddPic.setImageBitmap(bitmap)
            }
        }

        // Lets the view model close the upload dialog without delivering a code.
        viewModel.stopUploadLoadingResult.observe(this) {
            upLoadImgDialog?.cancel()
        }

        // On success it posts PortraitChangeEvent, sets the creating flag, shows the loading
        // animation and starts the first five-second wait before polling; on failure any running
        // countdown is stopped.
        viewModel.createPortraitResult.observe(this) {
            creatingDialog?.cancel()
            if (it) {
                EventBusHelper.post(PortraitChangeEvent())
                SpAIPortrait.setIsCreatePortrait(true)
                showCreating(false)
                timer.start()
            } else {
                timer.stop()
            }
        }

        // A null bean, an empty list, a count of 0 or a last item whose sys is not 0 all restart
        // the countdown. Example: a list of 3 items with count 2 and sys 0 on the item at index 2
        // clears the flag and shows the success view, which ends polling. A null list throws at
        // the !! before any check.
        viewModel.queryPortraitResult.observe(this) { portraitQueryBean ->
            portraitQueryBean?.let {
                if (portraitQueryBean.list!!.size > 0) {
                    // the newest portrait is finished once its sys flag is 0
                    if (portraitQueryBean.count > 0 && checkNotNull(portraitQueryBean.list?.get(portraitQueryBean.list!!.size - 1)?.sys) == 0) {
                        SpAIPortrait.setIsCreatePortrait(false)
                        showCreating(true)
                    } else {
                        timer.start()
                    }
                } else {
                    timer.start()
                }
            } ?: let {
                timer.start()
            }
        }

        // Fetched items are appended by type without clearing the lists first, so each emission
        // adds to what is already there. An empty list changes nothing; a null list throws at !!.
        viewModel.getAiSoundResult.observe(this) { aiSoundBean ->
            aiSoundBean?.let {
                if (it.list!!.size > 0) {
                    it.list!!.forEach { item ->
                        if (item.type == 2) {
                            maleArrayList.add(item)
                        } else {
                            femaleArrayList.add(item)
                        }
                    }
                    maleAdapter?.notifyDataSetChanged()
                    femaleAdapter?.notifyDataSetChanged()
                }
            }
        }

    }

    /**
     * Both branches hide the form and show the creating panel. true shows the success animation
     * and text and hides the time label; false shows the loading animation and the time label.
     * Animations are decoded from assets and loop without end (loops -1); a parse error leaves the
     * view without animation.
     */
    private fun showCreating(creatingComplete: Boolean) {
        if (creatingComplete) {
            binding.nsCreateInfo.visibility = View.GONE
            binding.clCreating.visibility = View.VISIBLE
            val parser = SVGAParser(this)
            parser.decodeFromAssets(
                "avatar_success.svga",
                object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        binding.svgaStatus.videoItem = videoItem
                        binding.svgaStatus.loops = -1
                        binding.svgaStatus.startAnimation()
                    }

                    override fun onError() {}
                })
            binding.tvCreating.text = "AI人像生成成功啦，快去跟TA聊天吧"
            binding.tvCreatingTime.visibility = View.GONE
        } else {
            binding.nsCreateInfo.visibility = View.GONE
            binding.clCreating.visibility = View.VISIBLE
            val parser = SVGAParser(this)
            parser.decodeFromAssets(
                "avatar_loading.svga",
                object : SVGAParser.ParseCompletion {
                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        binding.svgaStatus.videoItem = videoItem
                        binding.svgaStatus.loops = -1
                        binding.svgaStatus.startAnimation()
                    }

                    override fun onError() {}
                })
            binding.tvCreating.text = "AI人像正在制作中..."
            binding.tvCreatingTime.visibility = View.VISIBLE
        }

    }

    /**
     * The system picker opens only when the permission check returns true; its result comes back
     * in onActivityResult under REQUEST_CODE_PICK_PIC.
     */
    private fun pickFromGallery() {
        if (PermissionUtil().checkPermission(this, "android.permission.READ_EXTERNAL_STORAGE", "选择图片需要存储权限")) {
            val intent = Intent(Intent.ACTION_PICK, null)
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            startActivityForResult(intent, REQUEST_CODE_PICK_PIC)
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast. The photo code comes
     * first; relation, address and memory each get an empty check and then a sensitive-word check;
     * a voice selection comes last. On success it also sets voiceId.
     */
    private fun checkInfo(): Boolean {
        if (TextUtils.isEmpty(imgCode)) {
            ToastUtil.showAtCenter("请上传TA的照片")
            return false
        }
        if (TextUtils.isEmpty(binding.etInputRelation.text.toString())) {
            ToastUtil.showAtCenter("请输入和TA的关系")
            return false
        }
        if (com.sw.chatgpt.util.sensitive.SensitiveWordUtil.contains(binding.etInputRelation.text.toString()).isFlag) {
            ToastUtil.showAtCenter("请注意认真填写和TA的关系，内容存在敏感词")
            return false
        }
        if (TextUtils.isEmpty(binding.etInputAddress.text.toString())) {
            ToastUtil.showAtCenter("请输入TA对你的称呼")
            return false
        }
        if (com.sw.chatgpt.util.sensitive.SensitiveWordUtil.contains(binding.etInputAddress.text.toString()).isFlag) {
            ToastUtil.showAtCenter("请注意认真填写TA对你的称呼，内容存在敏感词")
            return false
        }
        if (TextUtils.isEmpty(binding.etInputMemory.text.toString())) {
            ToastUtil.showAtCenter("请输入和TA的回忆")
            return false
        }
        if (com.sw.chatgpt.util.sensitive.SensitiveWordUtil.contains(binding.etInputMemory.text.toString()).isFlag) {
            ToastUtil.showAtCenter("请注意认真填写和TA的回忆，内容存在敏感词")
            return false
        }
        if (maleAdapter?.selectItemData == null && femaleAdapter?.selectItemData == null) {
            ToastUtil.showAtCenter("请选择人像的声音")
            return false
        }
        // Reached only when at least one adapter has a selection. The female selection wins when
        // both have one, and checkNotNull throws if the chosen selection's id is null.
        voiceId = checkNotNull(if (femaleAdapter?.selectItemData != null) {
            femaleAdapter?.selectItemData?.id
        } else {
            maleAdapter?.selectItemData?.id
        })
        return true
    }

    /**
     * true shows the female list and false the male list; a call for the tab already selected
     * changes nothing. A real switch clears every speaking flag in both lists, stops speech, then
     * calls resetItem on both adapters and refreshes them.
     */
    private fun initVoiceView(status: Boolean) {
        if (status) {
            if (!binding.tvFemale.isSelected) {
                binding.tvFemale.isSelected = true
                binding.tvMale.isSelected = false
                binding.rvVoiceListFemale.visibility = View.VISIBLE
                binding.rvVoiceListMale.visibility = View.GONE
                femaleArrayList.forEach { item ->
                    run {
                        if (item.isSpeak) {
                            item.isSpeak = false
                        }

                    }
                }
                maleArrayList.forEach { item ->
                    run {
                        if (item.isSpeak) {
                            item.isSpeak = false
                        }
                    }
                }
                TempSpeechUtil(this).stopSpeech()
                maleAdapter?.resetItem()
                maleAdapter?.notifyDataSetChanged()
                femaleAdapter?.resetItem()
                femaleAdapter?.notifyDataSetChanged()
            }
        } else {
            if (!binding.tvMale.isSelected) {
                binding.tvFemale.isSelected = false
                binding.tvMale.isSelected = true
                binding.rvVoiceListFemale.visibility = View.GONE
                binding.rvVoiceListMale.visibility = View.VISIBLE
                femaleArrayList.forEach { item ->
                    run {
                        if (item.isSpeak) {
                            item.isSpeak = false
                        }
                    }
                }
                maleArrayList.forEach { item ->
                    run {
                        if (item.isSpeak) {
                            item.isSpeak = false
                        }

                    }
                }
                TempSpeechUtil(this).stopSpeech()
                femaleAdapter?.resetItem()
                femaleAdapter?.notifyDataSetChanged()
                maleAdapter?.resetItem()
                maleAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Routing uses the request code only: resultCode is never read, and a null intent is ignored
     * in every branch. A picked image goes to cropping and a crop result goes to upload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_PICK_PIC) {
            if (data != null) {
                if (data.data != null) {
                    startCropActivity(data.data)
                }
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

    /**
     * Crops to a square of at most 900 by 900, saved as JPEG at quality 100 with a circular dimmed
     * overlay, into mDestination. uri must not be null; onActivityResult passes it only after a
     * null check.
     */
    private fun startCropActivity(uri: Uri?) {
        val options = UCrop.Options()
        options.setToolbarColor(resources.getColor(R.color.black_101B36))
        options.setStatusBarColor(resources.getColor(R.color.black_101B36))
        options.setHideBottomControls(true)
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        options.setCompressionQuality(100)
        options.setCircleDimmedLayer(true)
        UCrop.of(uri!!, mDestination)
            .withAspectRatio(1.0f, 1.0f)
            .withMaxResultSize(900, 900)
            .withOptions(options)
            .start(this)
    }

    /**
     * UCrop's output is only checked for null; the upload is given mDestination, the crop target
     * set in startCropActivity.
     */
    private fun handleCropResult(result: Intent) {
        val resultUri = UCrop.getOutput(result)
        if (resultUri != null) {
            viewModel.uploadImg(mDestination)
            upLoadImgDialog?.show()
        } else {
            ToastUtil.show("无法剪切选择图片")
        }
    }

    /**
     * Shows the message of the crop exception, or the generic toast when the intent carries no
     * error.
     */
    private fun handleCropError(result: Intent) {
        val cropError = UCrop.getError(result)
        if (cropError != null) {
            ToastUtil.show(cropError.message)
        } else {
            ToastUtil.show("无法剪切选择图片")
        }
    }

    /**
     * Stops a running countdown so no further queryPortrait is issued after the activity is gone.
     */
    override fun onDestroy() {
        if (timer.isStart) {
            timer.stop()
        }
        super.onDestroy()
    }

}
