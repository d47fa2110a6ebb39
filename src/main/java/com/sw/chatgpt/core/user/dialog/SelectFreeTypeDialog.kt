/*
 * Lets the user pick one of four fixed types from a list and passes the chosen type number to a
 * SingleParameterListener. initView fills the adapter with four FreeTypeBean entries, the first
 * one preselected. The item click handler keeps exactly one entry selected and records its type in
 * nowType, and confirm hands nowType to the listener and closes. All three cancel flags return
 * false, and confirm is the only control here that dismisses.
 */
package com.sw.chatgpt.core.user.dialog

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.user.adapter.FreeTypeAdapter
import com.sw.chatgpt.core.user.bean.FreeTypeBean
import com.sw.chatgpt.interface_.SingleParameterListener

class SelectFreeTypeDialog : BaseDialogFragment() {

    private var listener: SingleParameterListener<Int>? = null

    private var tvConfirm: TextView? = null

    private var rvFreeType: RecyclerView? = null

    private var list: ArrayList<FreeTypeBean> = ArrayList()
    private var adapter: FreeTypeAdapter = FreeTypeAdapter()

    /**
     * Starts at 1 to match the entry preselected in initView, so confirming without tapping
     * reports 1.
     */
    private var nowType: Int = 1

    override fun setCancelable(): Boolean {
        return false
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun getCanBack(): Boolean {
        return false
    }

    override fun isFullWindow(): Boolean {
        return false
    }

    override fun setWidth(): Float {
        return .9f
    }

    override fun getLayout(): Int {
        return R.layout.dialog_select_free_type
    }

    override fun initView() {
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        rvFreeType = view?.findViewById(R.id.rv_free_type)

        list.add(FreeTypeBean(1, "AI聊天", true))
        list.add(FreeTypeBean(2, "AI创作", false))
        list.add(FreeTypeBean(3, "AI助理", false))
        list.add(FreeTypeBean(4, "AI工具", false))

        // A grid with span count 1 puts the entries in a single column.
        rvFreeType?.layoutManager = GridLayoutManager(requireContext(), 1)
        rvFreeType?.adapter = adapter
        adapter.setNewInstance(list)
    }

    override fun initListener() {
        tvConfirm?.setOnClickListener(
            object : OnFastClickListener() {
                override fun onViewClick(view: View) {
                    // With no listener set, the choice is dropped but the dialog still closes.
                    listener?.onConfirm(nowType)
                    dismissAllowingStateLoss()
                }
            }
        )
        // For example, tapping position 2 selects the third entry (type 3), clears the other three
        // and sets nowType to 3; notifyDataSetChanged then redraws every row so the old highlight
        // goes away.
        adapter.setOnItemClickListener { adapter, view, i ->
            for (index in 0 until adapter.data.size) {
                if (index == i) {
                    (adapter.data[index] as FreeTypeBean).select = true
                    nowType = (adapter.data[index] as FreeTypeBean).type
                } else {
                    (adapter.data[index] as FreeTypeBean).select = false
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun initResponseListener() {

    }

    fun setListener(listener: SingleParameterListener<Int>): SelectFreeTypeDialog {
        this.listener = listener
        return this
    }
}
