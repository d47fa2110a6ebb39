/*
 * Links a TabLayout to a ViewPager2 with one page and one custom tab view for each item in
 * paintPlazaTypeBeans. init installs PaintPlazaTypeAdapter, attaches a TabLayoutMediator that
 * builds each tab through getTabItemLayout, and adds a listener that restyles tabs when the
 * selection changes. The first tab is already selected before that listener exists, so init styles
 * it by hand at the end.
 */
package com.sw.chatgpt.core.paint.plaza.tab

import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.bean.PaintPlazaTypeBean
import com.sw.chatgpt.core.paint.plaza.PaintPlazaActivity
import java.util.ArrayList

class PaintPlazaTabHelper(
    private val activity: PaintPlazaActivity,
    var paintPlazaTypeBeans: ArrayList<PaintPlazaTypeBean.Item>,
) {
    fun init(tab_layout: TabLayout, view_pager: ViewPager2): Unit {
        //允许滑动切换
        view_pager.isUserInputEnabled = true
        // ViewPager 预加载缓存数量
        view_pager.offscreenPageLimit = (paintPlazaTypeBeans.size - 1).coerceAtLeast(1)
        //适配器
        view_pager.adapter = PaintPlazaTypeAdapter(activity, paintPlazaTypeBeans)
        //tablayout+viewpager2绑定
        val mediator =
            TabLayoutMediator(
                tab_layout,
                view_pager,
                false,
                true
            ) { tab, position -> tab.customView = getTabItemLayout(position) }
        // The false and true arguments turn off automatic tab rebuilding when the adapter changes
        // and turn on smooth scrolling on tab taps. attach creates the tabs, so it must run before
        // getTabAt(0).
        mediator.attach()
        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            //选中
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabTextView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        //默认选中第一个
        val tabAt = tab_layout.getTabAt(0)
        // Throws when the list is empty, because then no tab exists at index 0.
        updateTabTextView(tabAt!!, true)
    }

    /**
     * 获取Tab Item的布局
     *
     * @param position Item Position
     * @return Tab Item的布局
     */
    private fun getTabItemLayout(position: Int): View {
        val rootView: View = LayoutInflater.from(activity).inflate(
            R.layout.tab_layout_create, null
        )
        val tabView: TextView = rootView.findViewById(R.id.tab_name)!!
        // If the title is empty, the layout keeps its own default text.
        if (!TextUtils.isEmpty(getTabText(position))) {
            tabView.text = getTabText(position)
        }
        return rootView
    }

    /**
     * 获取Tab显示的内容
     *
     * @param position item position
     * @return Tab显示的内容
     */
    private fun getTabText(position: Int): String {
        if (position > paintPlazaTypeBeans.size || position < 0) {
            throw IndexOutOfBoundsException()
        }
        // Throws when the item's title is null, so every category needs a title.
        return paintPlazaTypeBeans[position]!!.title!!
    }

    /**
     * 修改Tab被选中后的状态
     *
     * @param tab Tab
     * @param select Tab是否被选中
     */
    private fun updateTabTextView(tab: TabLayout.Tab, select: Boolean) {
        // A tab with no custom view is skipped by the safe calls. Selected tabs get bold blue text
        // on the highlight shape, and unselected tabs get normal white text on a transparent
        // background.
        if (select) {
            val textView: TextView? = tab.customView?.findViewById(R.id.tab_name)
            val tabView: View? = tab.customView?.findViewById(R.id.tab_view)
            textView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            textView?.setTextColor(ContextCompat.getColor(activity, R.color.blue_62C3FF))
            tabView?.setBackgroundResource(R.drawable.shape_tab_create_select)
        } else {
            val textView: TextView? = tab.customView?.findViewById(R.id.tab_name)
            val tabView: View? = tab.customView?.findViewById(R.id.tab_view)
            textView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            textView?.setTextColor(ContextCompat.getColor(activity, R.color.white))
            tabView?.setBackgroundResource(R.color.transparent)
        }
    }
}
