/*
 * Connects a PaintActivity to the LiveData results of its PaintViewModel by registering every
 * observer once, in the constructor. After that, each emitted result updates the activity's
 * fields, views and adapters. Upload results set the image URL. Count results and drawing results
 * keep drawLimit and the two channel labels in step. Style and example lists feed the activity's
 * adapters. Because the observers are bound to the activity's lifecycle, they stop delivering when
 * it is destroyed.
 */
package com.sw.chatgpt.core.paint.paint.helper

import android.text.TextUtils
import com.lanrotro.toast.ToastUtil
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.dialog.base.DialogHelper
import com.sw.chatgpt.core.paint.dialog.OpenLongVipDialog
import com.sw.chatgpt.core.paint.dialog.PaintNumFinishDialog
import com.sw.chatgpt.core.paint.paint.PaintActivity
import com.sw.chatgpt.core.paint.paint.PaintResultActivity
import com.sw.chatgpt.core.paint.paint.PaintViewModel
import com.sw.chatgpt.core.subscription.SubscriptionActivity
import com.sw.chatgpt.interface_.OppositeListener

/**
 * Construct this only after activity.viewModel is assigned, because init casts it to
 * PaintViewModel and any other type throws ClassCastException.
 */
class PaintViewModelHelper(var activity: PaintActivity) {
    init {
        (activity.viewModel as PaintViewModel).verifyImgResult.observe(activity) {
            // The upload dialog is dismissed before the result is checked, so it also closes on
            // failure.
            activity.upLoadImgDialog?.cancel()
            // A null result or an empty sourceImg counts as a failure and shows a toast; the
            // non-null assertion below relies on this check.
            if (it != null && !TextUtils.isEmpty(it.sourceImg)) {
                activity.uploadImgUrl = it.sourceImg!!
                activity.initLoadImgView()
            } else {
                ToastUtil.show("上传失败")
            }
        }
        (activity.viewModel as PaintViewModel).getLimitCountResult.observe(activity) {
            // The count is reread from SpUser instead of being taken from the emitted value, so
            // the labels show whatever is stored there.
            activity.drawLimit = SpUser.getDrawLimit()
            activity.binding.tvPaintFreeTourist.text = "免费通道(预计60s,剩余${activity.drawLimit}次)"
            activity.binding.tvPaintFreeVip.text = "永久会员通道(预计60s,剩余${activity.drawLimit}次/天)"
        }
        (activity.viewModel as PaintViewModel).getPaintResult.observe(activity) {
            // Status 3 takes the member path: only the member label is updated, and a spent quota
            // shows PaintNumFinishDialog with the second value. Other statuses update both labels
            // and offer the subscription dialog instead.
            if (SpUser.getStatus() == 3) {
                // A first value of -1 means no result was produced; any other value is passed as a
                // string id to PaintResultActivity with type 0.
                if (it.first != -1) {
                    // The local counter is only decremented while positive, so it never goes below
                    // zero: 1 becomes 0, and a later success leaves it at 0.
                    if (activity.drawLimit > 0) {
                        activity.drawLimit--
                        activity.binding.tvPaintFreeVip.text =
                            "永久会员通道(预计60s,剩余${activity.drawLimit}次/天)"
                    }
                    PaintResultActivity.start(activity, "${it.first}", 0, true)
                } else {
                    DialogHelper.show(activity, PaintNumFinishDialog(it.second))
                }
            } else {
                if (it.first != -1) {
                    if (activity.drawLimit > 0) {
                        activity.drawLimit--
                        activity.binding.tvPaintFreeTourist.text =
                            "免费通道(预计60s,剩余${activity.drawLimit}次)"
                        activity.binding.tvPaintFreeVip.text =
                            "永久会员通道(预计60s,剩余${activity.drawLimit}次/天)"
                    }
                    PaintResultActivity.start(activity, "${it.first}", 0, true)
                } else {
                    DialogHelper.show(
                        activity,
                        OpenLongVipDialog("获取更多绘画次数开通永久会员").setListener(object : OppositeListener {
                            override fun onConfirm() {
                                // Confirming opens SubscriptionActivity; cancelling does nothing.
                                activity.startActivity(SubscriptionActivity::class.java)
                            }

                            override fun onCancel() {

                            }
                        })
                    )
                }
            }
        }
        (activity.viewModel as PaintViewModel).tencentImgToTmgResult.observe(activity) {
            // Follows the same flow as drawing results, except that successful results open
            // PaintResultActivity with type 1.
            if (SpUser.getStatus() == 3) {
                if (it.first != -1) {
                    if (activity.drawLimit > 0) {
                        activity.drawLimit--
                        activity.binding.tvPaintFreeVip.text =
                            "永久会员通道(预计60s,剩余${activity.drawLimit}次/天)"
                    }
                    PaintResultActivity.start(activity, "${it.first}", 1, true)
                } else {
                    DialogHelper.show(activity, PaintNumFinishDialog(it.second))
                }
            } else {
                if (it.first != -1) {
                    if (activity.drawLimit > 0) {
                        activity.drawLimit--
                        activity.binding.tvPaintFreeTourist.text =
                            "免费通道(预计60s,剩余${activity.drawLimit}次)"
                        activity.binding.tvPaintFreeVip.text =
                            "永久会员通道(预计60s,剩余${activity.drawLimit}次/天)"
                    }
                    PaintResultActivity.start(activity, "${it.first}", 1, true)
                } else {
                    DialogHelper.show(
                        activity,
                        OpenLongVipDialog("获取更多绘画次数开通永久会员").setListener(object : OppositeListener {
                            override fun onConfirm() {
                                activity.startActivity(SubscriptionActivity::class.java)
                            }

                            override fun onCancel() {

                            }
                        })
                    )
                }
            }
        }
        (activity.viewModel as PaintViewModel).getPaintStyleResult.observe(activity) { bean ->
            bean?.let {
                if (!it.list.isNullOrEmpty()) {
                    // Selection is restored only when paintBean has a description. In that case
                    // every item is marked touchable, only items whose style equals
                    // paintBean.style are selected, and lastStylePosition ends at the index of the
                    // last match. Otherwise the list is shown as received.
                    if (!TextUtils.isEmpty(activity.paintBean.desc)) {
                        for (i in 0 until it.list!!.size) {
                            it.list?.get(i)?.isTouch = true
                            if (it.list?.get(i)?.style == activity.paintBean.style) {
                                it.list?.get(i)?.isSelect = true
                                activity.lastStylePosition = i
                            } else {
                                it.list?.get(i)?.isSelect = false
                            }
                        }
                    }
                    activity.adapterStyle.setNewInstance(it.list)
                }
            }
        }
        (activity.viewModel as PaintViewModel).getImgToImgStylesResult.observe(activity) { bean ->
            bean?.let {
                if (!it.list.isNullOrEmpty()) {
                    // A null or empty list leaves the adapter's current items in place.
                    activity.adapterStyle.setNewInstance(it.list)
                }
            }
        }
        (activity.viewModel as PaintViewModel).getPaintHotResult.observe(activity) { bean ->
            bean?.let {
                if (!it.list.isNullOrEmpty()) {
                    // Items are appended to exampleBeanList, so repeated emissions accumulate
                    // there, while the adapter receives only the latest list.
                    for (s in it.list!!) {
                        activity.exampleBeanList.add(s)
                    }
                    activity.adapterExample.setNewInstance(it.list)
                }
            }
        }
    }
}
