package com.sw.chatgpt.core.paint.draw.mj.helper

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sw.basiclib.base.BaseFragment
import com.sw.chatgpt.core.paint.draw.mj.MjStyleListFragment
import com.sw.chatgpt.core.paint.draw.mj.bean.MjTypeBean

class MjTypeAdapter(activity: FragmentActivity, private val beans: MjTypeBean) :
    FragmentStateAdapter(activity) {

    /**
     * Hands back a new instance for the position each time the pager asks for one.
     */
    override fun createFragment(position: Int): BaseFragment {
        return MjStyleListFragment.start(beans.list[position], position)
    }

    override fun getItemCount(): Int = beans.list.size

}
