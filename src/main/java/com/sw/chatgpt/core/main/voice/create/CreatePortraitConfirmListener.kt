/*
 * On confirm, sends the activity's image code, the relation and memory input texts and voice ID to
 * viewModel.createPortrait, then shows creatingDialog when it is non-null.
 */
package com.sw.chatgpt.core.main.voice.create

import com.sw.basiclib.interfaces.SingleListener
import com.sw.chatgpt.databinding.ActivityVoiceCreatePortraitBinding

/**
 * 确认创建形象
 */
class CreatePortraitConfirmListener(private val activity: VoicePortraitCreateActivity) :
    SingleListener {
    override fun onConfirm() {
        activity.viewModel.createPortrait(
            (activity.imgCode),
            activity.binding.etInputRelation.text.toString(),
            activity.binding.etInputMemory.text.toString(),
            (activity.voiceId)
        )
        activity.creatingDialog?.show()

    }
}
