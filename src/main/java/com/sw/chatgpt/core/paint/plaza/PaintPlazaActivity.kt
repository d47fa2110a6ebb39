/*
 * Shows the paint plaza. initData requests the square type list, and the observer either builds
 * tabs with PaintPlazaTabHelper or swaps in a network error view whose refresh button repeats the
 * same request. Two banner images open PaintNewActivity with an empty PaintBean, in mode 0 and
 * mode 3.
 */
package com.sw.chatgpt.core.paint.plaza

import android.view.View
import android.widget.TextView

import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.bean.PaintBean
import com.sw.chatgpt.core.paint.draw.PaintNewActivity
import com.sw.chatgpt.core.paint.paint.PaintViewModel
import com.sw.chatgpt.core.paint.plaza.tab.PaintPlazaTabHelper
import com.sw.chatgpt.databinding.ActivityPaintPlazaBinding

class PaintPlazaActivity : BaseMvvmActivity<ActivityPaintPlazaBinding, PaintViewModel>() {

    private var errorView: View? = null
    override fun getLayout(): Int {
        return R.layout.activity_paint_plaza
    }

    override fun initIntentData() {

    }

    override fun initData() {
        initToolBar()
        initTitle("AI绘画")
        viewModel.getDrawSquareType()
    }

    override fun initView() {
        // Inflated once and reused for every failed load, not recreated per failure.
        errorView = View.inflate(this@PaintPlazaActivity, R.layout.error_network, null)
        errorView?.findViewById<TextView>(R.id.tv_refresh)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                viewModel.getDrawSquareType()
            }
        })
    }

    override fun initListener() {
        binding.ivBannerCreate.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                PaintNewActivity.start(this@PaintPlazaActivity, 0, PaintBean())
            }
        })
        binding.ivPictureLeft.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                PaintNewActivity.start(this@PaintPlazaActivity, 3, PaintBean())
            }
        })
    }

    override fun initResume() {

    }

    override fun initResponseListener() {
        super.initResponseListener()

        viewModel.getDrawSquareTypeResult.observe(this) {
            // A null list counts as size 0, so a null result and an empty list both take the error
            // branch.
            if (it != null && (it.list?.size ?: 0) > 0) {
                binding.flDefault.removeAllViews()
                binding.tabLayout.visibility = View.VISIBLE
                binding.flDefault.visibility = View.GONE
                // Runs on each successful result, so a refresh installs a new adapter and mediator
                // on the same views.
                PaintPlazaTabHelper(this@PaintPlazaActivity, it.list!!).init(binding.tabLayout, binding.viewPagerPaintPlaza)
            } else {
                // Clearing the container first detaches the error view added by an earlier
                // failure. Android rejects addView for a view that already has a parent.
                binding.flDefault.removeAllViews()
                binding.tabLayout.visibility = View.GONE
                binding.flDefault.visibility = View.VISIBLE
                binding.flDefault.addView(errorView)
            }
        }
    }
}
