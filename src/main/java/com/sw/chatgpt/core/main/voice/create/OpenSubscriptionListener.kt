/*
 * On confirm, starts SubscriptionActivity from the given VoicePortraitCreateActivity and does
 * nothing else.
 */
package com.sw.chatgpt.core.main.voice.create

import com.sw.basiclib.interfaces.SingleListener
import com.sw.chatgpt.core.subscription.SubscriptionActivity

/**
 * 开通会员
 */
class OpenSubscriptionListener(private val activity: VoicePortraitCreateActivity) :
    SingleListener {
    override fun onConfirm() {
        activity.startActivity(SubscriptionActivity::class.java)
    }
}
