/*
 * Shows one plaza work passed in as a Serializable extra, with its image and prompt text. The copy
 * button puts the shown prompt on the clipboard. The draw-same button opens PaintNewActivity in
 * mode 2, prefilled from the item, then closes this screen. Launch it through start, because
 * initIntentData needs the extra to be present.
 */
package com.sw.chatgpt.core.paint.plaza

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View

import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.base.mvvm.BaseMvvmActivity
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.bean.PaintBean
import com.sw.chatgpt.core.paint.bean.PaintPlazaBean
import com.sw.chatgpt.core.paint.draw.PaintNewActivity
import com.sw.chatgpt.core.paint.paint.PaintViewModel
import com.sw.chatgpt.databinding.ActivityPaintPlazaDetailBinding
import com.sw.chatgpt.util.ImageUtils

class PaintPlazaDetailActivity : BaseMvvmActivity<ActivityPaintPlazaDetailBinding, PaintViewModel>() {

    companion object {
        private const val AI_PAINT_BEAN = "AI_PAINT_BEAN"

        @JvmStatic
        fun start(context: Activity, bean: PaintPlazaBean.Item) {
            context.startActivity(Intent(context, PaintPlazaDetailActivity::class.java)
                .putExtra(AI_PAINT_BEAN, bean)
            )
        }
    }

    private var bean: PaintPlazaBean.Item? = null

    override fun getLayout(): Int {
        return R.layout.activity_paint_plaza_detail
    }

    override fun initIntentData() {
        // Non-null cast: a launch without this extra throws here, instead of leaving bean null.
        bean = intent.getSerializableExtra(AI_PAINT_BEAN) as PaintPlazaBean.Item
    }

    override fun initData() {
        initToolBar()
        initTitle("作品详情")
    }

    override fun initView() {
        ImageUtils.loadImg(binding.ivPhoto, bean?.imgUrl)
        binding.tvTip2.text = bean?.prompt
    }

    override fun initListener() {
        binding.tvPaintCopy.setOnClickListener(object: OnFastClickListener() {
            override fun onViewClick(view: View) {
                val cmb = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the text view's content, which initView set from bean.prompt.
                cmb.setPrimaryClip(ClipData.newPlainText("Label", binding.tvTip2.text.toString()))
                ToastUtil.show("已复制到粘贴板~")
            }
        })

        binding.tvDrawSame.setOnClickListener(object: OnFastClickListener() {
            override fun onViewClick(view: View) {
                PaintNewActivity.start(this@PaintPlazaDetailActivity, 2, PaintBean().also {
                    it.style = bean?.style
                    // The item's resolution is passed on as the new paint's sizeId.
                    it.sizeId = bean?.resolution
                    it.desc = bean?.prompt
                })
                // Finishing means going back from the new paint screen skips this detail page.
                finish()
            }
        })
    }

    override fun initResume() {

    }
}
