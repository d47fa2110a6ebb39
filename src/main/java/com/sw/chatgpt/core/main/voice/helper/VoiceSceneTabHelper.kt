/*
 * Connects a ViewPager2 of scene list pages to a TabLayout and styles the tabs. Each page comes
 * from VocieSceneTypeAdapter, and each tab gets a custom view titled from typeBean.list. A
 * selection listener makes the selected title bold white and the others normal in a dimmer white.
 * init must run once the fragment is attached, because it calls requireActivity and
 * requireContext.
 */
package com.sw.chatgpt.core.main.voice.helper

import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import androidx.viewpager2.widget.ViewPager2
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.voice.VoiceChatFragment
import com.sw.chatgpt.core.main.voice.bean.VoiceSceneTypeBean

class VoiceSceneTabHelper constructor(
    private val fragment: VoiceChatFragment,
    private val typeBean: VoiceSceneTypeBean
) {

    fun init(tab_layout: TabLayout, view_pager: ViewPager2) {
        view_pager.isUserInputEnabled = true
        // ViewPager2 rejects a limit of 0, which a single tab would produce
        view_pager.offscreenPageLimit = (typeBean.list.size - 1).coerceAtLeast(1)
        view_pager.adapter=VocieSceneTypeAdapter(fragment.requireActivity(),typeBean)
        // autoRefresh is false, so the tabs are built once at attach and are not rebuilt if the
        // adapter's data changes. Smooth scrolling is on for tab clicks.
        TabLayoutMediator(tab_layout, view_pager, false, true) { tab, position ->
            tab.customView=getTabItemLayout(position)
        }.attach()
        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabTextView(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabTextView(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The listener is registered after attach, so the first tab's selection during attach is
        // never reported to it; the first tab is styled here directly.
        updateTabTextView(tab_layout.getTabAt(0)!!, true)
    }


    private fun getTabItemLayout(position: Int): View {
        // The view is inflated with no parent, so layout params on the layout's root view are not
        // applied.
        var view = LayoutInflater.from(fragment.requireContext()).inflate(
            R.layout.tab_layout_voice_scene, null
        )
        var name = view.findViewById<TextView>(R.id.tab_name)!!
        // An empty title leaves the text that the layout sets.
        if (!TextUtils.isEmpty(getTabText(position))) {
            name.text = getTabText(position)
        }
        return view
    }


    private fun getTabText(position:Int): String {
        return when (position) {
            position -> typeBean.list[position].title
            else -> throw IndexOutOfBoundsException()
        }
    }

    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        if (isSelect) {
            var view = tab.customView?.findViewById<TextView>(R.id.tab_name)
            var tab_view = tab.customView?.findViewById<View>(R.id.tab_view)
            view?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            view?.setTextColor(ContextCompat.getColor(fragment.requireContext(),R.color.white))
        } else {
            var view = tab.customView?.findViewById<TextView>(R.id.tab_name)
            var tab_view = tab.customView?.findViewById<View>(R.id.tab_view)
            view?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            view?.setTextColor(ContextCompat.getColor(fragment.requireContext(),R.color.white_99ffffff))
        }
    }

}
