/*
 * Shows a single painting case, with its image and prompt, taken from the PaintCaseBean.Item in
 * the intent. It lets the user copy the prompt, report the work through AdviceActivity, or repeat
 * the drawing. Drawing the same image turns the case's style, resolution and prompt into a
 * PaintBean and opens the imported PaintActivity on tab 2, then closes this screen. PaintActivity
 * and PaintBean here come from the com.sw.chatgpt packages, not from this screen's own package.
 */
package com.sw.textvideo.core.paint

import com.sw.chatgpt.core.paint.paint.PaintActivity

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View

import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.base.mvvm.BaseViewModel
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.textvideo.R
import com.sw.textvideo.core.main.play.bean.PaintCaseBean
import com.sw.textvideo.core.mine.AdviceActivity
import com.sw.chatgpt.core.paint.bean.PaintBean
import com.sw.textvideo.databinding.ActivityPaintCaseDetailBinding
import com.sw.chatgpt.util.ImageUtils

import java.io.Serializable

class PaintCaseDetailActivity : BaseMvvmActivity<ActivityPaintCaseDetailBinding, BaseViewModel>() {

    /**
     * Filled by initIntentData; nullable, so the view code reads it with safe calls.
     */
    private var bean: PaintCaseBean.Item?=null

    companion object {
        private const val AI_PAINT_BEAN = "AI_PAINT_BEAN"

        @JvmStatic
        fun start(context: Activity, bean:  PaintCaseBean.Item) {
            val starter = Intent(context, PaintCaseDetailActivity::class.java)
                .putExtra(AI_PAINT_BEAN, bean as Serializable)
            context.startActivity(starter)
        }
    }

    override fun initResume() {

    }

    override fun initIntentData() {
        // The cast is non-null, so a missing extra throws here, not later in initView.
        bean = intent.getSerializableExtra(AI_PAINT_BEAN) as PaintCaseBean.Item
    }

    override fun initData() {
        initToolBar()
        initTitle("作品详情")
        // The toolbar's record slot is reused as the report button, with a smaller text size.
        binding.toolbar.tvToolbarRecord.text = "举报"
        binding.toolbar.tvToolbarRecord.textSize = 14f
    }

    override fun initView() {
        ImageUtils.loadImg(binding.ivPhoto, bean?.imgUrl)
        binding.tvTip2.text = bean?.prompt
    }

    override fun initListener() {
        binding.tvPaintCopy.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the shown text rather than bean.prompt, so it matches what the user sees.
                val clip = ClipData.newPlainText("Label", binding.tvTip2.text.toString())
                clipboard.setPrimaryClip(clip)
                ToastUtil.show("已复制到粘贴板~")
            }

        })

        binding.toolbar.tvToolbarRecord.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                startActivity(AdviceActivity::class.java)
            }

        })

        binding.tvDrawSame.setOnClickListener(object : OnFastClickListener(){
            override fun onViewClick(view: View) {
                // Builds a fresh PaintBean: the case's resolution becomes sizeId and its prompt
                // becomes desc. Fields stay null when the case has none.
                val bean = PaintBean()
                bean.style = this@PaintCaseDetailActivity.bean?.style
                bean.sizeId = this@PaintCaseDetailActivity.bean?.resolution
                bean.desc = this@PaintCaseDetailActivity.bean?.prompt
                // Tab 2 is passed as the start position, and finish keeps this detail screen off
                // the back stack.
                PaintActivity.start(this@PaintCaseDetailActivity,2,bean)
                finish()
            }

        })
    }

    override fun getLayout(): Int = R.layout.activity_paint_case_detail
}
