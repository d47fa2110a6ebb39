/*
 * Shows the points-record screen with two tabs. initView sets the title, then appends a
 * recharge-purchase descriptor and a consumption descriptor to list. The consumption descriptor's
 * status is true. ScoreRecordTabHelper then binds both to binding.tabLayout and
 * binding.viewPagerPaintRecord.
 */
package com.sw.textvideo.core.score

import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.textvideo.R
import com.sw.textvideo.core.score.bean.ScoreRecordTypeBean
import com.sw.textvideo.core.score.tab.ScoreRecordTabHelper
import com.sw.textvideo.databinding.ActivityScoreRecordBinding

class ScoreRecordActivity : BaseMvvmActivity<ActivityScoreRecordBinding, ScoreViewModel>() {

    private var list = ArrayList<ScoreRecordTypeBean>()

    override fun initData() {
        initToolBar()
    }

    override fun initView() {
        initTitle("积分记录")
        list.add(ScoreRecordTypeBean("充值购买"))
        // The true status sets this tab apart from the purchase tab, which keeps the default
        // false.
        list.add(ScoreRecordTypeBean("积分消耗", true))
        val tabHelper = ScoreRecordTabHelper(this, list)
        tabHelper.init(binding.tabLayout, binding.viewPagerPaintRecord)
    }

    override fun initListener() {

    }

    override fun initResume() {

    }

    override fun initIntentData() {
    }

    override fun initResponseListener() {
        super.initResponseListener()
    }

    override fun getLayout(): Int {
        return R.layout.activity_score_record
    }

}
