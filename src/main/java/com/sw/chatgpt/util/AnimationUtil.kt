/*
 * Builds, but does not start, value animators that resize and move the
 * mvvPersonalAssistantIconOpen view between a big size and a small one at the left padding. Each
 * of the three functions holds the same logic for a different binding type. The animator's int
 * runs between 0 and 100, and each update derives radius, width, height and x from it as
 * percentages between the big and small values. Opening runs 100 to 0 and closing runs 0 to 100,
 * so a value of 0 always means the big size, and the caller has to start the returned animator.
 */
package com.sw.chatgpt.util

import android.animation.ValueAnimator
import com.sw.chatgpt.databinding.IncludeAssistantChatMainBinding
import com.sw.chatgpt.databinding.IncludeAssistantPaintChatMainBinding
import com.sw.chatgpt.databinding.IncludeChatMainBinding
import com.sw.chatgpt.view.video.MyVideoView

object AnimationUtil {
    /**
     * Worked example with bigVideoViewWidth 400, smallVideoViewWidth 100 and a value of 50: radius
     * is 200 - 150*50/100 = 125 and width is 400 - 300*50/100 = 250. These terms are Int, so each
     * step truncates; for example, a value of 33 gives width 400 - 9900/100 = 301.
     */
    fun portraitAnimation(
        binding: IncludeChatMainBinding,
        isOpen: Boolean,
        screenWidth: Int,
        bigVideoViewWidth: Int,
        smallVideoViewWidth: Int,
        smallPaddingLeft: Int
    ): ValueAnimator {
        // Opening counts down so the view grows from small to big; closing counts up so it shrinks
        // from big to small.
        val valueAnimator: ValueAnimator =
            if (isOpen) {
                ValueAnimator.ofInt(100, 0)
            } else {
                ValueAnimator.ofInt(0, 100)
            }
        // initX is read once when the animator is built, so every frame interpolates from that
        // starting x rather than from the moving one.
        var initX = binding.mvvPersonalAssistantIconOpen.x
        valueAnimator.addUpdateListener { va ->
            val currentValue = va.animatedValue as Int
            if (isOpen) {
                binding.mvvPersonalAssistantIconOpen.radius = (bigVideoViewWidth / 2 -
                        (bigVideoViewWidth / 2 - smallVideoViewWidth / 2) * currentValue / 100).toFloat()
                // Open x: with screenWidth 1080 and big width 400 the centred x is 540 - 200 =
                // 340; x = 340 - 340*v/100 + initX*v/100, which is initX at v 100 and 340 at v 0.
                binding.mvvPersonalAssistantIconOpen.x =
                    ((screenWidth / 2 - bigVideoViewWidth / 2) - (screenWidth / 2 - bigVideoViewWidth / 2) * currentValue / 100) + initX * currentValue / 100
                val finalWidth =
                    bigVideoViewWidth - (bigVideoViewWidth - smallVideoViewWidth) * currentValue / 100
                binding.mvvPersonalAssistantIconOpen.layoutParams.width = finalWidth
                binding.mvvPersonalAssistantIconOpen.layoutParams.height = finalWidth
                // The layoutParams are changed in place, so requestLayout is what makes the new
                // size take effect.
                binding.mvvPersonalAssistantIconOpen.requestLayout()
            } else {
                binding.mvvPersonalAssistantIconOpen.radius = (bigVideoViewWidth / 2 -
                        (bigVideoViewWidth / 2 - smallVideoViewWidth / 2) * currentValue / 100).toFloat()
                // Close x slides linearly from initX at v 0 to smallPaddingLeft at v 100.
                binding.mvvPersonalAssistantIconOpen.x =
                    initX - (initX - smallPaddingLeft) * currentValue / 100
                val finalWidth =
                    bigVideoViewWidth - (bigVideoViewWidth - smallVideoViewWidth) * currentValue / 100
                binding.mvvPersonalAssistantIconOpen.layoutParams.width = finalWidth
                binding.mvvPersonalAssistantIconOpen.layoutParams.height = finalWidth
                binding.mvvPersonalAssistantIconOpen.requestLayout()
            }
        }
        return valueAnimator
    }

