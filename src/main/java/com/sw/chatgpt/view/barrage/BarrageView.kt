/*
 * startBarrageView clears any queued task and existing items, resets the counter and posts
 * addNext. addNext adds one item and reposts itself every INTERVAL ms until isStop is set or the
 * list is empty. Each item is a rounded translucent pill with a Glide-loaded circular avatar and
 * white text. It is placed on its row by top margin and animated from the right edge until it is
 * fully past the left edge, then removed.
 */
package com.sw.chatgpt.view.barrage

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

/**
 * 弹幕: every INTERVAL ms the next sentence of sentenceList enters from the right edge, in turn on
 * one of the rows that fit the view's height, and crosses to the left. The list repeats until
 * isStop is set.
 */
class BarrageView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    var isStop = false
    var sentenceList: MutableList<Barrage> = mutableListOf()

    private val density = resources.displayMetrics.density
    private val rowHeight = (32 * density).toInt()
    private var index = 0

    private val addNext = object : Runnable {
        override fun run() {
            // Returning without reposting ends the loop, and after that only startBarrageView
            // starts it again.
            if (isStop || sentenceList.isEmpty()) return
            // index picks the sentence and the row together: with 3 rows, items go to rows 0, 1,
            // 2, 0 and so on, and a view shorter than one row uses row 0.
            addBarrage(sentenceList[index % sentenceList.size], index % maxOf(1, height / rowHeight))
            index++
            postDelayed(this, INTERVAL)
        }
    }

    fun startBarrageView() {
        // Removing the pending task first keeps a restart from running two loops at once.
        removeCallbacks(addNext)
        removeAllViews()
        isStop = false
        index = 0
        post(addNext)
    }

    private fun addBarrage(barrage: Barrage, row: Int) {
        val item = LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding((4 * density).toInt(), 0, (10 * density).toInt(), 0)
            background = GradientDrawable().apply {
                setColor(0x66000000)
                cornerRadius = 14 * density
            }
        }
        val icon = ImageView(context)
        item.addView(icon, LinearLayout.LayoutParams((20 * density).toInt(), (20 * density).toInt()))
        Glide.with(this).load(barrage.imageUrl).apply(RequestOptions.circleCropTransform()).into(icon)
        item.addView(TextView(context).apply {
            text = barrage.sentence
            textSize = 12f
            setTextColor(0xFFFFFFFF.toInt())
            setPadding((6 * density).toInt(), 0, 0, 0)
        })
        addView(item, LayoutParams(LayoutParams.WRAP_CONTENT, (28 * density).toInt()).apply {
            topMargin = row * rowHeight
        })
        // Measuring with unspecified specs gives the pill's natural width before layout, which the
        // animation needs to set an end point fully off screen.
        item.measure(0, 0)
        item.translationX = width.toFloat()
        item.animate().translationX(-item.measuredWidth.toFloat()).setDuration(DURATION)
            .setInterpolator(LinearInterpolator()).withEndAction { removeView(item) }.start()
    }

    companion object {
        private const val INTERVAL = 1500L
        private const val DURATION = 6000L
    }
}
