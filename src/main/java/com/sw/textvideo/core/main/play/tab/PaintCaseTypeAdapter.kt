/*
 * Supplies one PaintCaseListFragment per category to a ViewPager2. Every fragment is built in the
 * constructor from the given item and its index, and createFragment returns the prebuilt instance
 * for that position. The item count is fixed by the list size at construction.
 */
package com.sw.textvideo.core.main.play.tab

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.sw.basiclib.base.BaseFragment
import com.sw.textvideo.core.main.play.PaintCaseListFragment
import com.sw.textvideo.core.main.play.bean.PaintCaseTypeBean

class PaintCaseTypeAdapter(
    activity: FragmentActivity,
    paintPlazaTypeBeans: ArrayList<PaintCaseTypeBean.Item>
) :
    FragmentStateAdapter(activity) {
    private val tabFragmentsCreators: ArrayList<BaseFragment> = ArrayList()

    init {
        paintPlazaTypeBeans.forEachIndexed { index, item ->
            tabFragmentsCreators.add(PaintCaseListFragment.start(item, index))
        }
    }

    /**
     * Returns the same instance every time a position is requested, rather than a new fragment.
     */
    override fun createFragment(position: Int): BaseFragment {
        return tabFragmentsCreators[position]
    }

    override fun getItemCount(): Int {
        return tabFragmentsCreators.size
    }


}
