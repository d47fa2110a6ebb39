/*
 * Bottom dialog that lists the selected templates as (page, item) pairs and lets the user delete
 * one or all of them, while showing the count and the total cost. initView copies the constructor
 * list into beans, and the adapter displays beans. Each deletion edits beans, tells the Listener,
 * refreshes the adapter and rebuilds the count and cost text through resetSelectCount. The back
 * key and outside touches cannot cancel it, and within this class only the close icon calls
 * dismiss.
 */
package com.sw.chatgpt.core.photo_album.dialog

import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sw.basiclib.base.BaseDialogFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.draw.cache.SpPaintConfig
import com.sw.chatgpt.core.photo_album.PaintPhotoUploadActivity
import com.sw.chatgpt.core.photo_album.adapter.SelectTemplateAdapter
import com.sw.chatgpt.core.photo_album.bean.PaintPhotoTemplateListBean

/**
 * allCost is overwritten by resetSelectCount during initView, so any value passed in here lasts
 * only until the view is built.
 */
class SelectTemplateListDialog(
    private var selectBeans: ArrayList<Pair<Int, PaintPhotoTemplateListBean.Item>> = arrayListOf(),
    var allCost: Int = 0
) : BaseDialogFragment() {
    private var tvAllDelete: TextView? = null
    private var ivClose: ImageView? = null
    private var rvSelectTemplate: RecyclerView? = null
    private var tvSelectCount: TextView? = null
    private var tvTemplateConfirm: TextView? = null
    /**
     * Working copy that the adapter shows and the deletes change, while selectBeans itself stays
     * unchanged.
     */
    private var beans: ArrayList<Pair<Int, PaintPhotoTemplateListBean.Item>> = arrayListOf()

    private lateinit var mAdapter: SelectTemplateAdapter
    private var listener: Listener? = null

    interface Listener {
        fun deleteAll()
        fun deleteOne(page: Int, bean: PaintPhotoTemplateListBean.Item)
    }

    override fun isFullWindow(): Boolean {
        return false
    }

    override fun setCancelable(): Boolean {
        return false
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun getCanBack(): Boolean {
        return false
    }

    override fun getLayout(): Int {
        return R.layout.dialog_select_template_list
    }

    override fun initView() {
        tvAllDelete = view?.findViewById(R.id.tv_all_delete)
        ivClose = view?.findViewById(R.id.iv_close)
        rvSelectTemplate = view?.findViewById(R.id.rv_select_template)
        tvSelectCount = view?.findViewById(R.id.tv_select_count)
        tvTemplateConfirm = view?.findViewById(R.id.tv_template_confirm)

        beans.addAll(selectBeans)

        mAdapter = SelectTemplateAdapter()
        // A span count of 1 lays the items out as a single column.
        rvSelectTemplate?.layoutManager = GridLayoutManager(requireContext(), 1)
        rvSelectTemplate?.adapter = mAdapter

        val emptyView = LayoutInflater.from(requireContext())
            .inflate(R.layout.layout_paint_empty_view, rvSelectTemplate, false)
        mAdapter.setEmptyView(emptyView)
        // The cast hands the adapter the beans list itself, which is why a later
        // notifyDataSetChanged after changing beans is enough to refresh the view.
        mAdapter.setNewInstance(beans as MutableList<Any>)

        resetSelectCount()
    }

    override fun initListener() {
        ivClose?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
        tvAllDelete?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The owner is told first, then the local copy is emptied, which leaves the empty
                // view showing, the count hidden and the cost at 0.
                listener?.deleteAll()
                beans.clear()
                mAdapter.notifyDataSetChanged()
                resetSelectCount()
            }
        })
        tvTemplateConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Opens the upload screen without passing along the selection and without
                // dismissing this dialog.
                startActivity(Intent(requireContext(), PaintPhotoUploadActivity::class.java))
            }
        })

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv_delete) {
                // The page and the item are read before removeAt, because afterwards position
                // would point at the next entry or past the end of the list.
                listener?.deleteOne(beans[position].first, beans[position].second)
                beans.removeAt(position)
                mAdapter.notifyDataSetChanged()
                resetSelectCount()
            }
        }
    }

    override fun initResponseListener() {

    }

    fun setListener(listener: Listener): SelectTemplateListDialog {
        this.listener = listener
        return this
    }

    override fun setGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun setWidth(): Float {
        return 1f
    }

    /**
     * Recomputes allCost from the current beans and refreshes both the count badge and the confirm
     * button text, so it must run after every change to beans.
     */
    private fun resetSelectCount() {
        allCost = 0
        beans.forEach {
            // Adds one getScoreConsume result per entry, so three entries sum three such calls and
            // an empty list leaves the total at 0.
            allCost += SpPaintConfig.getScoreConsume(5, "")
        }
        //文字赋值
        if (beans.isEmpty()) {
            tvSelectCount?.visibility = View.GONE
        } else {
            tvSelectCount?.visibility = View.VISIBLE
            tvSelectCount?.text = beans.size.toString()
        }
        val builder = SpannableStringBuilder()
        builder.append("选择模版  ")
        val span = RelativeSizeSpan(0.8f)
        // The length is captured after the label is appended, so the 0.8 size span covers only the
        // cost segment. For example, with two entries only the appended cost text is drawn
        // smaller.
        val length = builder.length
        builder.append("消耗" + allCost + "积分")
        builder.setSpan(span, length, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val spannedString = SpannedString(builder)
        tvTemplateConfirm?.text = spannedString
    }
}
