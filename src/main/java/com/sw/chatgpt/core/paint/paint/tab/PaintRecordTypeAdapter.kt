package com.sw.chatgpt.core.paint.paint.tab

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.sw.basiclib.base.BaseFragment
import com.sw.chatgpt.core.paint.draw.bean.PaintResultTypeBean
import com.sw.chatgpt.core.paint.paint.fragment.PaintRecordListFragment

/**
 * Builds one list fragment per type in the constructor, so the fragment count and order match
 * types.
 */
class PaintRecordTypeAdapter(activity: FragmentActivity, types: ArrayList<PaintResultTypeBean>) : FragmentStateAdapter(activity) {
    private val tabFragmentsCreators: ArrayList<BaseFragment> = arrayListOf()

    init {
        types.forEach {
            tabFragmentsCreators += PaintRecordListFragment.start(it)
        }
    }

    /**
     * Returns the instance made in init, not a new one, so asking twice for the same position
     * yields the same fragment.
     */
    override fun createFragment(position: Int): BaseFragment {
        return tabFragmentsCreators[position]
    }

    override fun getItemCount(): Int {
        return tabFragmentsCreators.size
    }
}
