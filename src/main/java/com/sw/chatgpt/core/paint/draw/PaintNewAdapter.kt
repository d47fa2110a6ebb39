/*
 * Supplies the paint pages to ViewPager2, building each fragment lazily from a position-keyed
 * factory map so the pager can recreate pages when it needs them; only page 2 receives the
 * PaintBean.
 */
package com.sw.chatgpt.core.paint.draw

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sw.basiclib.base.BaseFragment
import com.sw.chatgpt.core.paint.bean.PaintBean
import com.sw.chatgpt.core.paint.draw.dalle3.DallePaintFragment
import com.sw.chatgpt.core.paint.draw.mj.MjPaintFragment

class PaintNewAdapter(activity: FragmentActivity, bean: PaintBean) : FragmentStateAdapter(activity) {

    private val tabFragmentsCreators: Map<Int, () -> BaseFragment> = mapOf(
        0 to { MjPaintFragment() },
        1 to { DallePaintFragment() },
        2 to { WordPaintFragment.start(bean) },
        3 to { PicturePaintFragment() }
    )

    override fun getItemCount(): Int = tabFragmentsCreators.size

    override fun createFragment(position: Int): BaseFragment {
        // Positions outside 0–3 have no factory and throw.
        return tabFragmentsCreators[position]?.invoke() ?: throw IndexOutOfBoundsException()
    }
}
