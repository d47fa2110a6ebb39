/*
 * Shows one create category as a three-column grid; the category item and its tab index come from
 * the arguments that start builds. initResume requests the list whenever the adapter holds no
 * data, and the observer fills the adapter. On tabs 0 and 1 the observer puts a local painting
 * entry at the head and appends a footer with an add button. An empty result shows an empty view
 * instead of the footer. The footer and the empty view both lead to the wish editor, and a grid
 * tap opens either the painting plaza or the item's detail page.
 */
package com.sw.chatgpt.core.main.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.config.Config
import com.sw.chatgpt.core.create.CreateDetailActivity
import com.sw.chatgpt.core.create.CreateViewModel
import com.sw.chatgpt.core.main.create.adapter.CreateAdapter
import com.sw.chatgpt.core.main.create.bean.CreateBean
import com.sw.chatgpt.core.main.create.bean.CreateItem
import com.sw.chatgpt.core.main.create.bean.CreateTypeBean
import com.sw.chatgpt.core.paint.plaza.PaintPlazaActivity
import com.sw.chatgpt.core.wish.EditWishActivity
import com.sw.chatgpt.databinding.FragmentCreateListBinding

class CreateListFragment : BaseMvvmFragment<FragmentCreateListBinding, CreateViewModel>() {
    /**
     * Defaults to -1 when absent, which matches neither 0 nor 1, so no local entry is added.
     */
    private var position = -1
    private var adapter: CreateAdapter? = null

    private var footView: View? = null
    var emptyView: View? = null

    private var bean: CreateTypeBean.Item? = null
    override fun getLayout(): Int {
        return R.layout.fragment_create_list
    }

    override fun useEventBus(): Boolean {
        return false
    }

    override fun initIntentData() {
        // Without arguments, casting null to the non-null item type throws, and so does the
        // position line below; the fragment must be created through start.
        bean = arguments?.getSerializable(CREATE_BEAN) as CreateTypeBean.Item
        position = arguments?.getInt(CREATE_POSITION, -1)!!
    }

    override fun initResume() {
        // Requests only when the adapter has no items, so returning to a filled page does not
        // reload. An empty result leaves the data empty, so each later resume asks again.
        if (adapter != null && (adapter!!.data == null || adapter!!.data.size == 0)) {
            viewModel!!.getAICreateListsByType(bean?.id!!)
        }
    }

    override fun initData() {
        adapter = CreateAdapter()
        // Three columns per row.
        binding!!.rvCreateContent.layoutManager = GridLayoutManager(requireContext(), 3)
        binding!!.rvCreateContent.adapter = adapter
    }

    override fun initView() {
        footView = View.inflate(requireContext(), R.layout.layout_create_foot_view, null)
        // Inflated against the RecyclerView only for its layout params and not attached; the
        // adapter attaches it later as its empty view.
        emptyView = LayoutInflater.from(requireContext())
            .inflate(R.layout.layout_create_empty_view, binding!!.rvCreateContent, false)
        emptyView?.findViewById<TextView>(R.id.tv_confirm)!!
            .setOnClickListener(object : OnFastClickListener() {
                override fun onViewClick(view: View) {
                    startActivity(EditWishActivity::class.java)
                }
            })
    }

    override fun initListener() {
        // Items are matched by title. The prepended local entry has the title "AI绘画", so it opens
        // the plaza, and so would any server item with exactly that title. Every other item opens
        // the detail page.
        adapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as CreateItem
            if (item.title == "AI绘画") {
                startActivity(PaintPlazaActivity::class.java)
            } else {
                adapter.run { CreateDetailActivity.start(requireContext(), item) }
            }
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel!!.getAICreateListsByTypeResult.observe(this) { createBean: CreateBean? ->
            if (createBean != null) {
                // A non-empty list fills the grid and adds the footer; an empty list removes the
                // footers and shows the empty view.
                if (createBean.list.size > 0) {
                    // The first two tabs get a local painting entry in front of the list
                    if (position == 0 || position == 1) {
                        val item = CreateItem()
                        // This default image stays for any STYLE_ID outside "0" to "7"; for a
                        // known id the when below replaces it, so "3" gives ic_ai_create_paint_3.
                        item.setLocalImage(R.mipmap.ic_ai_create_paint)
                        when (Config.STYLE_ID) {
                            "0" -> item.setLocalImage(R.mipmap.ic_ai_create_paint)
                            "1" -> item.setLocalImage(R.mipmap.ic_ai_create_paint_1)
                            "2" -> item.setLocalImage(R.mipmap.ic_ai_create_paint_2)
                            "3" -> item.setLocalImage(R.mipmap.ic_ai_create_paint_3)
                            "4" -> item.setLocalImage(R.mipmap.ic_ai_create_paint_4)
                            "5" -> item.setLocalImage(R.mipmap.ic_ai_create_paint_5)
                            "6" -> item.setLocalImage(R.mipmap.ic_ai_create_paint_6)
                            "7" -> item.setLocalImage(R.mipmap.ic_ai_create_paint_7)
                        }
                        item.setTitle("AI绘画")
                        item.setUseCount("6.2w")
                        item.setSubTitle("文字变成图片")
                        // Inserts into the result list itself before handing it to the adapter, so
                        // the local entry sits at index 0 and every server item shifts up by one.
                        createBean.list.add(0, item)
                        adapter?.setNewInstance(createBean.list)
                    } else {
                        adapter?.setNewInstance(createBean.list)
                    }
                    // The footer button opens the wish editor; its listener is set again on every
                    // non-empty response.
                    footView?.findViewById<ImageView>(R.id.iv_add_function)!!
                        .setOnClickListener(object : OnFastClickListener() {
                            override fun onViewClick(v: View) {
                                startActivity(EditWishActivity::class.java)
                            }
                        })
                    adapter?.addFooterView(footView!!)
                } else {
                    adapter?.removeAllFooterView()
                    adapter?.setEmptyView(emptyView!!)
                }
            }
        }
    }

    companion object {
        private const val CREATE_BEAN = "create_bean"
        private const val CREATE_POSITION = "create_position"

        @JvmStatic
        fun start(createTypeBean: CreateTypeBean.Item, position: Int): CreateListFragment {
            val fragment = CreateListFragment()
            val bundle = Bundle()
            bundle.putSerializable(CREATE_BEAN, createTypeBean)
            bundle.putInt(CREATE_POSITION, position)
            fragment.arguments = bundle
            return fragment
        }
    }
}
