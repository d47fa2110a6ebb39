/*
 * Hosts the paint screen and its tabs. start() packs a tab position and a PaintBean into the
 * Intent, initIntentData reads them back, and initView hands the bean to PaintNewTabHelper to
 * build the pages. On each resume it requests the remaining limit, jumps once to the requested tab
 * and sets the toolbar score label. The view model's result and LimitCountEvent both rebuild that
 * label from SpUser. Activity results are passed on to every attached fragment.
 */
package com.sw.chatgpt.core.paint.draw

import android.app.Activity
import android.content.Intent
import android.view.View
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.bean.PaintBean
import com.sw.chatgpt.core.paint.paint.PaintRecordActivity
import com.sw.chatgpt.core.paint.paint.PaintViewModel
import com.sw.chatgpt.core.subscription.dialog.ScoreExplainDialog
import com.sw.chatgpt.databinding.ActivityPaintNewBinding
import com.sw.chatgpt.event.LimitCountEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PaintNewActivity : BaseMvvmActivity<ActivityPaintNewBinding, PaintViewModel>() {
    /**
     * Tab index requested by the caller; 0 is the pager's first page and needs no jump.
     */
    var position: Int = 0
    var paintBean: PaintBean = PaintBean()

    override fun getLayout(): Int = R.layout.activity_paint_new

    override fun initData() {
    }

    companion object {
        private const val PAINT_POSITION: String = "PAINT_POSITION"
        private const val PAINT_BEAN: String = "PAINT_BEAN"
        @JvmStatic
        fun start(context: Activity, position: Int, bean: PaintBean){
            context.startActivity(Intent(context, PaintNewActivity::class.java)
                .putExtra(PAINT_POSITION, position)
                .putExtra(PAINT_BEAN, bean)
            )
        }
    }

    override fun initIntentData() {
        position = intent.getIntExtra(PAINT_POSITION, 0)
        // The extra must be present, as start() supplies; a missing or non-PaintBean extra makes
        // this cast throw.
        paintBean = intent.getSerializableExtra(PAINT_BEAN) as PaintBean
    }

    override fun initView() {
        PaintNewTabHelper(this).apply {
            init(binding.tabLayout, binding.viewPager, paintBean)
        }
    }

    override fun initResponseListener() {
        //查询剩余积分(可用绘画次数)
        viewModel.getLimitCountResult.observe(this) {
            // The observed value is not read; the label is rebuilt from the draw limit SpUser
            // returns when the result arrives.
            binding.toolbar.tvPaintScore.text = SpUser.getDrawLimit().toString() + "积分" //u可用绘画次数
        }
    }

    override fun initListener() {
        binding.toolbar.tvRight.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                startActivity(PaintRecordActivity::class.java)
            }
        })
        binding.toolbar.tvPaintScore.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                DialogHelper.show(this@PaintNewActivity, ScoreExplainDialog())
            }
        })
    }

    /**
     * Set on the first resume that jumps tabs, so later resumes leave the user on whatever tab
     * they chose.
     */
    var isRunSelect: Boolean = false
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val list = supportFragmentManager.fragments
        // Every fragment receives every result, so telling results apart is left to requestCode.
        if (supportFragmentManager.fragments.size > 0) {
            list.forEach {
                it.onActivityResult(requestCode, resultCode, data)
            }
        }
    }


    override fun initResume() {
        viewModel.getLimitCount()

        if (position != 0 && !isRunSelect){
            isRunSelect = true
            binding.viewPager.currentItem = position + 1
            // Selecting the tab goes through TabLayoutMediator, which moves the pager to that
            // tab's page and fires the helper's selected-style listener.
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
        }

        binding.toolbar.tvRight.visibility = View.VISIBLE
        // Only status 3 shows the cached draw limit and makes the label visible; any other status
        // writes 0 and leaves visibility unchanged.
        if (SpUser.getStatus() == 3){
            binding.toolbar.tvPaintScore.text = SpUser.getDrawLimit().toString() + "积分" //u可用绘画次数
            binding.toolbar.tvPaintScore.visibility = View.VISIBLE
        }else{
            binding.toolbar.tvPaintScore.text = "0" + "积分" //u可用绘画次数
        }
    }


    /**********
     *
     * EventBus
     *
     **********/
    override fun useEventBus(): Boolean = true
    /**
     * Runs on the main thread because it touches views; registration depends on useEventBus
     * returning true, and the event's fields are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updatePaintScore(event: LimitCountEvent){
        if (SpUser.getStatus() == 3){
            binding.toolbar.tvPaintScore.text = SpUser.getDrawLimit().toString() + "积分" //u可用绘画次数
        }else{
            binding.toolbar.tvPaintScore.text = "0" + "积分" //u可用绘画次数
        }
    }
}
