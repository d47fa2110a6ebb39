/*
 * Colours a four-step status strip once, at construction, to show how far the work has got. Steps
 * 1 through progress+1 get white titles and opaque points, and the remaining steps get the
 * white_99ffffff title colour and half-transparent points. Each connecting line is opaque only
 * when both steps it joins are lit. All the work happens in init, so later writes to the var
 * properties change nothing on screen, and a new instance is needed to repaint.
 */
package com.sw.textvideo.core.text_video.helper

import android.content.Context

import com.sw.textvideo.R
import com.sw.textvideo.databinding.IncludeTextVideoStatusBinding

/**
 * progress is expected in 0..3; any other value matches no branch and leaves every view as it was.
 */
class TextVideoProgressHelper(var context: Context, var binding: IncludeTextVideoStatusBinding, var progress: Int) {
    init {
        when (progress) {
            // Only the first step is lit, so all three connecting lines stay dim.
            0 -> {
                binding.tvTitleStatus1 .setTextColor(context.resources.getColor(R.color.white))
                binding.tvTitleStatus2 .setTextColor(context.resources.getColor(R.color.white_99ffffff))
                binding.tvTitleStatus3 .setTextColor(context.resources.getColor(R.color.white_99ffffff))
                binding.tvTitleStatus4 .setTextColor(context.resources.getColor(R.color.white_99ffffff))
                binding.tvPointStatus1.alpha=1.0f
                binding.tvPointStatus2.alpha=0.5f
                binding.tvPointStatus3.alpha=0.5f
                binding.tvPointStatus4.alpha=0.5f
                binding.tvLine12.alpha=0.5f
                binding.tvLine23.alpha=0.5f
                binding.tvLine34.alpha=0.5f

            }
            // With two steps lit, only the line joining steps 1 and 2 becomes opaque.
            1 -> {
                binding.tvTitleStatus1 .setTextColor(context.resources.getColor(R.color.white))
                binding.tvTitleStatus2 .setTextColor(context.resources.getColor(R.color.white))
                binding.tvTitleStatus3 .setTextColor(context.resources.getColor(R.color.white_99ffffff))
                binding.tvTitleStatus4 .setTextColor(context.resources.getColor(R.color.white_99ffffff))
                binding.tvPointStatus1.alpha=1.0f
                binding.tvPointStatus2.alpha=1.0f
                binding.tvPointStatus3.alpha=0.5f
                binding.tvPointStatus4.alpha=0.5f
                binding.tvLine12.alpha=1f
                binding.tvLine23.alpha=0.5f
                binding.tvLine34.alpha=0.5f

            }
            2 -> {
                binding.tvTitleStatus1 .setTextColor(context.resources.getColor(R.color.white))
                binding.tvTitleStatus2 .setTextColor(context.resources.getColor(R.color.white))
                binding.tvTitleStatus3 .setTextColor(context.resources.getColor(R.color.white))
                binding.tvTitleStatus4 .setTextColor(context.resources.getColor(R.color.white_99ffffff))
                binding.tvPointStatus1.alpha=1.0f
                binding.tvPointStatus2.alpha=1.0f
                binding.tvPointStatus3.alpha=1.0f
                binding.tvPointStatus4.alpha=0.5f
                binding.tvLine12.alpha=1f
                binding.tvLine23.alpha=1f
                binding.tvLine34.alpha=0.5f

            }
            // In the final state every title, point and line is at full strength.
            3 -> {
                binding.tvTitleStatus1 .setTextColor(context.resources.getColor(R.color.white))
                binding.tvTitleStatus2 .setTextColor(context.resources.getColor(R.color.white))
                binding.tvTitleStatus3 .setTextColor(context.resources.getColor(R.color.white))
                binding.tvTitleStatus4 .setTextColor(context.resources.getColor(R.color.white))
                binding.tvPointStatus1.alpha=1.0f
                binding.tvPointStatus2.alpha=1.0f
                binding.tvPointStatus3.alpha=1.0f
                binding.tvPointStatus4.alpha=1.0f
                binding.tvLine12.alpha=1f
                binding.tvLine23.alpha=1f
                binding.tvLine34.alpha=1f
            }
        }
    }
}
