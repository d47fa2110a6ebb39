/*
 * Switches the chat header's assistant portrait between a large, centred open state and a small,
 * left-docked closed state, either at once or through an 800 ms animator built by
 * AnimationUtil.portraitAnimation. portraitBigOrSmall picks openPortrait or closePortrait. Each of
 * those sets the header background and the closed-name padding, then either calls initPortraitView
 * once with isInit true, or starts the animator and calls initPortraitView at its start and at its
 * end. initPortraitView decides which header views are shown, and only its isInit path sets the
 * portrait's size and position itself. The status value chooses which create-portrait SVGA view,
 * if any, appears.
 */
package com.sw.chatgpt.core.main.chat.helper

import android.animation.Animator
import android.app.Activity
import android.util.DisplayMetrics
import android.view.View

import com.sw.chatgpt.R
import com.sw.chatgpt.databinding.IncludeChatMainBinding
import com.sw.chatgpt.util.AnimationUtil
import com.sw.chatgpt.util.DpAndPx

/**
 * status is a mutable property read each time a listener fires, so an animation's start and end
 * use its value at that moment rather than when the animation began; only 0, 1 and 2 change the
 * SVGA views.
 */
class PortraitAnimationHelper(var activity: Activity, var binding: IncludeChatMainBinding, var status: Int) {

    /**
     * isOpen chooses the target state and isAnimation whether to animate; the 800 ms duration is
     * fixed here, so callers cannot vary it.
     */
    fun portraitBigOrSmall(isOpen: Boolean, isAnimation: Boolean) {
        if (isOpen) {
            openPortrait(isAnimation, 800L)
        } else {
            closePortrait(isAnimation, 800L)
        }
    }

