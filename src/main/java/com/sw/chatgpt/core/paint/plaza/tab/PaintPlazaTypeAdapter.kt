/*
 * Gives one PaintPlazaListFragment page for each category in the list, and the page count is the
 * list size.
 */
package com.sw.chatgpt.core.paint.plaza.tab

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sw.basiclib.base.BaseFragment
import com.sw.chatgpt.core.paint.bean.PaintPlazaTypeBean
import com.sw.chatgpt.core.paint.plaza.PaintPlazaListFragment
import java.util.ArrayList

/**
 * FragmentStateAdapter 状态Fragment适配器
 */
class PaintPlazaTypeAdapter(
    activity: FragmentActivity,
    private val paintPlazaTypeBeans: ArrayList<PaintPlazaTypeBean.Item>,
) : FragmentStateAdapter(activity) {

    /**
     * A recreated page gets a new fragment object for its type and position.
     */
    override fun createFragment(position: Int): BaseFragment {
        return PaintPlazaListFragment.start(paintPlazaTypeBeans[position], position)
    }

    /**
     * Reads the list on each call, so the count follows the list's current size.
     */
    override fun getItemCount(): Int {
        return paintPlazaTypeBeans.size
    }


}
