/*
 * Shows one category of voice-call scenes as a two-column grid and keeps a single item selected.
 * The arguments from start supply the category, and its id is sent to the view model. The observed
 * result either fills the adapter or shows an empty view whose button opens EditWishActivity. A
 * click marks the chosen item and posts a VoiceSceneEvent, and onCallScene re-marks the selection
 * by title when such an event arrives. listDate holds the same list the adapter shows, so
 * selection is redrawn by changing isSelect and then calling notifyDataSetChanged.
 */
package com.sw.chatgpt.core.main.voice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager

import com.lanrotro.log.KLog
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.event.base.EventBusHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.voice.adapter.VoiceSceneAdapter
import com.sw.chatgpt.core.main.voice.bean.VoiceSceneBean
import com.sw.chatgpt.core.main.voice.bean.VoiceSceneTypeBean
import com.sw.chatgpt.core.main.voice.event.VoiceSceneEvent
import com.sw.chatgpt.core.wish.EditWishActivity
import com.sw.chatgpt.databinding.FragmentCreateListBinding

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VoiceSceneListFragment : BaseMvvmFragment<FragmentCreateListBinding, VoiceChatViewModel>() {

    private var adapter: VoiceSceneAdapter? = null

    private var bean: VoiceSceneTypeBean.Item? = null

    var emptyView: View? = null

    private var position: Int = -1

    private var listDate = ArrayList<VoiceSceneBean.Item>()

    override fun initIntentData() {
        // The keys here are literal copies of the companion constants, so both must change
        // together.
        bean = arguments?.getSerializable("CALL_SCENE_BEAN") as VoiceSceneTypeBean.Item
        position = arguments?.getInt("CALL_SCENE_POSITION", -1)!!
        KLog.e("来到了这个页面" + bean?.title)
    }
    override fun initData() {
        adapter = VoiceSceneAdapter()
        binding.rvCreateContent.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvCreateContent.adapter = adapter
        // Requests the scenes for this category; the answer arrives through getCallSceneResult.
        viewModel.getCallScene(bean?.id!!)
    }

    override fun initView() {
        emptyView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_create_empty_view,binding.rvCreateContent,false)
        val tvContent = emptyView?.findViewById<TextView>(R.id.tv_confirm)!!
        tvContent.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                startActivity(EditWishActivity::class.java)
            }
        })
    }

    override fun initListener() {
        // Marks only the clicked index as selected: a click at 2 in a list of 4 leaves index 2
        // true and indexes 0, 1 and 3 false.
        adapter?.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.data[position] as VoiceSceneBean.Item
            for (index in 0 until listDate.size){
                listDate[index].isSelect = position == index
            }
            adapter.notifyDataSetChanged()
            EventBusHelper.post(VoiceSceneEvent(bean))
        }
    }

    override fun initResume() {
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getCallSceneResult.observe(this){
            it?.let { result ->
                if (result.list.isNotEmpty()){
                    for (bean in 0 until result.list.size){
                        // Before display, any item whose title equals this fixed string is
                        // preselected as the default.
                        if (result.list[bean].title == "通用模型"){
                            result.list[bean].isSelect = true
                        }
                    }
                    listDate = result.list
                    adapter?.setNewInstance(result.list)
                }else{
                    // An empty list shows emptyView instead, which initView must already have
                    // inflated.
                    adapter?.setEmptyView(emptyView!!)
                }
            }
        }
    }

    companion object {
        private const val CALL_SCENE_BEAN = "CALL_SCENE_BEAN"
        private const val CALL_SCENE_POSITION = "CALL_SCENE_POSITION"

        @JvmStatic
        fun start(createTypeBean: VoiceSceneTypeBean.Item,position: Int,): VoiceSceneListFragment {
            val bundle = Bundle()
            bundle.putSerializable(CALL_SCENE_BEAN, createTypeBean)
            bundle.putInt(CALL_SCENE_POSITION, position)
            val fragment = VoiceSceneListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallScene(event: VoiceSceneEvent){
        // Matching by title selects every item that shares the chosen title; a null item leaves
        // the selection unchanged.
        if (event.item != null){
            for (index in 0 until listDate.size){
                listDate[index].isSelect = listDate[index].title == event.item.title
            }
            adapter?.notifyDataSetChanged()
        }
    }


    /**
     * Opts this fragment into event-bus registration, which onCallScene relies on.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun getLayout(): Int = R.layout.fragment_create_list
}