    private fun openPortrait(isAnimation: Boolean, duration: Long) {
        // The open state uses an image background while closePortrait sets a plain colour, so each
        // direction must set its own.
        binding.clChatMainTop.setBackgroundResource(R.mipmap.bg_chat_main_top)
        // closePortrait sets the same 61dp left inset, so the closed name text has it whichever
        // direction ran last.
        binding.tvPersonalAssistantNameClose.setPadding(DpAndPx.dip2px(61f), 0, 0, 0)
        val wm = activity.windowManager
        val dm = DisplayMetrics()
        // Screen width in pixels is passed to the animator along with 130dp, 41dp and 15dp, which
        // initPortraitView also uses as open size, closed size and closed x offset; changing one
        // side alone makes the animated and instant end states differ.
        wm.defaultDisplay.getMetrics(dm)
        val screenWidth = dm.widthPixels
        if (isAnimation) {
            val mAnimator = AnimationUtil.portraitAnimation(
                binding, true, screenWidth,
                DpAndPx.dip2px(130f), DpAndPx.dip2px(41f), DpAndPx.dip2px(15f)
            )
            mAnimator.duration = duration
            mAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // At start every header control is hidden while the portrait resizes;
                    // ivOpenPersonalAssistant is INVISIBLE rather than GONE, so it keeps its
                    // layout space.
                    initPortraitView(false, true, true, status)
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Shows the open controls but leaves the portrait's size and x as the animator
                    // set them, because isInit is false.
                    initPortraitView(false, true, false, status)

                    //设置上下padding
                    binding.clPersonalAssistantOpen.setPadding(
                        0,
                        DpAndPx.dip2px(5f),
                        0,
                        DpAndPx.dip2px(5f)
                    )
                }

                // Left empty; when an Android Animator is cancelled it still calls onAnimationEnd,
                // so the open end state is applied then as well.
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            mAnimator.start()
        } else {
            // Without animation the isInit path sets the 130dp size, the centred x and all
            // visibilities in one step.
            initPortraitView(true, true, false, status)
        }
    }

    private fun closePortrait(isAnimation: Boolean, duration: Long) {
        // The closed state replaces the open image background with a solid colour resource.
        binding.clChatMainTop.setBackgroundColor(activity.resources.getColor(R.color.black_101B36))
        binding.tvPersonalAssistantNameClose.setPadding(DpAndPx.dip2px(61f), 0, 0, 0)
        val wm = activity.windowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        val screenWidth = dm.widthPixels
        if (isAnimation) {
            val mAnimator = AnimationUtil.portraitAnimation(
                binding, false, screenWidth,
                DpAndPx.dip2px(130f), DpAndPx.dip2px(41f), DpAndPx.dip2px(15f)
            )
            mAnimator.duration = duration
            mAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // Same all-hidden state as the opening start; isOpen makes no difference while
                    // isStart is true.
                    initPortraitView(false, false, true, status)
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Shows the closed controls; the portrait's 41dp size and 15dp x are left to
                    // the animator.
                    initPortraitView(false, false, false, status)
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            mAnimator.start()
        } else {
            // Instant close: the isInit path sets size, x and visibilities directly.
            initPortraitView(true, false, false, status)
        }
    }

    /**
     * Applies one of six header states chosen by isInit, isOpen and isStart, and isStart is read
     * only when isInit is false. The status parameter shadows the class property, though every
     * caller shown passes the property. Values other than 0, 1 and 2 leave both SVGA views as they
     * were.
     */
    private fun initPortraitView(isInit: Boolean, isOpen: Boolean, isStart: Boolean, status: Int) {
        val wm = activity.windowManager
        val dm = DisplayMetrics()
        wm.defaultDisplay.getMetrics(dm)
        // screenWidth is used only for centring in the isInit open branch.
        val screenWidth = dm.widthPixels
        if (isInit) {
            if (isOpen) {
                binding.mvvPersonalAssistantIconOpen.layoutParams.width = DpAndPx.dip2px(130f)
                binding.mvvPersonalAssistantIconOpen.layoutParams.height = DpAndPx.dip2px(130f)
                // Centres the portrait horizontally: on a 1080px-wide screen where 130dp converts
                // to 390px, x = (1080 - 390) / 2 = 345.
                binding.mvvPersonalAssistantIconOpen.x =
                    (screenWidth - DpAndPx.dip2px(130f)).toFloat() / 2
                // Needed because the layoutParams fields were changed in place, which on its own
                // does not remeasure the view.
                binding.mvvPersonalAssistantIconOpen.requestLayout()
                binding.tvPersonalAssistantNameClose.visibility = View.GONE
                binding.tvPersonalAssistantNameOpen.visibility = View.VISIBLE
                binding.ivSoundOpen.visibility = View.VISIBLE
                binding.ivOpenPersonalAssistant.visibility = View.INVISIBLE
                binding.ivClosePersonalAssistant.visibility = View.VISIBLE
                binding.viewCircle.visibility = View.VISIBLE
                // The AI-create button is hidden while the portrait view reports it is loading and
                // shown otherwise; this is checked only when a state is applied, not kept in step
                // later.
                if (binding.mvvPersonalAssistantIconOpen.getIsLoading()) {
                    binding.ivAiCreate.visibility = View.GONE
                } else {
                    binding.ivAiCreate.visibility = View.VISIBLE
                }
                // Status 0 shows the open create-portrait animation; 1 and 2 hide both SVGA views.
                when (status) {
                    0 -> {
                        binding.svgaCreatePortraitOpen.visibility = View.VISIBLE
                        binding.svgaCreatePortraitClose.visibility = View.GONE
                    }
                    1, 2 -> {
                        binding.svgaCreatePortraitOpen.visibility = View.GONE
                        binding.svgaCreatePortraitClose.visibility = View.GONE
                    }
                }
            } else {
                // Docks the small 41dp portrait 15dp from the left edge.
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
                // In the closed state, status 0 switches to the closed create-portrait animation
                // instead.
                when (status) {
                    0 -> {
                        binding.svgaCreatePortraitOpen.visibility = View.GONE
                        binding.svgaCreatePortraitClose.visibility = View.VISIBLE
                    }
                    1, 2 -> {
                        binding.svgaCreatePortraitOpen.visibility = View.GONE
                        binding.svgaCreatePortraitClose.visibility = View.GONE
                    }
                }
            }
        } else {
            if (isOpen) {
                // Transition start: all controls are hidden in both directions, and both SVGA
                // views are hidden for every handled status.
                if (isStart) {
                    binding.tvPersonalAssistantNameClose.visibility = View.GONE
                    binding.tvPersonalAssistantNameOpen.visibility = View.GONE
                    binding.ivSoundOpen.visibility = View.GONE
                    binding.ivOpenPersonalAssistant.visibility = View.INVISIBLE
                    binding.ivClosePersonalAssistant.visibility = View.GONE
                    binding.ivAiCreate.visibility = View.GONE
                    binding.viewCircle.visibility = View.GONE
                    when (status) {
                        0 -> {
                            binding.svgaCreatePortraitOpen.visibility = View.GONE
                            binding.svgaCreatePortraitClose.visibility = View.GONE
                        }
                        1, 2 -> {
                            binding.svgaCreatePortraitOpen.visibility = View.GONE
                            binding.svgaCreatePortraitClose.visibility = View.GONE
                        }
                    }
                } else {
                    // Matches the instant open branch except that the portrait's size and position
                    // are not touched.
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
                    when (status) {
                        0 -> {
                            binding.svgaCreatePortraitOpen.visibility = View.VISIBLE
                            binding.svgaCreatePortraitClose.visibility = View.GONE
                        }
                        1, 2 -> {
                            binding.svgaCreatePortraitOpen.visibility = View.GONE
                            binding.svgaCreatePortraitClose.visibility = View.GONE
                        }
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
                    when (status) {
                        0 -> {
                            binding.svgaCreatePortraitOpen.visibility = View.GONE
                            binding.svgaCreatePortraitClose.visibility = View.GONE
                        }
                        1, 2 -> {
                            binding.svgaCreatePortraitOpen.visibility = View.GONE
                            binding.svgaCreatePortraitClose.visibility = View.GONE
                        }
                    }
                } else {
                    // Matches the instant closed branch except that the portrait's size and
                    // position are not touched.
                    binding.tvPersonalAssistantNameClose.visibility = View.VISIBLE
                    binding.tvPersonalAssistantNameOpen.visibility = View.GONE
                    binding.ivSoundOpen.visibility = View.GONE
                    binding.ivOpenPersonalAssistant.visibility = View.VISIBLE
                    binding.ivClosePersonalAssistant.visibility = View.GONE
                    binding.ivAiCreate.visibility = View.GONE
                    binding.viewCircle.visibility = View.GONE
                    when (status) {
                        0 -> {
                            binding.svgaCreatePortraitOpen.visibility = View.GONE
                            binding.svgaCreatePortraitClose.visibility = View.VISIBLE
                        }
                        1, 2 -> {
                            binding.svgaCreatePortraitOpen.visibility = View.GONE
                            binding.svgaCreatePortraitClose.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
