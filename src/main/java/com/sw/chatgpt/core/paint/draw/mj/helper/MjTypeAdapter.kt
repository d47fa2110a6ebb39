package com.sw.chatgpt.core.paint.draw.mj.helper

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sw.basiclib.base.BaseFragment
import com.sw.chatgpt.core.paint.draw.mj.MjStyleListFragment
import com.sw.chatgpt.core.paint.draw.mj.bean.MjTypeBean

class MjTypeAdapter(activity: FragmentActivity, private val beans: MjTypeBean) :
    FragmentStateAdapter(activity) {

    //数据源
    private var tabFragmentsCreators: ArrayList<BaseFragment> = arrayListOf()

    /**
     * One fragment per list entry, created up front with its item and index.
     */
    init {
        beans.list.forEachIndexed { index, item ->
            tabFragmentsCreators.add(MjStyleListFragment.start(item, index))
        }
    }


    /**
     * Hands back a new instance for the position each time the pager asks for one.
     */
    override fun createFragment(position: Int): BaseFragment {
        return MjStyleListFragment.start(beans.list[position], position)
    }

    override fun getItemCount(): Int = tabFragmentsCreators.size

}
