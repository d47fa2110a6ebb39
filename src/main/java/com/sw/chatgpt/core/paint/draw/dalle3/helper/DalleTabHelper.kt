/*
 * Builds a row of custom tabs over a non-swipeable ViewPager2 with one page per entry of
 * `beans.list`. `init` sets the adapter first, then attaches a TabLayoutMediator whose tab views
 * come from `getTabItemLayout`, then adds a listener that restyles tabs through
 * `updateTabTextView` as the selection changes. Tab 0 is styled by hand at the end, so the list
 * must hold at least one entry.
 */
package com.sw.chatgpt.core.paint.draw.dalle3.helper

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
import com.sw.chatgpt.core.paint.draw.dalle3.DallePaintFragment
import com.sw.chatgpt.core.paint.draw.dalle3.bean.DalleTypeBean

/**
 * Description: : Dalle风格类型
 */
class DalleTabHelper(
    private val fragment: DallePaintFragment,
    private val beans: DalleTypeBean
) {

    fun init(
        tab_layout: TabLayout,
        view_pager: ViewPager2
    ) {
        view_pager.isUserInputEnabled = false
        // Keeps every other page alive where possible: 4 types give a limit of 3; a single type
        // gives 1, since ViewPager2 rejects 0.
        view_pager.offscreenPageLimit = (beans.list.size - 1).coerceAtLeast(1)
        view_pager.adapter = DalleTypeAdapter(fragment.requireActivity(), beans)
        // With autoRefresh false the tabs are not rebuilt if the adapter's data changes later, and
        // smoothScroll true animates page changes on tab clicks.
        val attach = TabLayoutMediator(tab_layout, view_pager, false, true) { tab, position -> tab.customView = getTabItemLayout(position) }
        // Attach only after the adapter is set, because the mediator reads it here and fails
        // without one.
        attach.attach()
        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabTextView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        // The first selection happens during `attach`, before the listener exists, so tab 0 would
        // otherwise keep the unselected look; `!!` throws if there are no tabs.
        updateTabTextView(tab_layout.getTabAt(0)!!, true)
    }

    private fun getTabItemLayout(position: Int): View {
        // With a null parent the root's layout params from the XML are not applied.
        val inflate =
            LayoutInflater.from(fragment.requireContext()).inflate(R.layout.tab_layout_create, null)
        val tab_name = inflate.findViewById<TextView>(R.id.tab_name)!!
        // An empty name leaves whatever text the layout defines.
        if (!TextUtils.isEmpty(getTabText(position))) {
            tab_name.text = getTabText(position)
        }
        return inflate
    }

    private fun getTabText(position: Int): String {
        when (position) {
            // The branch always matches, so the result is the name at that index, and an index
            // past the list end throws from the list access.
            position -> return beans.list[position].name
            else -> throw IndexOutOfBoundsException()
        }
    }

    /**
     * 更新tab的状态
     * @param tab
     * @param isSelect 是否选中
     */
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        // Both branches look views up through the custom view with safe calls, so a tab without
        // one is left unchanged.
        if (isSelect) {
            val tab_name = tab.customView?.findViewById<TextView>(R.id.tab_name)
            val tab_view = tab.customView?.findViewById<View>(R.id.tab_view)
            tab_name?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            tab_name?.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.blue_62C3FF
                )
            )
            tab_view?.setBackgroundResource(R.drawable.shape_tab_create_select)
        } else {
            val tab_name = tab.customView?.findViewById<TextView>(R.id.tab_name)
            val tab_view = tab.customView?.findViewById<View>(R.id.tab_view)
            tab_name?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            tab_name?.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white))
            tab_view?.setBackgroundResource(R.color.transparent)
        }
    }
}
