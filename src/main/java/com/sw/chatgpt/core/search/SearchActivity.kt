/*
 * Runs the content search screen: before a search it shows the saved history from SpSearch and the
 * hot terms, and after a search it shows matching create items, assistants and tools. Typing a
 * term, tapping a history tag or tapping a hot term each sets searchWord and calls
 * viewModel.search. The searchResult observer then fills the create and assistant lists and sends
 * a second request for tools using searchWord. setListVisible switches between the pre-search
 * panel and the result panel. A back press from the result panel clears the input and returns to
 * the pre-search panel.
 */
package com.sw.chatgpt.core.search

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.create.CreateDetailActivity
import com.sw.chatgpt.core.main.assistant.AssistantChatActivity
import com.sw.chatgpt.core.main.assistant.bean.AssistantItem
import com.sw.chatgpt.core.main.create.bean.CreateHotBean
import com.sw.chatgpt.core.main.create.bean.CreateItem
import com.sw.chatgpt.core.main.tool.ToolChatActivity
import com.sw.chatgpt.core.main.tool.adapter.ToolAdapter
import com.sw.chatgpt.core.main.tool.bean.ToolBean
import com.sw.chatgpt.core.main.tool.bean.ToolItem
import com.sw.chatgpt.core.search.adapter.HotAdapter
import com.sw.chatgpt.core.search.adapter.SearchAssistantAdapter
import com.sw.chatgpt.core.search.adapter.SearchCreateAdapter
import com.sw.chatgpt.core.search.bean.SearchBean
import com.sw.chatgpt.databinding.ActivitySearchBinding

/**
 * @Description: 搜索
 */
class SearchActivity : BaseMvvmActivity<ActivitySearchBinding, SearchViewModel>() {

    /**
     * The adapters are created in initData. initListener reaches them through ?., so a listener is
     * attached only to an adapter that already exists.
     */
    private var assistantAdapter: SearchAssistantAdapter? = null
    private var createAdapter: SearchCreateAdapter? = null
    private var hotAdapter: HotAdapter? = null
    private var toolAdapter: ToolAdapter? = null

    /**
     * Holds the last term sent to viewModel.search. The searchResult observer reads it to request
     * tool matches, so every search path sets it before calling search.
     */
    private var searchWord = ""

    override fun initData() {
        createAdapter = SearchCreateAdapter()
        assistantAdapter = SearchAssistantAdapter(this)
        toolAdapter = ToolAdapter(this, false)
        hotAdapter = HotAdapter()
        // rvCreate scrolls as one horizontal row. Assistants use a two-column grid, and hot terms
        // and tools use single-column grids.
        binding.rvCreate.adapter = createAdapter
        binding.rvCreate.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvAssistant.adapter = assistantAdapter
        binding.rvAssistant.layoutManager = GridLayoutManager(this, 2)
        binding.rvHot.adapter = hotAdapter
        binding.rvHot.layoutManager = GridLayoutManager(this, 1)
        binding.rvTool.adapter = toolAdapter
        binding.rvTool.layoutManager = GridLayoutManager(this, 1)
        initHistoryUI()
        viewModel.getSearchHotData()
    }

    /**
     * 设置搜索历史
     */
    private fun initHistoryUI() {
        // Any exception while reading or rendering the history hides the whole history block
        // instead of leaving it half-built.
        try {
            val searchHistoryList = SpSearch.getSearchHistoryList()
            // initHistoryUI runs again after every save or clear, so old tags are removed first;
            // without this each rebuild would append duplicate tags.
            binding.searchHistoryFlowLayout.removeAllViews()
            if (searchHistoryList.isEmpty()) {
                binding.clHistoryLayout.visibility = View.GONE
            } else {
                binding.clHistoryLayout.visibility = View.VISIBLE
                for (word in searchHistoryList) {
                    binding.searchHistoryFlowLayout.addView(getHistoryFlowItem(word))
                }
            }
        } catch (e: Exception) {
            binding.searchHistoryFlowLayout.removeAllViews()
            binding.clHistoryLayout.visibility = View.GONE
        }
    }

