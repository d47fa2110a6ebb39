/*
 * Links the main TabLayout with the ViewPager2 that holds the four MainAdapter screens, and gives
 * each tab a custom view with an icon and a title chosen by position. Swiping is turned off, so
 * pages change only through the tabs. The mediator is built with smooth scrolling off, so a tab
 * switch jumps straight to its page. Positions 0 to 3 in getTabIcon and getTabText must stay in
 * step with MainAdapter's map.
 */
package com.sw.textvideo.core.main.tab

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sw.textvideo.R
import com.sw.textvideo.core.main.MainActivity

class MainTabHelper(
    private val activity: MainActivity,
) {

    fun init(tab_layout: TabLayout, view_pager: ViewPager2) {
        view_pager.isUserInputEnabled = false
        val adapter = MainAdapter(activity)
        view_pager.adapter = adapter
        // With four pages, a limit of 3 on each side puts every other page within range of any
        // selected page, so all screens are created and kept alive.
        view_pager.offscreenPageLimit = 3

        // Attach the TabLayout to the ViewPager
        TabLayoutMediator(tab_layout, view_pager, false, false) { tab, position ->
            tab.customView = getTabItemLayout(position)
        }.attach()

    }

    private fun getTabItemLayout(position: Int): View {
        // Custom view for each tab
        val item = LayoutInflater.from(activity)
            .inflate(R.layout.tab_layout_main, null)

        // icon
        val icon = item.findViewById<ImageView>(R.id.tab_image)
        // getTabIcon either returns a drawable id or throws, so this check only guards against a
        // zero id.
        if (getTabIcon(position) != 0) {
            icon.setImageResource(getTabIcon(position))
        }

        // title
        val name = item.findViewById<TextView>(R.id.tab_text)
        if (getTabText(position).isNullOrEmpty().not()) {
            name.text = getTabText(position)
        }
        return item
    }

    /**
     * 获取TabBar的图标
     */
    private fun getTabIcon(position: Int): Int {
        // Any position other than 0 to 3 throws, the same way MainAdapter.createFragment does.
        return when (position) {
            0 -> R.drawable.main_tab_index
            1 -> R.drawable.main_tab_article
            2 -> R.drawable.main_tab_play
            3 -> R.drawable.main_tab_mine
            else -> throw IndexOutOfBoundsException()
        }
    }

    /**
     * 获取TabBar的标题
     */
    private fun getTabText(position: Int): String {
        return when (position) {
            0 -> "首页"
            1 -> "小说推文"
            2 -> "AI玩法"
            3 -> "我的"
            else -> throw IndexOutOfBoundsException()
        }
    }

}
