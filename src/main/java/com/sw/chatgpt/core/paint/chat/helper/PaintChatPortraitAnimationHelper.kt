/*
 * Switches the assistant portrait at the top of the paint chat screen between a large centered
 * state and a small corner state. portraitBigOrSmall chooses open or close with a fixed 800 ms
 * duration. Each direction first sets the top bar background and the name padding. It then either
 * runs a ValueAnimator from AnimationUtil, or applies the final layout straight away through
 * initPortraitView. With animation, initPortraitView hides every overlay when the animator starts
 * and shows the target state's overlays when it ends. The animator itself changes the portrait's
 * size and position, while the static path sets them directly.
 */
package com.sw.chatgpt.core.paint.chat.helper

import android.animation.Animator
import android.util.DisplayMetrics
import android.view.View
import com.sw.chatgpt.R
import com.sw.chatgpt.core.paint.chat.PaintChatActivity
import com.sw.chatgpt.databinding.IncludeAssistantPaintChatMainBinding
import com.sw.chatgpt.util.AnimationUtil
import com.sw.chatgpt.util.DpAndPx

class PaintChatPortraitAnimationHelper constructor(
    var activity: PaintChatActivity,
    var binding: IncludeAssistantPaintChatMainBinding
) {

    /**
     * 人像放大缩小
     */
    fun portraitBigOrSmall(isOpen: Boolean, isAnimation: Boolean) {
        // Both directions use 800 ms. The duration only matters when isAnimation is true.
        if (isOpen) {
            openPortrait(isAnimation, 800)
        } else {
            closePortrait(isAnimation, 800)
        }
    }


    /**
     * 人像放大
     */
    private fun openPortrait(isAnimation: Boolean, duration: Long) {
        // Opening uses an image background and closing uses a solid color. Both paths set the same
        // 98dp left padding on the closed-state name.
        binding.clChatMainTop.setBackgroundResource(R.mipmap.bg_chat_main_top)
        binding.tvPersonalAssistantNameClose.setPadding(DpAndPx.dip2px(98f), 0, 0, 0)
        // Screen width comes from the default display's metrics and is read again on every call,
        // so a change in width is picked up the next time.
        val dm = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(dm)
        val width: Int = dm.widthPixels
        /**
         * 设置人像动画参数
         */
        if (isAnimation) {
            // The arguments are the open flag, the screen width, the 130dp large size and the 41dp
            // small size. The last argument is 52dp when ivBack is visible and 15dp otherwise.
            val valueAnimator = AnimationUtil.assistantPortraitAnimation(
                binding,
                true,
                width,
                DpAndPx.dip2px(130f),
                DpAndPx.dip2px(41f),
                if (binding.ivBack.visibility == View.VISIBLE) DpAndPx.dip2px(52f) else DpAndPx.dip2px(
                    15f
                )
            )
            valueAnimator.duration = duration
            // Cancelling a ValueAnimator still calls onAnimationEnd, so the end overlays and
            // padding are applied even though onAnimationCancel is empty.
            valueAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // The start call hides all overlays while the portrait is resizing.
                    initPortraitView(false, true, true)
                }

                override fun onAnimationEnd(animation: Animator) {
                    initPortraitView(false, true, false)
                    // Both directions set 5dp top and bottom padding on the open container once
                    // the animation ends.
                    binding.clPersonalAssistantOpen
                        .setPadding(0, DpAndPx.dip2px(5f), 0, DpAndPx.dip2px(5f))
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
            valueAnimator.start()
        } else {
            /**
             * 设置人像属性
             */
            initPortraitView(true, true, false)
        }

    }

    /**
     * 人像缩小
     * @param isAnimation true:动画缩小，false：直接恢复状态
     */
    private fun closePortrait(isAnimation: Boolean, duration: Long) {
        binding.clChatMainTop.setBackgroundColor(activity.resources.getColor(R.color.black_101B36))
        binding.tvPersonalAssistantNameClose.setPadding(DpAndPx.dip2px(98f), 0, 0, 0)
        val dm = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(dm)
        val width: Int = dm.widthPixels
        /**
         * 设置人像动画参数
         */
        if (isAnimation) {
            // Unlike opening, closing always passes 52dp as the last argument, whether or not
            // ivBack is visible.
            val valueAnimator = AnimationUtil.assistantPortraitAnimation(
                binding,
                false,
                width,
                DpAndPx.dip2px(130f), DpAndPx.dip2px(41f), DpAndPx.dip2px(52f)
            )
            valueAnimator.duration = duration
            valueAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    initPortraitView(false, false, true)
                }

                override fun onAnimationEnd(animation: Animator) {
                    initPortraitView(false, false, false)
                    binding.clPersonalAssistantOpen
                        .setPadding(0, DpAndPx.dip2px(5f), 0, DpAndPx.dip2px(5f))
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
            valueAnimator.start()
        } else {
            // This is the static close state: the portrait is set to 41dp at x = 15dp and the
            // open-state overlays are hidden.
            initPortraitView(true, false, false)
        }

    }


    /**
     * 初始化人像界面[isInit：true：静态，false：动态]
     */
    private fun initPortraitView(isInit: Boolean, isOpen: Boolean, isStart: Boolean) {
        // The width is used only in the static open branch, to center the portrait.
        val dm = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(dm)
        val width: Int = dm.widthPixels
        if (isInit) {
            /**
             * 静态
             */
            if (isOpen) {
                /*Open
                 */
                binding.mvvPersonalAssistantIconOpen.layoutParams.width = DpAndPx.dip2px(130f)
                binding.mvvPersonalAssistantIconOpen.layoutParams.height = DpAndPx.dip2px(130f)
                // Centering subtracts the portrait's own width from the screen width and halves
                // it. For example, on a 1080 px screen where 130dp is 390 px, x = (1080 - 390) / 2
                // = 345.
                binding.mvvPersonalAssistantIconOpen.x =
                    (width - DpAndPx.dip2px(130f)) / 2f
                binding.mvvPersonalAssistantIconOpen.requestLayout()
                binding.tvPersonalAssistantNameClose.visibility = View.GONE
                binding.tvPersonalAssistantNameOpen.visibility = View.VISIBLE
                binding.ivSoundOpen.visibility = View.VISIBLE
                binding.ivOpenPersonalAssistant.visibility = View.INVISIBLE
                binding.ivClosePersonalAssistant.visibility = View.VISIBLE
                binding.viewCircle.visibility = View.VISIBLE
                // ivAiCreate shows only while the portrait view is not loading. The animated end
                // of opening runs the same check.
                if (binding.mvvPersonalAssistantIconOpen.getIsLoading()) {
                    binding.ivAiCreate.visibility = View.GONE
                } else {
                    binding.ivAiCreate.visibility = View.VISIBLE
                }
            } else {
                /**
                 * Close
                 */
                binding.mvvPersonalAssistantIconOpen.x = DpAndPx.dip2px(15f).toFloat()
                binding.mvvPersonalAssistantIconOpen.layoutParams.width = DpAndPx.dip2px(41f)
                binding.mvvPersonalAssistantIconOpen.layoutParams.height = DpAndPx.dip2px(41f)
                binding.mvvPersonalAssistantIconOpen.requestLayout()
                binding.tvPersonalAssistantNameClose.visibility = View.VISIBLE
                binding.tvPersonalAssistantNameOpen.visibility = View.GONE
                binding.ivSoundOpen.visibility = View.GONE
                binding.ivOpenPersonalAssistant.visibility = View.VISIBLE
                binding.ivClosePersonalAssistant.visibility = View.GONE
                binding.ivAiCreate.visibility = View.GONE
                binding.viewCircle.visibility = View.GONE
            }
        } else {
            /**
             * 动态
             */
            if (isOpen) {
                // The start states of both directions are identical: every overlay is hidden, and
                // only ivOpenPersonalAssistant is INVISIBLE instead of GONE, so it keeps its
                // space.
                if (isStart) {
                    binding.tvPersonalAssistantNameClose.visibility = View.GONE
                    binding.tvPersonalAssistantNameOpen.visibility = View.GONE
                    binding.ivSoundOpen.visibility = View.GONE
                    binding.ivOpenPersonalAssistant.visibility = View.INVISIBLE
                    binding.ivClosePersonalAssistant.visibility = View.GONE
                    binding.ivAiCreate.visibility = View.GONE
                    binding.viewCircle.visibility = View.GONE
                } else {
                    binding.tvPersonalAssistantNameClose.visibility = View.GONE
                    // The animated end of opening shows the same overlays as the static open
                    // branch but leaves size and position to the animator.
                    binding.tvPersonalAssistantNameOpen.visibility = View.VISIBLE
                    binding.ivSoundOpen.visibility = View.VISIBLE
                    binding.ivOpenPersonalAssistant.visibility = View.INVISIBLE
                    binding.ivClosePersonalAssistant.visibility = View.VISIBLE
                    binding.viewCircle.visibility = View.VISIBLE
                    if (binding.mvvPersonalAssistantIconOpen.getIsLoading()) {
                        binding.ivAiCreate.visibility = View.GONE
                    } else {
                        binding.ivAiCreate.visibility = View.VISIBLE
                    }
                }

            } else {
                if (isStart) {
                    binding.tvPersonalAssistantNameClose.visibility = View.GONE
                    binding.tvPersonalAssistantNameOpen.visibility = View.GONE
                    binding.ivSoundOpen.visibility = View.GONE
                    binding.ivOpenPersonalAssistant.visibility = View.INVISIBLE
                    binding.ivClosePersonalAssistant.visibility = View.GONE
                    binding.ivAiCreate.visibility = View.GONE
                    binding.viewCircle.visibility = View.GONE
                } else {
                    // The animated end of closing shows the same overlays as the static close
                    // branch.
                    binding.tvPersonalAssistantNameClose.visibility = View.VISIBLE
                    binding.tvPersonalAssistantNameOpen.visibility = View.GONE
                    binding.ivSoundOpen.visibility = View.GONE
                    binding.ivOpenPersonalAssistant.visibility = View.VISIBLE
                    binding.ivClosePersonalAssistant.visibility = View.GONE
                    binding.ivAiCreate.visibility = View.GONE
                    binding.viewCircle.visibility = View.GONE
                }
            }
        }

    }
}
