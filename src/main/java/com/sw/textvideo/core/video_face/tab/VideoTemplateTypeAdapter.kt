/*
 * Builds a VideoTemplateListFragment for each entry in the type list, passing the entry's id and
 * its index, and hands those same instances to ViewPager2 by position.
 */
package com.sw.textvideo.core.video_face.tab

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sw.basiclib.base.BaseFragment
import com.sw.textvideo.core.video_face.bean.VideoTemplateTypeBean
import com.sw.textvideo.core.video_face.fragment.VideoTemplateListFragment

class VideoTemplateTypeAdapter(activity: FragmentActivity, typeBeans: VideoTemplateTypeBean) : FragmentStateAdapter(activity) {

    private val tabFragmentsCreators: ArrayList<BaseFragment> = ArrayList<BaseFragment>()

    /**
     * A null list throws here, at construction time.
     */
    init {
        typeBeans.list!!.forEachIndexed { index, dataDTO ->
            tabFragmentsCreators.add(VideoTemplateListFragment.start(dataDTO.id, index))
        }
    }

    /**
     * Returns the instance built in init rather than creating a new one, so position N always maps
     * to the Nth list entry.
     */
    override fun createFragment(position: Int): BaseFragment {
        return tabFragmentsCreators[position]
    }

    override fun getItemCount(): Int {
        return tabFragmentsCreators.size
    }
}
