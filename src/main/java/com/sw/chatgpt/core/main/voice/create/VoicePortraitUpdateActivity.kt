/*
 * Edits an existing custom role's name, description and voice. start attaches the portrait as an
 * extra, and initIntentData reads it back together with its current voice. initView fills the
 * image and text fields, and the grid preselects the matching voice using the shared voiceTypes
 * and select. Confirm validates the trimmed fields and calls updatePortrait with the portrait id.
 * A true updatePortraitResult posts VoicePortraitChangeEvent and closes the page.
 */
package com.sw.chatgpt.core.main.voice.create

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.voice.bean.VoicePortraitItemBean
import com.sw.chatgpt.core.main.voice.event.VoicePortraitChangeEvent
import com.sw.chatgpt.databinding.ActivityVoiceUpdatePortraitBinding
import com.sw.chatgpt.util.ImageUtils

/**
 * 编辑自定义角色的名字、描述和声音
 */
class VoicePortraitUpdateActivity : BaseMvvmActivity<ActivityVoiceUpdatePortraitBinding, VoicePortraitViewModel>() {

    /**
     * start puts the portrait in under KEY_PORTRAIT as a Serializable extra, and initIntentData
     * reads it back under the same key.
     */
    companion object {
        private const val KEY_PORTRAIT = "key_portrait"

        @JvmStatic
        fun start(context: Context, bean: VoicePortraitItemBean) {
            context.startActivity(Intent(context, VoicePortraitUpdateActivity::class.java).putExtra(KEY_PORTRAIT, bean))
        }
    }

    private var portrait = VoicePortraitItemBean()
    private var voiceId = 0
    private val voiceAdapter by lazy(UpdateActivityAdapterProvider)

    override fun getLayout(): Int = R.layout.activity_voice_update_portrait

    override fun initIntentData() {
        // The cast fails when the extra is absent or of another type, so this page has to be
        // opened through start.
        portrait = intent.getSerializableExtra(KEY_PORTRAIT) as VoicePortraitItemBean
        // Starts from the stored voice, so confirming without a new choice keeps that voice.
        voiceId = portrait.voice
    }

    override fun initData() {
        binding.rvVoiceList.layoutManager = GridLayoutManager(this, 3)
        binding.rvVoiceList.adapter = voiceAdapter
        // Marks the row whose voiceID equals the current voice; if none matches, no row starts
        // selected.
        voiceAdapter.setNewInstance(voiceTypes().onEach { it.isSelect = it.voiceID == voiceId })
    }

    override fun initView() {
        initTitle("编辑自定义角色")
        ImageUtils.loadImg(binding.ivPortrait, portrait.imgUrl)
        binding.etInputRelation.setText(portrait.nickName)
        binding.etInputMemory.setText(portrait.describeStr)
    }

    override fun initListener() {
        voiceAdapter.setOnItemClickListener { _, _, position ->
            voiceId = voiceAdapter.select(position)
        }
        binding.tvUpdateConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                val name = binding.etInputRelation.text.toString().trim()
                val describe = binding.etInputMemory.text.toString().trim()
                // The name is checked before the description; voiceId is not checked here because
                // it is seeded from the portrait.
                when {
                    TextUtils.isEmpty(name) -> ToastUtil.showAtCenter("请输入角色的名字")
                    TextUtils.isEmpty(describe) -> ToastUtil.showAtCenter("请输入角色的描述")
                    else -> viewModel.updatePortrait(name, describe, voiceId, portrait.id)
                }
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.updatePortraitResult.observe(this) {
            // On a false result the page stays open, so the user can try again.
            if (it) {
                EventBusHelper.post(VoicePortraitChangeEvent())
                finish()
            }
        }
    }

    override fun initResume() {
    }
}