    /**
     * Same sizing and positioning as portraitAnimation, applied to the assistant chat binding's
     * icon view.
     */
    fun assistantPortraitAnimation(
        binding: IncludeAssistantChatMainBinding,
        isOpen: Boolean,
        screenWidth: Int,
        bigVideoViewWidth: Int,
        smallVideoViewWidth: Int,
        smallPaddingLeft: Int
    ): ValueAnimator {
        val valueAnimator: ValueAnimator =
            if (isOpen) {
                ValueAnimator.ofInt(100, 0)
            } else {
                ValueAnimator.ofInt(0, 100)
            }
        var initX = binding.mvvPersonalAssistantIconOpen.x
        // The lambda parameter shadows the outer valueAnimator; both are the same animator, since
        // the listener is handed the animator it is attached to.
        valueAnimator.addUpdateListener { valueAnimator ->
            val currentValue = valueAnimator.animatedValue as Int
            if (isOpen) {
                binding.mvvPersonalAssistantIconOpen.radius = (bigVideoViewWidth / 2 -
                        (bigVideoViewWidth / 2 - smallVideoViewWidth / 2) * currentValue / 100).toFloat()
                binding.mvvPersonalAssistantIconOpen.x =
                    ((screenWidth / 2 - bigVideoViewWidth / 2) - (screenWidth / 2 - bigVideoViewWidth / 2) * currentValue / 100) + initX * currentValue / 100
                val finalWidth =
                    bigVideoViewWidth - (bigVideoViewWidth - smallVideoViewWidth) * currentValue / 100
                binding.mvvPersonalAssistantIconOpen.layoutParams.width = finalWidth
                binding.mvvPersonalAssistantIconOpen.layoutParams.height = finalWidth
                binding.mvvPersonalAssistantIconOpen.requestLayout()
            } else {
                binding.mvvPersonalAssistantIconOpen.radius = (bigVideoViewWidth / 2 -
                        (bigVideoViewWidth / 2 - smallVideoViewWidth / 2) * currentValue / 100).toFloat()
                binding.mvvPersonalAssistantIconOpen.x =
                    initX - (initX - smallPaddingLeft) * currentValue / 100
                val finalWidth =
                    bigVideoViewWidth - (bigVideoViewWidth - smallVideoViewWidth) * currentValue / 100
                binding.mvvPersonalAssistantIconOpen.layoutParams.width = finalWidth
                binding.mvvPersonalAssistantIconOpen.layoutParams.height = finalWidth
                binding.mvvPersonalAssistantIconOpen.requestLayout()
            }
        }
        return valueAnimator
    }


    /**
     * Overload for the paint chat binding; its body matches the other two, so any change to the
     * formulas has to be repeated in all three.
     */
    fun assistantPortraitAnimation(
        binding: IncludeAssistantPaintChatMainBinding,
        isOpen: Boolean,
        screenWidth: Int,
        bigVideoViewWidth: Int,
        smallVideoViewWidth: Int,
        smallPaddingLeft: Int
    ): ValueAnimator {
        val valueAnimator: ValueAnimator =
            if (isOpen) {
                ValueAnimator.ofInt(100, 0)
            } else {
                ValueAnimator.ofInt(0, 100)
            }
        var initX = binding.mvvPersonalAssistantIconOpen.x
        valueAnimator.addUpdateListener { valueAnimator ->
            val currentValue = valueAnimator.animatedValue as Int
            if (isOpen) {
                binding.mvvPersonalAssistantIconOpen.radius = (bigVideoViewWidth / 2 -
                        (bigVideoViewWidth / 2 - smallVideoViewWidth / 2) * currentValue / 100).toFloat()
                binding.mvvPersonalAssistantIconOpen.x =
                    ((screenWidth / 2 - bigVideoViewWidth / 2) - (screenWidth / 2 - bigVideoViewWidth / 2) * currentValue / 100) + initX * currentValue / 100
                val finalWidth =
                    bigVideoViewWidth - (bigVideoViewWidth - smallVideoViewWidth) * currentValue / 100
                binding.mvvPersonalAssistantIconOpen.layoutParams.width = finalWidth
                binding.mvvPersonalAssistantIconOpen.layoutParams.height = finalWidth
                binding.mvvPersonalAssistantIconOpen.requestLayout()
            } else {
                // At v 100 the radius reaches smallVideoViewWidth/2 and, below, the width and
                // height reach smallVideoViewWidth.
                binding.mvvPersonalAssistantIconOpen.radius = (bigVideoViewWidth / 2 -
                        (bigVideoViewWidth / 2 - smallVideoViewWidth / 2) * currentValue / 100).toFloat()
                binding.mvvPersonalAssistantIconOpen.x =
                    initX - (initX - smallPaddingLeft) * currentValue / 100
                val finalWidth =
                    bigVideoViewWidth - (bigVideoViewWidth - smallVideoViewWidth) * currentValue / 100
                binding.mvvPersonalAssistantIconOpen.layoutParams.width = finalWidth
                binding.mvvPersonalAssistantIconOpen.layoutParams.height = finalWidth
                binding.mvvPersonalAssistantIconOpen.requestLayout()
            }
        }
        return valueAnimator
    }

}
