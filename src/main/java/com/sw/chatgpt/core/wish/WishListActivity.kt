/*
 * Shows the user's wishes in a single-column list. It fetches them through the view model on every
 * resume and on pull-to-refresh. Each result replaces the adapter data when it is non-empty and
 * ends any running refresh. The empty view's button opens the editor and closes this screen.
 */
package com.sw.chatgpt.core.wish

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.wish.adapter.WishListAdapter
import com.sw.chatgpt.databinding.ActivityWishListBinding

class WishListActivity : BaseMvvmActivity<ActivityWishListBinding, WishListViewModel>() {

    private var mAdapter: WishListAdapter? = null

    /**
     * Refetching on every resume makes wishes added in the editor appear when the user comes back.
     */
    override fun initResume() {
        viewModel.getWishList()
    }

    override fun initIntentData() {

    }

    override fun initView() {
        binding.toolbar.toolbarTitle.text = "我的心愿单"

        mAdapter = WishListAdapter()
        binding.rvWishList.adapter = mAdapter
        // A grid with a span count of 1 lays items out as one vertical column.
        binding.rvWishList.layoutManager = GridLayoutManager(this, 1)

        val emptyView = LayoutInflater.from(this).inflate(R.layout.empty_wish_list, binding.rvWishList, false)
        mAdapter?.setEmptyView(emptyView)
        emptyView.findViewById<TextView>(R.id.tv_empty_add_wish)!!.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(EditWishActivity::class.java)
                finish()
            }
        })

    }

    override fun initListener() {
        binding.toolbar.toolbar.setNavigationOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                finish()
            }
        })
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getWishList()
        }
    }

    override fun initData() {
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.apply {
            getWishesListResult.observe(this@WishListActivity) {
                // A null or empty result is not applied, so the adapter keeps whatever items it
                // showed before.
                if (!it.isNullOrEmpty()) {
                    mAdapter?.setNewInstance(it as MutableList)
                }
                // The refresh indicator is stopped for every result, whether or not it held data.
                if (binding.refreshLayout.isRefreshing) {
                    binding.refreshLayout.finishRefresh()
                }
            }
        }
    }


    override fun getLayout(): Int {
        return R.layout.activity_wish_list
    }
}
