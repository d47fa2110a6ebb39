/*
 * Lists the user's own characters and opens the screens for creating, editing, chatting with and
 * searching them. initView builds the adapter with its empty view, and initResume calls
 * getUserRoles each time the screen resumes. The observer on getUserRolesResult replaces the
 * adapter data with each response. Item clicks open a chat, and the edit icon on a row opens the
 * update screen with that row's item and position.
 */
package com.sw.chatgpt.core.character

import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.character.adapter.CharacterAssistantAdapter
import com.sw.chatgpt.core.main.assistant.AssistantChatActivity
import com.sw.chatgpt.core.main.assistant.bean.AssistantItem
import com.sw.chatgpt.core.search.SearchActivity
import com.sw.chatgpt.databinding.ActivityCharacterListBinding

class CharacterListActivity : BaseMvvmActivity<ActivityCharacterListBinding, CharacterViewModel>() {

    /**
     * Assigned in initView; the listener and observer calls use safe calls, so nothing is attached
     * or shown while it is still null.
     */
    private var adapter: CharacterAssistantAdapter? = null
    lateinit var emptyView: View
    override fun initIntentData() {
    }

    override fun initResume() {
        viewModel.getUserRoles()
    }

    override fun initView() {
        binding.toolbar.toolbarTitle.text = "自定义角色"
        adapter = CharacterAssistantAdapter(this)

        binding.rvDefinitionCharacter.layoutManager = GridLayoutManager(this, 1)
        binding.rvDefinitionCharacter.adapter = adapter

        // Inflated against the RecyclerView without attaching, so the adapter can show it when its
        // data is empty.
        emptyView = LayoutInflater.from(this).inflate(R.layout.layout_assistant_empty_view, binding.rvDefinitionCharacter, false)
        adapter?.setEmptyView(emptyView)
    }

    override fun initListener() {
        binding.tvCreateCharacter.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                startActivity(CreateCharacterActivity::class.java)
            }

        })
        binding.toolbar.toolbar.setNavigationOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                finish()
            }

        })
        // The row's data is cast to AssistantItem, and its id, title and question are passed to
        // the chat screen.
        adapter?.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as AssistantItem
            AssistantChatActivity.start(this, item.id, item.title, item.question)
        }

        // Child clicks are registered for the row, but only the update icon's id triggers
        // navigation; other child ids are ignored.
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_assistant_update) {
                UpdateCharacterActivity.start(this, adapter.data[position] as AssistantItem, position)
            }
        }

        binding.tvSearch.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                startActivity(SearchActivity::class.java)
            }
        })
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getUserRolesResult.observe(this) {
            // A null response or an empty list both reach the else branch.
            if (it != null && it.list.isNotEmpty()) {
                adapter?.setNewInstance(it.list)
            } else {
                // Passing null clears the previous rows, so the empty view appears instead of
                // stale data.
                adapter?.setNewInstance(null)
            }
        }
    }

    override fun initData() {
    }

    override fun getLayout(): Int {
        return R.layout.activity_character_list
    }

}
