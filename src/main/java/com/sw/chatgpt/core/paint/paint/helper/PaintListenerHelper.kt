/*
 * Wires every control of the paint screen to one handler object. The constructor registers it as
 * the click listener for the buttons, the item-click listener for the style, size and example
 * lists, and the change listener for the similarity bar. Clicks are dispatched by view id and item
 * clicks by adapter class. Each branch reads or writes state held on the activity, such as
 * selected positions, paint way, similarity and description text. The activity's binding and its
 * three adapters must exist before construction, because init uses them immediately.
 */
package com.sw.chatgpt.core.paint.paint.helper

import android.view.View
import android.widget.SeekBar

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.listener.OnFastClickListener
import com.sw.chatgpt.R
import com.sw.chatgpt.core.login.LoginActivity
import com.sw.chatgpt.core.paint.bean.PaintSizeBean
import com.sw.chatgpt.core.paint.bean.PaintStyleBean
import com.sw.chatgpt.core.paint.paint.PaintActivity
import com.sw.chatgpt.core.paint.paint.PaintDescActivity
import com.sw.chatgpt.core.paint.paint.PaintRecordActivity
import com.sw.chatgpt.core.paint.paint.adapter.PaintExampleAdapter
import com.sw.chatgpt.core.paint.paint.adapter.PaintSizeAdapter
import com.sw.chatgpt.core.paint.paint.adapter.PaintStyleAdapter

