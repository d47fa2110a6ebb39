/*
 * Sets the ViewFlipper's interval and slide animations once in init. startWithList then rebuilds
 * the children from a list, inflating one item per entry with a Glide-loaded circular avatar.
 * Flipping starts only when the list has more than one item.
 */
package com.sw.chatgpt.view.marquee

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.TranslateAnimation
import android.widget.ViewFlipper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sw.chatgpt.databinding.LayoutMarqueeItemBinding

/**
 * Vertical marquee: shows one item at a time and scrolls the next one up every FLIP_INTERVAL ms.
 */
class MyMarqueeView(context: Context, attrs: AttributeSet?) : ViewFlipper(context, attrs) {

    init {
        flipInterval = FLIP_INTERVAL
        // The incoming item starts one full height below, an offset of 1 times its own height, and
        // slides up to 0 over half a second.
        inAnimation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 1f, TranslateAnimation.RELATIVE_TO_SELF, 0f
        ).apply { duration = ANIM_DURATION }
        // The outgoing item moves from 0 to one height above, so the two items scroll up together.
        outAnimation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, -1f
        ).apply { duration = ANIM_DURATION }
    }

    fun startWithList(list: List<MarqueeBean>) {
        // Stopping and clearing first lets the list be replaced any number of times without
        // leftover items or a running flip.
        stopFlipping()
        removeAllViews()
        list.forEach {
            val binding = LayoutMarqueeItemBinding.inflate(LayoutInflater.from(context), this, false)
            binding.tvMarqueeContent.text = it.content
            Glide.with(this).load(it.imgUrl).apply(RequestOptions.circleCropTransform())
                .into(binding.ivMarqueeIcon)
            addView(binding.root)
        }
        if (list.size > 1) startFlipping()
    }

    companion object {
        private const val FLIP_INTERVAL = 3000
        private const val ANIM_DURATION = 500L
    }
}
