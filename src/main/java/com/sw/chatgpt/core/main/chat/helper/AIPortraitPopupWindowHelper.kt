/*
 * Shows a dropdown under a given view that lists portraits in a three-column grid and sends each
 * tap to a PortraitChangeListener. Before the list is shown, the item whose videoUrl matches the
 * current portrait is marked as selected. Each call to initPopupWindow inflates and shows a new
 * PopupWindow and stores it in the field. After every tap, the click handler dismisses the window
 * stored there.
 */
package com.sw.chatgpt.core.main.chat.helper

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sw.basiclib.base.BaseActivity
import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.chat.adapter.AiPortraitAdapter
import com.sw.chatgpt.core.portrait.bean.PortraitItemBean
import com.sw.chatgpt.util.DpAndPx

class AIPortraitPopupWindowHelper(var context: BaseActivity) {

    /**
     * This is replaced on every initPopupWindow call, so a tap dismisses whichever window was
     * stored most recently.
     */
    private var popupWindowAiPortrait: PopupWindow? = null

    fun initPopupWindow(
        belowView: View,
        bean: ArrayList<PortraitItemBean>,
        nowPortraitItem: PortraitItemBean,
        listener: PortraitChangeListener
    ) {
        val contentView: View =
            LayoutInflater.from(context).inflate(R.layout.layout_ai_portrait_list, null)
        popupWindowAiPortrait = PopupWindow(
            contentView,
            ViewGroup.LayoutParams.MATCH_PARENT, // 宽度
            ViewGroup.LayoutParams.WRAP_CONTENT, // 高度
            true
        )
        popupWindowAiPortrait?.isFocusable = true
        popupWindowAiPortrait?.isOutsideTouchable = true
        val rvAIPortrait = contentView.findViewById<RecyclerView>(R.id.rv_ai_portrait)!!
        val mAdapter = AiPortraitAdapter()
        rvAIPortrait.adapter = mAdapter
        rvAIPortrait.layoutManager = GridLayoutManager(context, 3)
        // This changes the passed beans in place. An item is selected only if its videoUrl is
        // non-empty and equal to the current one, so two empty URLs never match. For example, with
        // current "a" and items "a", "b", "" the flags become true, false, false.
        for (b in bean) {
            val select =
                !TextUtils.isEmpty(b.videoUrl) && b.videoUrl == nowPortraitItem.videoUrl
            b.isSelect = select
        }
        mAdapter.setNewInstance(bean)
        // The window opens 20dp below belowView. The click listener is attached right after it is
        // shown.
        popupWindowAiPortrait?.showAsDropDown(
            belowView,
            0,
            DpAndPx.dp2px(20f)
        )
        // Position 0 always triggers onCreate. For sys == 0 items, being selected or having no
        // videoUrl leads to onCreate, and anything else leads to onChange. For other items, a
        // selected one only dismisses, no videoUrl gives onError, and otherwise onChange is
        // called. The popup is dismissed in every case.
        mAdapter.setOnItemClickListener { _, _, position ->
            if (position == 0) { //代表创建
                listener.onCreate()
            } else {
                if (mAdapter.data[position].sys == 0) { //代表自己生成的
                    if (mAdapter.data[position].isSelect) { //代表选中了
                        listener.onCreate()
                    } else {
                        if (TextUtils.isEmpty(mAdapter.data[position].videoUrl)) {
                            listener.onCreate()
                        } else {
                            listener.onChange(position)
                        }
                    }
                } else {
                    if (!mAdapter.data[position].isSelect) {
                        if (TextUtils.isEmpty(mAdapter.data[position].videoUrl)) {
                            listener.onError()
                        } else {
                            listener.onChange(position)
                        }
                    }
                }
            }
            popupWindowAiPortrait?.dismiss()
        }
    }

    interface PortraitChangeListener {
        /**
         * 创建新的数字人
         */
        fun onCreate()

        /**
         * 切换旧的数字人
         */
         fun onChange(position: Int)

        /**
         * 除了视频生成，其他的数字人都不可以点
         */
        fun onError()
    }

}
