package com.sw.chatgpt.core.main.create.tab

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sw.chatgpt.core.main.create.CreateListFragment
import com.sw.chatgpt.core.main.create.bean.CreateTypeBean

/**
 * One CreateListFragment per type, in list order, so the tab index is the fragment's position.
 */
class CreateTypeAdapter(activity: FragmentActivity, private val createTypes: CreateTypeBean) :
    FragmentStateAdapter(activity) {

    override fun createFragment(position: Int): Fragment {
        // A new fragment on each call; position must stay below the list size.
        return CreateListFragment.start(createTypes.list[position], position)
    }

    /**
     * Read from the live list, so changes to it show only after the pager is notified.
     */
    override fun getItemCount() = createTypes.list.size
}
