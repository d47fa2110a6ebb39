package com.sw.chatgpt.core.paint.draw.mj.helper

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sw.basiclib.base.BaseFragment
import com.sw.chatgpt.core.paint.draw.mj.MjStyleListFragment
import com.sw.chatgpt.core.paint.draw.mj.bean.MjTypeBean

class MjTypeAdapter(activity: FragmentActivity, beans: MjTypeBean) :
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
     * Hands back the instance made in init instead of a new one, so each position always gets the
     * same fragment object.
     */
    override fun createFragment(position: Int): BaseFragment {
        return tabFragmentsCreators[position]
    }

    override fun getItemCount(): Int = tabFragmentsCreators.size

}
