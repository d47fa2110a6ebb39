/*
 * Supplies the main tab pages to a ViewPager2, building each fragment from a lambda keyed by page
 * position 0 to 4. The page count is the map's size, so ViewPager2 only asks for positions that
 * have a key.
 */
package com.sw.chatgpt.core.main.tab

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.sw.basiclib.base.BaseFragment
import com.sw.chatgpt.core.main.assistant.AssistantFragment
import com.sw.chatgpt.core.main.chat.ChatFragment
import com.sw.chatgpt.core.main.create.CreateFragment
import com.sw.chatgpt.core.main.tool.ToolFragment
import com.sw.chatgpt.core.main.voice.VoiceChatFragment

class MainAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    //TabLayout对应的Fragment
    private val tabFragmentsCreators: Map<Int, () -> BaseFragment> = mapOf(
        0 to { ChatFragment() },
        1 to { CreateFragment() },
        2 to { VoiceChatFragment() },
        3 to { AssistantFragment() },
        4 to { ToolFragment() }
    )

    override fun createFragment(position: Int): BaseFragment {
        // A position with no entry throws IndexOutOfBoundsException. Each call returns a new
        // instance, which is what FragmentStateAdapter expects.
        return tabFragmentsCreators[position]?.invoke() ?: throw IndexOutOfBoundsException()
    }

    override fun getItemCount(): Int {
        return tabFragmentsCreators.size
    }
}
