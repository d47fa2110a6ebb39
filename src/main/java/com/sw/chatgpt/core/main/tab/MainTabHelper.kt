/*
 * Wires the main TabLayout to a ViewPager2 that shows the MainAdapter pages. init turns off
 * swiping, sets the adapter and attaches a TabLayoutMediator with auto-refresh and smooth
 * scrolling both off. The mediator's callback gives each tab a custom view from getTabItemLayout,
 * which takes its icon and label from getTabIcon and getTabText. Those two map the same positions
 * 0 to 4 as MainAdapter, so all three must change together.
 */
package com.sw.chatgpt.core.main.tab

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.MainActivity

class MainTabHelper(private val activity: MainActivity) {

    private var firstClick = false

    fun init(tab_layout: TabLayout, view_pager: ViewPager2) {
        // With swiping disabled, pages change only by tapping tabs or from code.
        view_pager.isUserInputEnabled = false
        view_pager.adapter = MainAdapter(activity)
        // Keeps one page on each side of the current page alive.
        view_pager.offscreenPageLimit = 1
        //attach绑定
        TabLayoutMediator(tab_layout, view_pager, false, false) { tab, position ->
            //设置自定义布局
            tab.customView = getTabItemLayout(position)
        }.attach()

        //ViewPager2只能使用registerOnPageChangeCallback去监听滑动，不像ViewPg有OnPageChangeListener
        view_pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            //页面选中事件
            override fun onPageSelected(position: Int) {
                // Only the first page selection changes the flag; after that it stays true.
                if (!firstClick) {
                    firstClick = true
                }
            }
        })
    }

    /**
     * Inflates with a null parent, so the XML root's layout params are not applied here; the
     * mediator then sets the view as the tab's custom view.
     */
    private fun getTabItemLayout(i: Int): View {
        //获取自定义View
        val tab = LayoutInflater.from(activity).inflate(R.layout.tab_layout_main, null)
        //查找
        val iv_tab = tab.findViewById<ImageView>(R.id.tab_image)!!
        val tv_tab_name = tab.findViewById<TextView>(R.id.tab_text)!!
        //给图片添加资源
        val iconId = getTabIcon(i)
        // A zero id leaves the image as the layout defines it. With the current mapping this never
        // happens, because unknown positions throw instead.
        if (iconId != 0) {
            iv_tab.setImageResource(iconId)
        }
        //给名字添加资源
        val name = getTabText(i)
        if (!TextUtils.isEmpty(name)) {
            tv_tab_name.text = name
        }
        return tab
    }

    /**
     * Positions outside 0 to 4 throw, which matches MainAdapter's five pages.
     */
    private fun getTabText(position: Int): String {
        return when (position) {
            0 -> "AI聊天"
            1 -> "AI创作"
            2 -> "AI通话"
            3 -> "AI助理"
            4 -> "AI工具"
            else -> throw IndexOutOfBoundsException()
        }
    }

    private fun getTabIcon(position: Int): Int {
        return when (position) {
            0 -> R.drawable.main_tab_ai_chat
            1 -> R.drawable.main_tab_ai_create
            2 -> R.drawable.main_tab_ai_call
            3 -> R.drawable.main_tab_ai_assistant
            4 -> R.drawable.main_tab_ai_tool
            else -> throw IndexOutOfBoundsException()
        }
    }

}