class PaintListenerHelper(var activity: PaintActivity) : OnFastClickListener(), OnItemClickListener,
    SeekBar.OnSeekBarChangeListener {
    init {
        activity.binding.run {
            tvCharacterToPaint.setOnClickListener(this@PaintListenerHelper)
            tvPictureToPaint.setOnClickListener(this@PaintListenerHelper)
            tvCharacterToPaintDiscBuild.setOnClickListener(this@PaintListenerHelper)
            tvPaintFreeTourist.setOnClickListener(this@PaintListenerHelper)
            tvPaintFreeVip.setOnClickListener(this@PaintListenerHelper)
            tvDelete.setOnClickListener(this@PaintListenerHelper)
            toolbar.tvRight.setOnClickListener(this@PaintListenerHelper)
            tvPaintConfirm.setOnClickListener(this@PaintListenerHelper)
            clUpload.setOnClickListener(this@PaintListenerHelper)
            tvReloadImg.setOnClickListener(this@PaintListenerHelper)
        }
        activity.adapterStyle.setOnItemClickListener(this)
        activity.adapterSize.setOnItemClickListener(this)
        activity.adapterExample.setOnItemClickListener(this)
        activity.binding.sbSimilarity.setOnSeekBarChangeListener(this)
    }

    override fun onViewClick(view: View) {
        when (view.id) {
            // The upload area and the reload button both open the same gallery picker.
            R.id.cl_upload, R.id.tv_reload_img ->
                //从相册获取
                activity.pickFromGallery()
            //人物生图
            R.id.tv_character_to_paint -> {
                // Tapping the tab that is already selected does nothing, so initPaintType runs
                // only on a real mode change: 0 for character, 1 for picture.
                if (!activity.binding.tvCharacterToPaint.isSelected) {
                    activity.initPaintType(0)
                }
            }
            //图片生图
            R.id.tv_picture_to_paint -> {
                if (!activity.binding.tvPictureToPaint.isSelected) {
                    activity.initPaintType(1)
                }
            }
            R.id.tv_delete -> {
                // Clearing the description also gives the example list back to the example
                // adapter, which brings back the entries that earlier example clicks removed.
                activity.binding.etCharacterToPaintDesc.setText("")
                activity.adapterExample.setList(activity.exampleBeanList)
            }
            //角色搭建
            R.id.tv_character_to_paint_disc_build -> {
                activity.startActivity(PaintDescActivity::class.java)
            }
            R.id.tv_paint_free_tourist -> {
                // The flag is set before initPaintWay is called, so that call reads the new value.
                // False is the tourist option and true is the VIP option.
                activity.paintWay = false
                activity.initPaintWay()
            }
            R.id.tv_paint_free_vip -> {
                activity.paintWay = true
                activity.initPaintWay()
            }
            //立即创作
            R.id.tv_paint_confirm -> {
                // A user of type 3 is sent to login with argument 1, and nothing is submitted.
                if (SpUser.getUserInfo().type == 3) {
                    LoginActivity.start(activity, 1)
                    return
                }
                // checkDate must pass before either request. The selected character tab decides
                // between sending the text prompt and sending the uploaded image URL.
                if (activity.checkDate()) {
                    if (activity.binding.tvCharacterToPaint.isSelected) {
                        activity.viewModel.getPaintSend(activity.content, activity.resolution, activity.style)
                    } else {
                        // The bar's integer similarity is scaled to a fraction, so 60 is sent as
                        // 0.6f.
                        activity.viewModel.tencentImgToTmg(activity.uploadImgUrl, activity.resolution, activity.style, activity.similarity / 100f)
                    }
                }
            }
            R.id.tv_right -> {
                activity.startActivity(PaintRecordActivity::class.java)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Dispatch compares exact runtime classes, so only these three adapter classes are
        // handled.
        when (adapter.javaClass) {
            PaintStyleAdapter::class.java -> {
                // A last position of -1 means nothing has been picked yet. The first pick marks
                // every item as touched and selects the tapped one. Later picks only move isSelect
                // from the old position to the new one. Tapping the current item returns early
                // without a refresh.
                if (activity.lastStylePosition == -1) {
                    for (index in adapter.data.indices) {
                        (adapter.data[index] as PaintStyleBean.Item).isTouch = true
                    }
                    (adapter.data[position] as PaintStyleBean.Item).isSelect = true
                    activity.adapterStyle.notifyDataSetChanged()
                    activity.lastStylePosition = position
                } else {
                    if (position == activity.lastStylePosition) {
                        return
                    } else {
                        (adapter.data[activity.lastStylePosition] as PaintStyleBean.Item).isSelect = false
                        (adapter.data[position] as PaintStyleBean.Item).isSelect = true
                        activity.adapterStyle.notifyDataSetChanged()
                        activity.lastStylePosition = position
                    }
                }
            }
            PaintSizeAdapter::class.java -> {
                // Size selection follows the same rule as style selection, with its state kept in
                // lastSizePosition.
                if (activity.lastSizePosition == -1) {
                    for (index in adapter.data.indices) {
                        (adapter.data[index] as PaintSizeBean).isTouch = true
                    }
                    (adapter.data[position] as PaintSizeBean).isSelect = true
                    activity.adapterSize.notifyDataSetChanged()
                    activity.lastSizePosition = position
                } else {
                    if (position == activity.lastSizePosition) {
                        return
                    } else {
                        (adapter.data[activity.lastSizePosition] as PaintSizeBean).isSelect = false
                        (adapter.data[position] as PaintSizeBean).isSelect = true
                        activity.adapterSize.notifyDataSetChanged()
                        activity.lastSizePosition = position
                    }
                }
            }
            PaintExampleAdapter::class.java -> {
                // The tapped example is added after a comma when the field has text, so "cat" plus
                // example "red" becomes "cat,red". An empty field is simply set to the example.
                if (activity.binding.etCharacterToPaintDesc.text.isNotEmpty()) {
                    val s = activity.binding.etCharacterToPaintDesc.text.toString() + "," + adapter.data[position]
                    activity.binding.etCharacterToPaintDesc.setText(s)
                } else {
                    activity.binding.etCharacterToPaintDesc.setText(adapter.data[position].toString())
                }
                // The used example is removed from the list, so it cannot be tapped again until
                // tv_delete restores the list.
                adapter.data.removeAt(position)
                activity.adapterExample.notifyDataSetChanged()
            }
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // fromUser is ignored, so progress set from code also updates the label and the activity's
        // similarity.
        activity.binding.tvSimilarity.text = progress.toString()
        activity.similarity = progress
    }

    /**
     * The tracking callbacks are required by the interface and do nothing here.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {

    }
}
