/*
 * Shows a tabbed list of AI assistant categories above a carousel of drawing assistants. initData
 * installs the carousel adapter and asks the view model for both lists, and initResponseListener
 * fills the tabs and the adapter when the results arrive. The carousel reports its middle item,
 * which updates the description text and nowPosition. The confirm button and item taps then open
 * PaintChatActivity with the chosen item. The carousel is started in initResume, paused in onPause
 * and destroyed in onDestroy.
 */
package com.sw.chatgpt.core.main.assistant

import android.view.View

import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.utils.statusbar.StatusBarHelper
import com.sw.chatgpt.R
import com.sw.chatgpt.core.character.CharacterListActivity
import com.sw.chatgpt.core.main.assistant.adapter.PaintAssistantAdapter
import com.sw.chatgpt.core.main.assistant.bean.DrawAssistantBean
import com.sw.chatgpt.core.main.assistant.tab.AssistantTabHelper
import com.sw.chatgpt.core.paint.chat.PaintChatActivity
import com.sw.chatgpt.core.search.SearchActivity
import com.sw.chatgpt.databinding.FragmentAssistantBinding
import com.sw.chatgpt.view.flow.FloatingFeedBackView

class AssistantFragment : BaseMvvmFragment<FragmentAssistantBinding, AssistantViewModel>() {

    /**
     * 当前的ai绘画助手所处位置
     */
    private var nowPosition = 1

    /**
     * ai绘画助手的数据适配器
     */
    private var paintAssistantAdapter: PaintAssistantAdapter? = null

    override fun getLayout(): Int {
        return R.layout.fragment_assistant
    }

    override fun useEventBus(): Boolean {
        return false
    }

    override fun initIntentData() {
    }

    override fun initResume() {
        binding.crvPaintAssistant.start()
    }

    override fun initData() {
        // The adapter starts empty and is filled later by the getDrawAssistsResult observer.
        paintAssistantAdapter = PaintAssistantAdapter(requireContext())
        binding.crvPaintAssistant.adapter = paintAssistantAdapter
        //获取ai助手类型列表
        viewModel.getAIAssistTypes()
        //获取绘画助手列表
        viewModel.getDrawAssists()
    }

    override fun initView() {
        StatusBarHelper.initFragmentStatusBar(requireActivity() as BaseActivity, binding.clTop)
    }

    override fun initListener() {
        binding.ivSearch.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                this@AssistantFragment.startActivity(SearchActivity::class.java)
            }
        })

        binding.fvCreateCharacter.setMagnetViewListener(object : FloatingFeedBackView.MagnetViewListener {
            override fun onRemove(magnetView: FloatingFeedBackView?) {}

            override fun onClick(magnetView: FloatingFeedBackView?) {
                this@AssistantFragment.startActivity(CharacterListActivity::class.java)
            }
        })

        //绘画助手点击事件
        paintAssistantAdapter?.setOnItemClickListener { adapter, _, position ->
            PaintChatActivity.start(requireActivity(), adapter.data[position % 5] as DrawAssistantBean.Item)
        }

        //绘画助手界面的cmycrv监听
        binding.crvPaintAssistant.setMidConfirmListener { position ->
            binding.tvPaintAssistantDesc.text = paintAssistantAdapter?.data?.get(position % 5)?.address
            // The carousel position is folded into 0..4, so a position of 7 selects item 2, the
            // same index used for the description text and item taps.
            nowPosition = position % 5
        }

        //前往绘画助手界面
        binding.tvPaintAssistantConfirm.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Does nothing if the adapter or its data is null or nowPosition is past the loaded
                // list.
                val item = paintAssistantAdapter?.data?.getOrNull(nowPosition) ?: return
                PaintChatActivity.start(requireActivity(), item)
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        //ai助手列表请求结果
        viewModel.getAIAssistTypesResult.observe(this) {
            // A null or empty type list leaves the tab layout and pager without content.
            if (it == null || it.list.size <= 0) return@observe
            //ai助手分类的顶部导航栏
            AssistantTabHelper(this, it).init(binding.tabLayout, binding.viewPagerAssistant)
        }

        //AI绘画助手列表请求结果
        viewModel.getDrawAssistsResult.observe(this) {
            // A null or empty list is ignored.
            if (it == null || it.list.isNullOrEmpty()) return@observe
            // Replaces the adapter contents; item taps, the middle-item listener and the confirm
            // button all index into this list.
            paintAssistantAdapter?.setNewData(it.list)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses the carousel while the fragment is not visible; initResume starts it again.
        binding.crvPaintAssistant.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the carousel when the fragment is destroyed.
        binding.crvPaintAssistant.destroy()
    }

}
