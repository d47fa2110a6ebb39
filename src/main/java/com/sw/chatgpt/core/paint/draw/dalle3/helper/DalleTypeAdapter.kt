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
    private val beans: DalleTypeBean
) :
    FragmentStateAdapter(activity) {
    /**
     * One page fragment per entry, in list order; createFragment builds a new one each time the
     * pager asks for a position.
     */
    override fun createFragment(position: Int): BaseFragment = DalleStyleListFragment.start(beans.list[position], position)

    override fun getItemCount() = beans.list.size
}
