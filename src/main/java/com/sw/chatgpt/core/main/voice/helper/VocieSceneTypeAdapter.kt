package com.sw.chatgpt.core.main.voice.helper

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sw.basiclib.base.BaseFragment
import com.sw.chatgpt.core.main.voice.VoiceSceneListFragment
import com.sw.chatgpt.core.main.voice.bean.VoiceSceneTypeBean

/**
 * Builds one VoiceSceneListFragment per entry in typeBean.list when its page is asked for, so tab order and count
 * follow that list exactly; an empty list gives zero pages.
 */
class VocieSceneTypeAdapter(activity: FragmentActivity, typeBean: VoiceSceneTypeBean) : FragmentStateAdapter(activity) {

    private val sceneList = typeBean.list

    /**
     * Returns a new instance for the position each time the pager asks for one.
     */
    override fun createFragment(position: Int): BaseFragment {
        //  需要返回 Fragment 的对象
        return VoiceSceneListFragment.start(sceneList[position], position)
    }

    override fun getItemCount(): Int {
        return sceneList.size
    }
}
