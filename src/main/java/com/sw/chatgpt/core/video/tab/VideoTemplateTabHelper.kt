/*
 * Connects a TabLayout to a ViewPager2 whose pages are the entries of the type bean's list, one
 * per entry. init sets the page adapter, then attaches a mediator that gives every tab an inflated
 * custom view labelled with the entry's title, then adds a listener that swaps the tab background
 * on selection. The list must be non-null and non-empty, because init dereferences its size and
 * tab 0 with !!. The listener is added after the mediator has already selected a tab, so init
 * styles the first tab by hand.
 */
package com.sw.chatgpt.core.video.tab

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sw.chatgpt.R
import com.sw.chatgpt.core.video.VideoTemplateActivity
import com.sw.chatgpt.core.video.bean.VideoTemplateTypeBean

/**
 * The activity is both the host of the fragment adapter and the context used to inflate tab views.
 */
class VideoTemplateTabHelper(private val context: VideoTemplateActivity, private val typeBeans: VideoTemplateTypeBean) {

    /**
     * 初始化Tab
     */
    fun init(tab_layout: TabLayout, view_pager: ViewPager2) {

        // 允许ViewPager滑动
        view_pager.isUserInputEnabled = true
        // 预加载页面
        view_pager.offscreenPageLimit = (typeBeans.list?.size!! - 1).coerceAtLeast(1)
        // ViewPager 适配器
        view_pager.adapter = VideoTemplateTypeAdapter(context, typeBeans)
        // 将TabLayout与ViewPager关联
        TabLayoutMediator(tab_layout, view_pager, false, true) { tab, position ->
            tab.customView = getTabItemLayout(position)
        }.attach()
        // Tab选中，更改选中样式
        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabTextView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(tab, false)
            }

            // Reselecting a tab leaves its styling as it is.
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        //默认选中第一个
        updateTabTextView(tab_layout.getTabAt(0)!!, true)

    }

    /**
     * The tab layout is inflated with no parent, so the TabLayout sizes it. When the title is
     * empty, the layout's own default text is kept.
     */
    private fun getTabItemLayout(position: Int): View {
        val view = LayoutInflater.from(context).inflate(R.layout.tab_layout_photo_album, null)
        val tabName = view.findViewById<TextView>(R.id.tab_name)!!
        if (!TextUtils.isEmpty(getTabText(position))) tabName.text = getTabText(position)
        return view
    }

    /**
     * The branch compares position with itself, so it always matches and returns the title at that
     * index. A position outside the list throws from get, and a null list or null title throws
     * through !!.
     */
    private fun getTabText(position: Int): String {
        when (position) {
            position -> {
                return typeBeans.list?.get(position)?.title!!
            }
            else -> throw IndexOutOfBoundsException()
        }
    }

    /**
     * 更改Tab选中/未选中样式
     *
     * @param tab      tab
     * @param isSelect true-选中；false-未选中
     */
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {

        // Selected tabs get one background drawable and unselected tabs get another. The safe
        // calls leave a tab that has no custom view unchanged.
        if (isSelect) {
            val ll_main = tab.customView?.findViewById<ConstraintLayout>(R.id.cl_tab_main)
            val tab_name = tab.customView?.findViewById<TextView>(R.id.tab_name)

            ll_main?.setBackgroundResource(R.drawable.shape_62c3ff_radius_4dp)
        } else {
            val ll_main = tab.customView?.findViewById<ConstraintLayout>(R.id.cl_tab_main)
            val tab_name = tab.customView?.findViewById<TextView>(R.id.tab_name)

            ll_main?.setBackgroundResource(R.drawable.shape_2d2e40_radius_4dp)
        }
    }
}
