/*
 * Shows tool categories as a vertical tab list beside a ViewPager2 of category pages. initData
 * asks the view model for the types, and the observer builds both adapters from a non-empty list.
 * Tab clicks and page changes each mark the checked tab and scroll the tab list to it, which keeps
 * the two in step.
 */
package com.sw.chatgpt.core.main.tool

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2

import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.tool.bean.ToolTypeBean
import com.sw.chatgpt.core.main.tool.tab.ToolTabAdapter
import com.sw.chatgpt.core.main.tool.tab.ToolVerticalTabAdapter
import com.sw.chatgpt.core.search.SearchActivity
import com.sw.chatgpt.databinding.FragmentToolBinding

class ToolFragment : BaseMvvmFragment<FragmentToolBinding, ToolViewModel>() {
    override fun useEventBus(): Boolean = false

    override fun getLayout(): Int
        = R.layout.fragment_tool

    override fun initIntentData() {
    }

    override fun initResume() {
    }

    override fun initView() {
    }

    override fun initData() {
        viewModel.getAIToolTypes()
    }

    override fun initListener() {
        binding.tvSearchTool.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(SearchActivity::class.java)
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getAIToolTypesResult.observe(this) {
            if (it == null) return@observe
            // A null or empty result leaves the screen unchanged.
            if (it.list.size > 0) {
                setViewPager(it.list)
            }
        }
    }

    private fun setViewPager(list: List<ToolTypeBean.Item>) {
        if (list.isEmpty()) return
        val layoutManager = LinearLayoutManager(requireContext())
        binding.rvTab.layoutManager = layoutManager
        val adapter = ToolVerticalTabAdapter(list)
        binding.rvTab.adapter = adapter
        //缓存
        binding.viewPagerTool.offscreenPageLimit = list.size
        // Swiping is disabled, so pages change only when currentItem is set, as the tab click
        // handler does.
        binding.viewPagerTool.isUserInputEnabled = false

        //设置Adapter
        binding.viewPagerTool.adapter = ToolTabAdapter(requireActivity(), list)
        //监听页面切换事件
        binding.viewPagerTool.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                //设置选中的item，和ViewPager2联动
                adapter.setCheck(position)
                // The scroll is posted to the tab list's message queue, so it runs after the
                // current callback returns.
                binding.rvTab.post {
                    if (binding.rvTab != null)
                        binding.rvTab.smoothScrollToPosition(position)
                }
            }
        })

        //监听item事件
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setCheck(position)
            //设置选中的同时 ，将右边布局滚动到对应选中的位置
            binding.viewPagerTool.currentItem = position
            // When the page actually changes, setting currentItem also fires onPageSelected, which
            // repeats setCheck and this scroll.
            binding.rvTab.post {
                if (binding.rvTab != null)
                    binding.rvTab.smoothScrollToPosition(position)
            }
        }
    }

}
