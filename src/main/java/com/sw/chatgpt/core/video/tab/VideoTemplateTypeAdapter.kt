package com.sw.chatgpt.core.video.tab

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sw.basiclib.base.BaseFragment
import com.sw.chatgpt.core.video.bean.VideoTemplateTypeBean
import com.sw.chatgpt.core.video.fragment.VideoTemplateListFragment

/**
 * Every page fragment is created up front, one per type in list order, with its index passed
 * alongside the type id.
 */
class VideoTemplateTypeAdapter(activity: FragmentActivity, private val typeBeans: VideoTemplateTypeBean) : FragmentStateAdapter(activity) {

    private val tabFragmentsCreators = ArrayList<BaseFragment>()

    /**
     * A null list throws here, so the adapter needs the same non-null list the helper uses.
     */
    init {
        typeBeans.list!!.forEachIndexed { index, templateTypeListBean ->
            tabFragmentsCreators += VideoTemplateListFragment.start(templateTypeListBean.id, index)
        }
    }

    /**
     * Returns a new instance for the position each time the pager asks for one.
     */
    override fun createFragment(position: Int): BaseFragment {
        return VideoTemplateListFragment.start(typeBeans.list!![position].id, position)
    }

    override fun getItemCount(): Int {
        return tabFragmentsCreators.size
    }
}
