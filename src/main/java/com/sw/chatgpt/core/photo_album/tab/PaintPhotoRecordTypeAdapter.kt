/*
 * Supplies ViewPager2 with two fragments, building a new instance on each request from a map keyed
 * by position. The page count is the map size, and a position with no entry throws
 * IndexOutOfBoundsException.
 */
package com.sw.chatgpt.core.photo_album.tab

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sw.basiclib.base.BaseFragment
import com.sw.chatgpt.core.photo_album.fragment.MyPaintPhotoModelFragment
import com.sw.chatgpt.core.photo_album.fragment.MyPaintPhotoRecordFragment

class PaintPhotoRecordTypeAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private val tabFragmentsCreators: Map<Int, () -> BaseFragment> = mapOf(
        0 to { MyPaintPhotoModelFragment() },
        1 to { MyPaintPhotoRecordFragment() }
    )

    override fun createFragment(position: Int): BaseFragment {
        return tabFragmentsCreators[position]?.invoke() ?: throw IndexOutOfBoundsException()
    }

    override fun getItemCount() = tabFragmentsCreators.size
}
