package com.sw.chatgpt.core.video.tab

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sw.basiclib.base.BaseFragment
import com.sw.chatgpt.core.video.bean.VideoTemplateTypeBean
import com.sw.chatgpt.core.video.fragment.VideoTemplateListFragment

/**
 * Each page fragment is created when the pager asks for it, one per type in list order, with its
 * index passed alongside the type id; a null list throws.
 */
class VideoTemplateTypeAdapter(activity: FragmentActivity, private val typeBeans: VideoTemplateTypeBean) : FragmentStateAdapter(activity) {

    /**
     * Returns a new instance for the position each time the pager asks for one.
     */
    override fun createFragment(position: Int): BaseFragment {
        return VideoTemplateListFragment.start(typeBeans.list!![position].id, position)
    }

    override fun getItemCount(): Int {
        return typeBeans.list!!.size
    }
}
