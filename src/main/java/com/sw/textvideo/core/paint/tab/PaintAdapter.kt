/*
 * Feeds a ViewPager2 with four paint screens, each built on demand by a factory lambda keyed by
 * page position; only the position-2 screen receives the PaintBean given to the constructor.
 */
package com.sw.textvideo.core.paint.tab

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sw.basiclib.base.BaseFragment
import com.sw.chatgpt.core.paint.draw.dalle3.DallePaintFragment
import com.sw.chatgpt.core.paint.draw.mj.MjPaintFragment
import com.sw.chatgpt.core.paint.draw.PicturePaintFragment
import com.sw.chatgpt.core.paint.draw.WordPaintFragment
import com.sw.chatgpt.core.paint.bean.PaintBean

class PaintAdapter(activity: FragmentActivity, bean: PaintBean) :
    FragmentStateAdapter(activity) {
    /**
     * Keys must stay contiguous from 0, because getItemCount reports the map size and
     * createFragment looks pages up by position.
     */
    private val tabFragmentsCreators: Map<Int, () -> BaseFragment> = mapOf(
        0 to { MjPaintFragment() },
        1 to { DallePaintFragment() },
        2 to { WordPaintFragment.start(bean) },//文生图
        3 to { PicturePaintFragment() }
    )

    override fun getItemCount() = tabFragmentsCreators.size
    override fun createFragment(position: Int): BaseFragment {
        return tabFragmentsCreators[position]?.invoke() ?: throw IndexOutOfBoundsException()
    }
}
