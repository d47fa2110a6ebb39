/*
 * Event carrying one VoiceSceneBean item, held in a reassignable field.
 */
package com.sw.chatgpt.core.main.voice.event

import com.sw.basiclib.event.base.BaseEvent
import com.sw.chatgpt.core.main.voice.bean.VoiceSceneBean

class VoiceSceneEvent(var item: VoiceSceneBean.Item) : BaseEvent()
