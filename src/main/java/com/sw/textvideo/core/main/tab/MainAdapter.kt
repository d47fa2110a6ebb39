/*
 * Feeds the four main screens to a ViewPager2, keyed by positions 0 to 3. Each map value is a
 * factory, so createFragment builds a new fragment on every call, and a position missing from the
 * map throws IndexOutOfBoundsException. The page count is the map's size.
 */
package com.sw.textvideo.core.main.tab

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.sw.basiclib.base.BaseFragment
import com.sw.textvideo.core.main.article_new.ArticleFragment_New
import com.sw.textvideo.core.main.index.IndexFragment
import com.sw.textvideo.core.main.mine.MineFragment
import com.sw.textvideo.core.main.play.PlayFragment

class MainAdapter(activity: FragmentActivity) :
    FragmentStateAdapter(activity) {
    private val tabFragmentsCreators: Map<Int, () -> BaseFragment> = mapOf(
        0 to { IndexFragment() },
        1 to { ArticleFragment_New() },
        2 to { PlayFragment() },
        3 to { MineFragment() }
    )

    override fun createFragment(position: Int): BaseFragment {
        return tabFragmentsCreators[position]?.invoke() ?: throw IndexOutOfBoundsException()
    }

    override fun getItemCount(): Int {
        return tabFragmentsCreators.size
    }


}