    private fun getHistoryFlowItem(word: String): View {
        // The tag is inflated without a parent, and addView in initHistoryUI attaches it to the
        // flow layout.
        val view = layoutInflater.inflate(R.layout.item_search_flow, null, false)
        val textView = view.findViewById<TextView>(R.id.tv_tag_text)!!
        textView.text = word
        // Tapping a tag puts the word in the box with the cursor at its end and searches at once.
        // It calls viewModel.search directly, so the word is not saved to history again.
        textView.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                binding.etSearch.setText(word)
                binding.etSearch.setSelection(word.length)
                searchWord = word
                viewModel.search(word)
            }
        })
        return view
    }

    override fun initIntentData() {}
    override fun initView() {
        binding.toolbar.toolbarTitle.text = "内容搜索"
    }


    override fun initListener() {
        // Clearing and then rebuilding leaves an empty list, so initHistoryUI hides the history
        // block.
        binding.ivSearchHistoryDelete.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                SpSearch.clearSearchHistory()
                initHistoryUI()
            }
        })
        binding.toolbar.toolbar.setNavigationOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                onBackPressed()
            }
        })
        // Only an Enter key-down event triggers a search and is consumed. Editor actions that
        // arrive with a null event return false. The lambda trims leading and trailing characters
        // at or below a space.
        binding.etSearch.setOnEditorActionListener { _, _, event ->
            if (null != event && KeyEvent.KEYCODE_ENTER == event.keyCode && KeyEvent.ACTION_DOWN == event.action) {
                val sText = binding.etSearch.text.toString()
                val s = sText.trim { it <= ' ' }
                search(s)
                true
            } else {
                false
            }
        }
        binding.tvSearch.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                val sText = binding.etSearch.text.toString()
                val s = sText.trim()
                search(s)
            }
        })

        createAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as CreateItem
            CreateDetailActivity.start(this, item)
        }

        //搜索了
        hotAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as CreateHotBean.Item
            // A hot term goes into the box and is searched directly, without being saved to
            // history. title must be non-null, or the !! throws on tap.
            binding.etSearch.setText(item.title)
            searchWord = item.title!!
            viewModel.search(item.title!!)
        }

        createAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as CreateItem
            CreateDetailActivity.start(this, item)
        }

        // staticImg and voice are passed with !!, so an assistant item with either value null
        // throws when tapped.
        assistantAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as AssistantItem
            AssistantChatActivity.start(
                this,
                item.id,
                item.title,
                item.question,
                item.answer,
                item.staticImg!!,
                item.videoUrl,
                item.voice!!,
            )

        }
        toolAdapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as ToolItem
            ToolChatActivity.start(
                this,
                item.id,
                item.name,
                item.firstContent,
                item.answer,
                item.subName
            )

        }
    }


    /**
     * Empty input after trimming only shows a toast. Otherwise the term is saved, the history is
     * rebuilt so the new tag appears, and searchWord is set before the request.
     */
    private fun search(s: String) {
        if (!TextUtils.isEmpty(s)) {
            SpSearch.saveSearchHistory(s)
            initHistoryUI()
            searchWord = s
            viewModel.search(s)
        } else {
            ToastUtil.show("请输入您要搜索的内容")
        }

    }

    override fun initResponseListener() {
        super.initResponseListener()
        // A null result is ignored, leaving the current panel in place. When both lists are empty,
        // the create and assistant sections are hidden and the empty view is shown. The tool
        // request below still runs, and it can hide the empty view again.
        viewModel.searchResult.observe(this) { bean: SearchBean? ->
            if (bean != null) {
                if (bean.createList.size <= 0 && bean.assistList.size <= 0) {
                    binding.rvAssistant.visibility = View.GONE
                    binding.rvCreate.visibility = View.GONE
                    binding.tvSearchAssistantTip.visibility = View.GONE
                    binding.tvSearchCreateTip.visibility = View.GONE
                    binding.emptySearchData.visibility = View.VISIBLE
                } else {
                    binding.emptySearchData.visibility = View.GONE

                    if (bean.createList.size > 0) {
                        binding.rvCreate.visibility = View.VISIBLE
                        binding.tvSearchCreateTip.visibility = View.VISIBLE
                        createAdapter?.setNewInstance(bean.createList)
                    } else {
                        // Passing null clears results left over from an earlier search, so stale
                        // items are not shown under a new term.
                        createAdapter?.setNewInstance(null)
                        binding.tvSearchCreateTip.visibility = View.GONE
                    }

                    if (bean.assistList.size > 0) {
                        binding.rvAssistant.visibility = View.VISIBLE
                        binding.tvSearchAssistantTip.visibility = View.VISIBLE
                        assistantAdapter?.setNewInstance(bean.assistList)
                    } else {
                        assistantAdapter?.setNewInstance(null)
                        binding.tvSearchAssistantTip.visibility = View.GONE
                    }

                }
                // Tool matches are requested only after the content result arrives, using the term
                // stored in searchWord. The result panel is then shown.
                viewModel.getToolByName(searchWord)
                setListVisible(true)
            }
        }
        viewModel.searchHotResult.observe(this) { bean: CreateHotBean? ->
            if (bean != null) {
                // An empty hot list leaves the adapter's current items in place.
                if (!bean.list.isEmpty()) {
                    hotAdapter?.setNewInstance(bean.list)
                }
            }
        }
        viewModel.getToolByNameResult.observe(this) { bean: ToolBean? ->
            if (bean != null) {
                // Found tools hide the empty view, even when the content search found nothing. For
                // example, 0 create items, 0 assistants and 3 tools first shows the empty view,
                // then hides it here. An empty tool list does not show the empty view again.
                if (bean.list.size > 0) {
                    toolAdapter?.setNewInstance(bean.list)
                    binding.emptySearchData.visibility = View.GONE
                    binding.tvSearchToolTip.visibility = View.VISIBLE
                } else {
                    toolAdapter?.setNewInstance(null)
                    binding.tvSearchToolTip.visibility = View.GONE
                }
            }
        }
    }

    /**
     * true shows the result panel and hides the pre-search panel, and false does the reverse, so
     * exactly one of the two is visible.
     */
    private fun setListVisible(b: Boolean) {
        if (b) {
            binding.svSearchBeforeLayout.visibility = View.GONE
            binding.clSearchResult.visibility = View.VISIBLE
        } else {
            binding.svSearchBeforeLayout.visibility = View.VISIBLE
            binding.clSearchResult.visibility = View.GONE
        }
    }

    override fun initResume() {}
    /**
     * From the result panel, back clears the input and returns to the history and hot terms view.
     * Only a back press from that view leaves the screen.
     */
    override fun onBackPressed() {
        if (binding.clSearchResult.visibility == View.VISIBLE) {
            binding.etSearch.setText("")
            setListVisible(false)
        } else {
            super.onBackPressed()
        }
    }

    override fun getLayout(): Int
        = R.layout.activity_search
}
