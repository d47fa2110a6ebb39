/*
 * Builds a header for the chat list that shows up to three randomly chosen hot questions and lets
 * the user reshuffle them. The header is added at index 0 of the fragment's adapter. Tapping a
 * question's text posts a user message followed by an AI reply through the fragment's view model.
 * Both messages are tagged with portraitItemBean.id. getBeans makes the random pick, both on setup
 * and on each reshuffle.
 */
package com.sw.chatgpt.core.main.chat.helper

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.chat.ChatFragment
import com.sw.chatgpt.core.main.chat.adapter.ChatHeadAdapter
import com.sw.chatgpt.core.main.chat.bean.HotWordBean
import com.sw.chatgpt.core.portrait.bean.PortraitItemBean
import com.sw.chatgpt.data.bean.ChatAIInfoBean
import kotlin.random.Random

class ChatHeadHelper(val portraitItemBean: PortraitItemBean) {

    /**
     * 服务器热门提问
     */
    fun initHotQuestionHeadView(context: ChatFragment, bean: List<HotWordBean.Item>) {
        val headView = context.layoutInflater.inflate(R.layout.layout_chat_fragment_head, null, false)
        val rvChatHead = headView.findViewById<RecyclerView>(R.id.rv_chat_list_head)!!
        val tvChangeHead = headView.findViewById<TextView>(R.id.tv_change)!!
        val mAdapter = ChatHeadAdapter()
        rvChatHead.adapter = mAdapter
        rvChatHead.layoutManager = GridLayoutManager(context.requireActivity(), 1)
        mAdapter.setNewInstance(getBeans(bean))
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_chat_head_content) {
                // Only items with a non-empty answer produce messages. The user entry uses
                // subTitle as both content and question, with isThinking false.
                if (!TextUtils.isEmpty(mAdapter.data[position].answer!!)) {
                    context.viewModel.addAutoUserChatInfo(
                        context.requireContext(), ChatAIInfoBean(
                            isSensitive = false, type = -1, chatType = 1, portraitId = portraitItemBean.id,
                            isAi = false, content = mAdapter.data[position].subTitle!!, isThinking = false,
                            question = mAdapter.data[position].subTitle!!, canSpeaking = true
                        )
                    )
                    // This is added after the user entry so the reply follows it in the chat. It
                    // carries the stored answer as content and sets isThinking to true.
                    context.viewModel.addAiAutoChatInfo(
                        context.requireContext(), ChatAIInfoBean(
                            isSensitive = false, type = -1, chatType = 1, portraitId = portraitItemBean.id,
                            isAi = true, content = mAdapter.data[position].answer!!, isThinking = true,
                            question = mAdapter.data[position].subTitle!!, canSpeaking = true
                        )
                    )
                }
            }
        }
        tvChangeHead.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Draws a fresh random selection from the full list, which may repeat the previous
                // set.
                mAdapter.setNewInstance(getBeans(bean))
            }
        })
        (context.adapter as BaseQuickAdapter<*, *>).addHeaderView(headView, 0)
    }

    /**
     * 随机取至多三个元素
     */
    fun getBeans(beans: List<HotWordBean.Item>): MutableList<HotWordBean.Item> {
        var bean = ArrayList<HotWordBean.Item>()
        // An empty input returns an empty list, which keeps the loop below from waiting forever
        // for a nonexistent index.
        if (beans.size > 0) {
            val set: MutableSet<Int> = HashSet()
            // Keeps drawing random indices until min(3, size) distinct ones are collected, and
            // repeated draws are absorbed by the set. A size of 2 stops at both indices, while a
            // size of 10 stops at 3.
            while (set.size < minOf(3, beans.size)) {
                var num = Random.nextInt(beans.size)
                set.add(num)
            }
            // Items come out in the set's iteration order, not the order they were drawn.
            for (integer in set) {
                bean.add(beans[integer])
            }
        }
        return bean
    }
}
