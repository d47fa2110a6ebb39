/*
 * Shows video items read from GsonUtils.getArticleList and starts a text view with titles from
 * GsonUtils.getEllipsizeList. initData creates the adapter that initListener then wires, so
 * initListener depends on initData having run first. Item clicks map fixed positions to
 * activities, and the draft button opens DraftListActivity. Each resume after the first asks the
 * view model to query videos with the fixed page and size.
 */
package com.sw.textvideo.core.main.article_new

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.sw.basiclib.base.BaseActivity
import com.sw.basiclib.base.mvvm.BaseMvvmFragment
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.basiclib.utils.statusbar.StatusBarHelper
import com.sw.textvideo.R
import com.sw.chatgpt.core.photo_album.PaintPhotoGuideActivity
import com.sw.textvideo.core.draft.DraftListActivity
import com.sw.textvideo.core.main.article.ArticleViewModel
import com.sw.textvideo.core.text_video.TextVideoContentActivity
import com.sw.textvideo.databinding.FragmentArticleNewBinding
import com.sw.textvideo.util.GsonUtils

class ArticleFragment_New : BaseMvvmFragment<FragmentArticleNewBinding, ArticleViewModel>() {
    /**
     * Lateinit: reading it before initData assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: ArticleUIAdapter
    private var emptyView: View? = null
    /**
     * Neither page nor pageSize changes here, so every query asks for page 1 with 5 items.
     */
    private var page = 1
    private var pageSize = 5
    override fun getLayout(): Int {
        return R.layout.fragment_article_new
    }

    private var isFirst = false

    override fun initResume() {
        // The first resume only marks the flag; later resumes reload the list
        if (isFirst){
            viewModel.queryVideoList(page,pageSize)
        }
        isFirst = true
    }

    override fun initData() {
        mAdapter = ArticleUIAdapter()
        binding.rvArticleDrafts.layoutManager = LinearLayoutManager(requireContext())
        binding.rvArticleDrafts.adapter = mAdapter
        // The rows come from GsonUtils rather than the view model; setNewInstance replaces any
        // data the adapter held.
        val articleList = GsonUtils.getArticleList()
        mAdapter.setNewInstance(articleList)
        mAdapter.notifyDataSetChanged()
    }

    override fun initView() {
        StatusBarHelper.initFragmentStatusBar(requireActivity() as BaseActivity, binding!!.flPadding)
        initElipezz()
    }

    private fun initElipezz(){
        val ellipsizeList = GsonUtils.getEllipsizeList()
        val list = ArrayList<String>()
        for (bean in ellipsizeList) {
            // The elvis continue drops null titles, e.g. titles "A", null, "B" give the list ["A",
            // "B"].
            list.add(bean.title?:continue)
        }
        binding.tvElipezz.startWithList(list)
        binding.tvElipezz.visibility = View.VISIBLE
    }

    override fun initListener() {
        binding.tvCaogao.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(DraftListActivity::class.java)
            }
        })
        // Positions 0 and 1 open the same activity, and any position from 3 up does nothing.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            when(position){
                0->{
                    startActivity(TextVideoContentActivity::class.java)
                }
                1->{
                    startActivity(TextVideoContentActivity::class.java)
                }
                2->{
                    startActivity(PaintPhotoGuideActivity::class.java)
                }
            }
        }
    }

    override fun initResponseListener() {
        super.initResponseListener()

    }

    override fun initIntentData() {
    }

    override fun useEventBus(): Boolean {
        return false
    }
}
