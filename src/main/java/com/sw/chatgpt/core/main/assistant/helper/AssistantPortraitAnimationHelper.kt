/*
 * Switches the assistant's portrait header between two states. The enlarged state has a 130dp icon
 * centred across the screen and a background image. The shrunk state has a 41dp icon 15dp from the
 * left and a solid dark background. portraitBigOrSmall chooses open or close with a fixed 800 ms
 * duration. Each path either applies the final state at once through initPortraitView, or runs the
 * animator built by AnimationUtil and uses its start and end callbacks to hide the header controls
 * while it plays and then show the final set. initPortraitView alone decides which controls are
 * visible.
 */
package com.sw.chatgpt.core.main.assistant.helper

import android.animation.Animator
import android.animation.ValueAnimator
import android.util.DisplayMetrics
import android.view.View

import com.sw.chatgpt.R
import com.sw.chatgpt.core.main.assistant.AssistantChatActivity
import com.sw.chatgpt.databinding.IncludeAssistantChatMainBinding
import com.sw.chatgpt.util.AnimationUtil
import com.sw.chatgpt.util.DpAndPx

/**
 * Uses the activity for resources and display metrics, and the binding for every view it resizes,
 * moves or shows; both are mutable vars, so reassigning them redirects later calls.
 */
class AssistantPortraitAnimationHelper(var activity: AssistantChatActivity, var binding: IncludeAssistantChatMainBinding) {

    /**
     * With isAnimation false the target state is applied instantly; otherwise it is animated over
     * 800 ms.
     */
    fun portraitBigOrSmall(isOpen: Boolean, isAnimation: Boolean) {
        if (isOpen) {
            openPortrait(isAnimation, 800)
        } else {
            closePortrait(isAnimation, 800)
        }
    }

