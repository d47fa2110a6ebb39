/*
 * Supplies the five record fragments for the ViewPager2, one per fixed position, each built from
 * the matching entry of types.
 */
package com.sw.textvideo.core.paint.record.tab

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sw.basiclib.base.BaseFragment
import com.sw.textvideo.core.paint.record.bean.PaintResultTypeBean
import com.sw.textvideo.core.paint.record.fragment.PaintRecordAllFragment
import com.sw.textvideo.core.paint.record.fragment.PaintRecordDalleFragment
import com.sw.textvideo.core.paint.record.fragment.PaintRecordMjFragment
import com.sw.textvideo.core.paint.record.fragment.PaintRecordPictureFragment
import com.sw.textvideo.core.paint.record.fragment.PaintRecordWordFragment

private typealias Creator = () -> BaseFragment

/**
 * description:绘画记录分类fragment的适配器
 */
class PaintRecordTypeAdapter(
    activity: FragmentActivity,
    types: ArrayList<PaintResultTypeBean>
) : FragmentStateAdapter(activity) {
    /**
     * The lambdas delay both fragment creation and the types lookup until a page is needed, so
     * types must hold at least five entries by then or the index throws.
     */
    private val tabFragmentsCreators: Map<Int, Creator> = mapOf(
        0 to { PaintRecordAllFragment.start(types[0]) },
        1 to { PaintRecordMjFragment.start(types[1]) },
        2 to { PaintRecordDalleFragment.start(types[2]) },
        3 to { PaintRecordWordFragment.start(types[3]) },
        4 to { PaintRecordPictureFragment.start(types[4]) }
    )

    /**
     * FragmentStateAdapter calls this whenever a page has no live fragment. Each call builds a new
     * instance, and a position with no creator throws.
     */
    override fun createFragment(position: Int): BaseFragment {
        return tabFragmentsCreators[position]?.invoke()
            ?: throw IndexOutOfBoundsException()
    }

    override fun getItemCount(): Int = tabFragmentsCreators.size
}
