/*
 * Hosts the painting screen: a tab layout and view pager built by PaintTabHelper from the
 * PaintBean passed in, with a toolbar that opens the works record and shows the user's point
 * balance. The intent data is read first, and initView then hands the bean to the tab helper and
 * requests the points and paint config. The balance is refreshed again whenever a
 * RefreshUserPointEvent arrives. Activity results are passed on to every attached fragment.
 */
package com.sw.textvideo.core.paint

import android.app.Activity
import android.content.Intent
import android.view.View

import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.core.paint.record.PaintRecordActivity
import com.sw.textvideo.core.paint.tab.PaintTabHelper
import com.sw.textvideo.core.paint.word_paint.bean.PaintBean
import com.sw.textvideo.core.score.BuyScoreActivity
import com.sw.textvideo.databinding.ActivityPaintBinding
import com.sw.textvideo.event.RefreshUserPointEvent

import java.io.Serializable

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PaintActivity : BaseMvvmActivity<ActivityPaintBinding, PaintViewModel>() {
    /**
     * The tab index requested by the caller; 0 means keep the default page.
     */
    var position = 0
    var paintBean= PaintBean()
    /**
     * Stays true after the first jump, so later resumes do not move the pager back.
     */
    var isRunSelect = false

    companion object {
        private const val PAINT_POSITION = "PAINT_POSITION"
        private const val PAINT_BEAN = "PAINT_BEAN"

        @JvmStatic
        fun start(context: Activity, position: Int, bean: PaintBean) {
            val starter = Intent(context, PaintActivity::class.java)
                .putExtra(PAINT_POSITION, position)
                .putExtra(PAINT_BEAN, bean as Serializable)
            context.startActivity(starter)
        }
    }

    override fun initResume() {
        // Example: position 2 sets the pager to item 3 and selects tab 2. Position 0 skips the
        // jump entirely.
        if (position != 0 && !isRunSelect) {
            isRunSelect = true
            binding.viewPager.currentItem = position + 1
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
        }
    }

    /**
     * Returns true; onRefreshUserPointEvent below is the subscriber this pairs with.
     */
    override fun useEventBus(): Boolean {
       return true
    }

    override fun initData() {}

    override fun initIntentData() {
        position = intent.getIntExtra(PAINT_POSITION, 0)
        // The extra is cast to a non-null PaintBean, so starting this screen without it, rather
        // than through start, throws here.
        paintBean = intent.getSerializableExtra(PAINT_BEAN) as PaintBean
    }

    override fun initView() {
        PaintTabHelper(this@PaintActivity).init(binding.tabLayout, binding.viewPager,paintBean)
        binding.toolbar.tvToolbarRecord.text = "我的作品"
        // Shows the cached balance straight away, before getUserPoint below returns.
        binding.toolbar.tvToolbarScore.text = SpUser.getUserPoint().toString()

        viewModel.getUserPoint()
        viewModel.getPaintConfig()
    }

    override fun initResponseListener() {
        super.initResponseListener()
        // The emitted value only signals completion: the text is re-read from SpUser, and a null
        // result leaves it unchanged.
        viewModel.getUserPointResult.observe(this) {
            it?.let {
                binding.toolbar.tvToolbarScore.text = SpUser.getUserPoint().toString()
            }
        }
    }

    override fun getLayout(): Int = R.layout.activity_paint

    override fun initListener() {
        binding.toolbar.tvToolbarRecord.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
               startActivity(PaintRecordActivity::class.java)
            }
        })
        binding.toolbar.tvToolbarScore.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                startActivity(BuyScoreActivity::class.java)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
       super.onActivityResult(requestCode, resultCode, data)
        /**
         * Fragment要去接收Activity的onActivityResult，需要使用FragmentManager的getFragments()
         */
        this.supportFragmentManager.fragments
        // Each fragment receives the same requestCode, resultCode and data, so each must ignore
        // codes that are not its own.
        if (supportFragmentManager.fragments.size > 0) {
            val fragments =
                supportFragmentManager.fragments
            for (fragment in fragments) {
                //调用返回结果
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Runs on the main thread, so it can call the view model directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshUserPointEvent(event: RefreshUserPointEvent){
        viewModel.getUserPoint()
    }
}