    private fun openPortrait(isAnimation: Boolean, duration: Long) {
        // Background and the 98dp left padding of the closed-name text are set before any
        // animation starts, so they switch immediately rather than being animated.
        binding.clChatMainTop.setBackgroundResource(R.mipmap.bg_chat_main_top)
        binding.tvPersonalAssistantNameClose.setPadding(DpAndPx.dip2px(98f), 0, 0, 0)
        // Screen width in pixels, read fresh on each call, is what the animator receives to place
        // the enlarged icon.
        val dm = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(dm)
        val width = dm.widthPixels
        if (isAnimation) {
            // The last argument is 52dp when ivBack is visible and 15dp otherwise, while
            // closePortrait always passes 52dp.
            val animator = AnimationUtil.assistantPortraitAnimation(
                binding,
                true,
                width,
                DpAndPx.dip2px(130f),
                DpAndPx.dip2px(41f),
                if (binding.ivBack.visibility == View.VISIBLE)
                    DpAndPx.dip2px(52f)
                else
                    DpAndPx.dip2px(15f)
            )
            animator.duration = duration
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    // Hides every header control while the icon changes size, so nothing overlaps
                    // the moving portrait.
                    initPortraitView(false, true, true)
                }

                override fun onAnimationEnd(animator: Animator) {
                    // Shows the enlarged control set but leaves size and position as the animator
                    // left them.
                    initPortraitView(false, true, false)
                }

                // Nothing is done on cancel, but Animator still calls onAnimationEnd after
                // onAnimationCancel, so the final visibility is applied anyway.
                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationRepeat(animator: Animator) {}

            })
            animator.start()
        } else {
            // isInit true makes initPortraitView set size and position itself, since no animator
            // will.
            initPortraitView(true, true, false)
        }
    }

    private fun closePortrait(isAnimation: Boolean, duration: Long) {
        binding.clChatMainTop.setBackgroundColor(activity.resources.getColor(R.color.black_101B36))
        binding.tvPersonalAssistantNameClose.setPadding(DpAndPx.dip2px(98f), 0, 0, 0)
        val dm = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(dm)
        val width = dm.widthPixels
        if (isAnimation) {
            val animator = AnimationUtil.assistantPortraitAnimation(
                binding,
                false,
                width,
                DpAndPx.dip2px(130f),
                DpAndPx.dip2px(41f),
                DpAndPx.dip2px(52f)
            )
            animator.duration = duration
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    initPortraitView(false, false, true)
                }

                override fun onAnimationEnd(animator: Animator) {
                    initPortraitView(false, false, false)
                    // The 5dp vertical padding is applied only after an animated close;
                    // openPortrait never resets it.
                    binding.clPersonalAssistantOpen.setPadding(0, DpAndPx.dip2px(5f), 0, DpAndPx.dip2px(5f))
                }

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationRepeat(animator: Animator) {}

            })
            animator.start()
        } else {
            initPortraitView(true, false, false)
        }
    }

    /**
     * isInit: 是否初始化，否则为头像变化动画
     * isOpen: 头像是否放大
     * isStart: 动画是否开始时执行
     */
    private fun initPortraitView(isInit: Boolean, isOpen: Boolean, isStart: Boolean) {
        // Width is only needed for the enlarged init branch, to centre the icon horizontally.
        val dm = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(dm)
        val width = dm.widthPixels
        if (isInit) {
            if (isOpen) {
                binding.mvvPersonalAssistantIconOpen.layoutParams.width = DpAndPx.dip2px(130f)
                binding.mvvPersonalAssistantIconOpen.layoutParams.height = DpAndPx.dip2px(130f)
                // Division by 2.00f keeps the fractional half pixel; for example, if dip2px(130f)
                // returns 390 on a 1080-pixel-wide screen, x = (1080 − 390) / 2 = 345.
                binding.mvvPersonalAssistantIconOpen.x = ((width - DpAndPx.dip2px(130f)) / 2.00f)
                // The layoutParams fields were changed in place, so requestLayout is required for
                // the new size to take effect.
                binding.mvvPersonalAssistantIconOpen.requestLayout()
                binding.tvPersonalAssistantNameClose.visibility = View.GONE
                binding.tvPersonalAssistantNameOpen.visibility = View.VISIBLE
                binding.ivSoundOpen.visibility = View.VISIBLE
                binding.ivOpenPersonalAssistant.visibility = View.INVISIBLE
                binding.ivClosePersonalAssistant.visibility = View.VISIBLE
                binding.viewCircle.visibility = View.VISIBLE
                // ivAiCreate stays hidden while the icon view reports loading; otherwise it is
                // shown.
                if (binding.mvvPersonalAssistantIconOpen.getIsLoading()) {
                    binding.ivAiCreate.visibility = View.GONE
                } else {
                    binding.ivAiCreate.visibility = View.VISIBLE
                }
            } else {
                // The shrunk icon is pinned 15dp from the left at 41dp square.
                binding.mvvPersonalAssistantIconOpen.x = (DpAndPx.dip2px(15f)).toFloat()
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
            if (isOpen) {
                // The start-of-animation set is identical for open and close;
                // ivOpenPersonalAssistant is INVISIBLE rather than GONE, so it keeps its space in
                // the layout.
                if (isStart) {
                    binding.tvPersonalAssistantNameClose.visibility = View.GONE
                    binding.tvPersonalAssistantNameOpen.visibility = View.GONE
                    binding.ivSoundOpen.visibility = View.GONE
                    binding.ivOpenPersonalAssistant.visibility = View.INVISIBLE
                    binding.ivClosePersonalAssistant.visibility = View.GONE
                    binding.ivAiCreate.visibility = View.GONE
                    binding.viewCircle.visibility = View.GONE
                } else {
                    // Same visibility as the enlarged init branch, without touching size or
                    // position.
                    binding.tvPersonalAssistantNameClose.visibility = View.GONE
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
                    // Same visibility as the shrunk init branch, again leaving geometry to the
                    // animator.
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
