package com.sw.chatgpt.core.paint.paint.tab

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.sw.basiclib.base.BaseFragment
import com.sw.chatgpt.core.paint.draw.bean.PaintResultTypeBean
import com.sw.chatgpt.core.paint.paint.fragment.PaintRecordListFragment

/**
 * Builds one list fragment per type when its page is asked for, so the fragment count and order
 * match types.
 */
class PaintRecordTypeAdapter(activity: FragmentActivity, private val types: ArrayList<PaintResultTypeBean>) : FragmentStateAdapter(activity) {
    /**
     * Returns a new instance for the type at the position each time it is asked for.
     */
    override fun createFragment(position: Int): BaseFragment {
        return PaintRecordListFragment.start(types[position])
    }

    override fun getItemCount(): Int {
        return types.size
    }
}
