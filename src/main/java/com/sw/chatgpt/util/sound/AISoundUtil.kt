package com.sw.chatgpt.util.sound

/**
 * 服务端下发的 AI 音色，按 id 取用
 */
object AISoundUtil {

    val aiSoundList = ArrayList<SoundBean.Item>()

    fun initAiSound(list: List<SoundBean.Item>?) {
        // A null list leaves the list empty, so every lookup falls back to the default item.
        aiSoundList.clear()
        list?.let { aiSoundList.addAll(it) }
    }

    /**
     * 没有该 id 时给默认音色
     */
    fun getSoundItem(id: Int): SoundBean.Item =
        aiSoundList.firstOrNull { it.id == id } ?: SoundBean.Item()
}
