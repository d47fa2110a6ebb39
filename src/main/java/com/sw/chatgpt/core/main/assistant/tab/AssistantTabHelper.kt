/*
 * Builds the assistant-type tabs, with a ViewPager2 holding one page per entry in assisTypes.list
 * through AssistantTypeAdapter. It is linked to a TabLayout by TabLayoutMediator, and each tab
 * gets an inflated custom view titled from the matching list entry. A selection listener restyles
 * tabs as they change. A selected tab gets bold blue text and a shaped indicator; others get
 * normal white text and a transparent indicator.
 */
package com.sw.chatgpt.core.main.assistant.tab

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
import com.sw.chatgpt.core.main.assistant.AssistantFragment
import com.sw.chatgpt.core.main.assistant.bean.AssistantTypeBean

/**
 * The fragment must be attached when init runs, since requireActivity and requireContext throw
 * otherwise.
 */
class AssistantTabHelper(private val fragment: AssistantFragment, private val assisTypes: AssistantTypeBean) {

    fun init(tab_layout: TabLayout, view_pager: ViewPager2) {
        view_pager.isUserInputEnabled = true
        // Keeps every page but the current one alive off-screen; the limit is never below 1,
        // since ViewPager2 rejects 0.
        view_pager.offscreenPageLimit = (assisTypes.list.size - 1).coerceAtLeast(1)
        view_pager.adapter = AssistantTypeAdapter(fragment.requireActivity(), assisTypes)
        // autoRefresh false means tabs are built once at attach and not rebuilt if the adapter's
        // data changes; smoothScroll true animates page changes on tab clicks.
        TabLayoutMediator(tab_layout, view_pager, false, true) { tab: TabLayout.Tab, position: Int ->
            tab.customView = getTabItemLayout(position)
        }.attach()

        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabTextView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // The listener is added after attach, so the first tab's selected style is applied by
        // hand; an empty list makes getTabAt(0) null and the !! throws.
        updateTabTextView(tab_layout.getTabAt(0)!!, true)
    }

    private fun getTabItemLayout(position: Int): View {
        // Inflating with a null parent ignores the layout's root layout params.
        val view = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.tab_layout_create, null)
        val textView = view.findViewById<TextView>(R.id.tab_name)!!
        // An empty title leaves the layout's own text in place.
        if (!TextUtils.isEmpty(getTabText(position))) {
            textView.text = getTabText(position)
        }
        return view
    }

    private fun getTabText(position: Int): String {
        return when (position) {
            // A null title throws a NullPointerException through !!.
            position -> assisTypes.list[position].title!!
            else -> throw IndexOutOfBoundsException()
        }
    }

    /**
     * Both lookups are null-safe, so a tab without a custom view or without those ids is silently
     * left unstyled.
     */
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        if (isSelect) {
            val text = tab.customView?.findViewById<TextView>(R.id.tab_name)
            val view: View? = tab.customView?.findViewById<View>(R.id.tab_view)
            text?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            text?.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.blue_62C3FF))
            view?.setBackgroundResource(R.drawable.shape_tab_create_select)
        } else {
            val text = tab.customView?.findViewById<TextView>(R.id.tab_name)
            val view: View? = tab.customView?.findViewById<View>(R.id.tab_view)
            text?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            text?.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white))
            view?.setBackgroundResource(R.color.transparent)
        }
    }
}
