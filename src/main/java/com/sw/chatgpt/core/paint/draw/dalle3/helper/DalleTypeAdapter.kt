package com.sw.chatgpt.core.paint.draw.dalle3.helper

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sw.basiclib.base.BaseFragment
import com.sw.chatgpt.core.paint.draw.dalle3.DalleStyleListFragment
import com.sw.chatgpt.core.paint.draw.dalle3.bean.DalleTypeBean

/**
 * Description: : 类别fragment
 */
class DalleTypeAdapter(
    activity: FragmentActivity,
    beans: DalleTypeBean
) :
    FragmentStateAdapter(activity) {
    /**
     * Every page fragment is built up front, one per entry and in list order. That is why
     * createFragment hands back the same instance for a position.
     */
    private val tabFragmentsCreators: ArrayList<BaseFragment> = ArrayList()

    init {
        beans.list.forEachIndexed { index, item -> tabFragmentsCreators.add(DalleStyleListFragment.start(item, index)) }
    }

    override fun createFragment(position: Int): BaseFragment = tabFragmentsCreators[position]

    override fun getItemCount() = tabFragmentsCreators.size
}
