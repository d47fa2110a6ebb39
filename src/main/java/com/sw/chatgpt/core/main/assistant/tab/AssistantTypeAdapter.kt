/*
 * Backs a ViewPager2 with one page per assistant type. FragmentStateAdapter may destroy a page's
 * fragment and call createFragment again for the same position later.
 */
package com.sw.chatgpt.core.main.assistant.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sw.chatgpt.core.main.assistant.AssistantListFragment
import com.sw.chatgpt.core.main.assistant.bean.AssistantTypeBean

/**
 * One AssistantListFragment per type, in list order, built when the pager asks for its page.
 */
class AssistantTypeAdapter(activity: FragmentActivity, private val assisTypes: AssistantTypeBean) : FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        // getItemCount reads the same list, so positions stay in range as long as the list is not
        // changed without notifying the adapter.
        return AssistantListFragment.start(assisTypes.list[position], position)
    }

    override fun getItemCount(): Int {
        return assisTypes.list.size
    }
}
