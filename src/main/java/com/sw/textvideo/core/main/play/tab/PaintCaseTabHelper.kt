/*
 * Links a TabLayout to a ViewPager2 that holds one list page per paint case category. init sets up
 * the pager and its PaintCaseTypeAdapter, gives each tab a custom view showing the category title,
 * and restyles a tab's text and background whenever the selection changes. Both the adapter and
 * the titles index into paintCaseTypeBeans, so the list must be filled before init runs.
 */
package com.sw.textvideo.core.main.play.tab

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sw.textvideo.R
import com.sw.textvideo.core.main.play.PlayFragment
import com.sw.textvideo.core.main.play.bean.PaintCaseTypeBean

class PaintCaseTabHelper(
    private val fragment: PlayFragment,
    var paintCaseTypeBeans: ArrayList<PaintCaseTypeBean.Item>
) {

    /**
     * Each call adds another selection listener.
     */
    fun init(tab_layout: TabLayout, view_pager: ViewPager2) {
        view_pager.isUserInputEnabled = true
        // Keeps every category page alive once created; with a single category the default is used.
        view_pager.offscreenPageLimit = (paintCaseTypeBeans.size - 1).takeIf { it > 0 }
            ?: ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        // The adapter builds every category fragment from this same list, so the tab count equals
        // paintCaseTypeBeans.size.
        val adapter = PaintCaseTypeAdapter(fragment.requireActivity(), paintCaseTypeBeans)
        view_pager.adapter = adapter
        // Attach the TabLayout to the ViewPager
        TabLayoutMediator(tab_layout, view_pager, false, true) { tab, position ->
            tab.customView = getTabItemLayout(position)
        }.attach()
        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabTextView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(tab, false)
            }

            // A reselected tab already has its selected style, so nothing is changed.
            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // The listener is added after attach() has already selected tab 0, so tab 0 is styled here
        // by hand; getTabAt(0)!! throws when the list is empty.
        updateTabTextView(tab_layout.getTabAt(0)!!, true)
    }

    private fun getTabItemLayout(position: Int): View {
        // Custom view for each tab
        val item = LayoutInflater.from(fragment.requireActivity())
            .inflate(R.layout.tab_layout_text_bar, null)

        // title
        val name = item.findViewById<TextView>(R.id.tab_name)!!
        // getTabText uses title!!, so a null title throws here instead of being skipped; only an
        // empty title keeps the layout's default text.
        if (getTabText(position).isNullOrEmpty().not()) {
            name.text = getTabText(position)
        }
        return item
    }


    /**
     * 获取TabBar的标题
     */
    private fun getTabText(position: Int): String {
        return paintCaseTypeBeans[position].title!!
    }

    /**
     * Each lookup goes through safe calls, so a tab without a custom view, or without these ids,
     * is left unchanged instead of throwing.
     */
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        if (isSelect) {
            val selectView = tab.customView?.findViewById<TextView>(R.id.tab_name)
            val tabView = tab.customView?.findViewById<View>(R.id.tab_view)
            selectView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)//设置字体为粗体
            selectView?.setTextColor(
                ContextCompat.getColor(
                    fragment.requireActivity(), R.color.white
                )
            )
            tabView?.setBackgroundResource(R.drawable.shape_tab_7b59ff_radius_8dp)
        } else {
            val unSelectView = tab.customView?.findViewById<TextView>(R.id.tab_name)
            val tabView = tab.customView?.findViewById<View>(R.id.tab_view)
            unSelectView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL) //设置字体为正常粗细
            unSelectView?.setTextColor(
                ContextCompat.getColor(
                    fragment.requireActivity(), R.color.white_99ffffff
                )
            )
            tabView?.setBackgroundResource(R.color.transparent)
        }
    }

}
