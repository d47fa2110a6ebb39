package com.sw.chatgpt.core.main.assistant.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sw.chatgpt.core.main.assistant.AssistantListFragment
import com.sw.chatgpt.core.main.assistant.bean.AssistantTypeBean

/**
 * One AssistantListFragment per type, built up front in list order.
 */
class AssistantTypeAdapter(activity: FragmentActivity, private val assisTypes: AssistantTypeBean) : FragmentStateAdapter(activity) {

    private val tabFragmentsCreators = ArrayList<Fragment>()

    init {
        assisTypes.list.forEachIndexed { index, item ->
            tabFragmentsCreators += AssistantListFragment.start(item, index)
        }
    }

    override fun createFragment(position: Int): Fragment {
        return AssistantListFragment.start(assisTypes.list[position], position)
    }

    override fun getItemCount(): Int {
        return tabFragmentsCreators.size
    }
}
