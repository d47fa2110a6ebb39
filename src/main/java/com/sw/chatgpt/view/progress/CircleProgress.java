/*
 * Draws a faint full-circle track under a bright round-capped arc. The setters only store a number
 * and call invalidate, so onDraw works out the sweep again from the current value and maxValue.
 */
package com.sw.chatgpt.view.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring that fills clockwise from the top in proportion to value / maxValue.
 */
public class CircleProgress extends View {

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float maxValue = 100f;
    private float value;

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both paints share this 3 dp width, so the half-stroke inset in onDraw suits either
        // paint.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(stroke);
        bgPaint.setColor(0x33FFFFFF);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(stroke);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(0xFFFFFFFF);
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Centers the largest square and pulls it in by half the stroke so no stroke pixels fall
        // outside the view: a 200 x 100 px view with a 6 px stroke gives size 100, half 3, and an
        // oval from (53, 3) to (147, 97).
        float half = arcPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float l = (getWidth() - size) / 2 + half;
        float t = (getHeight() - size) / 2 + half;
        oval.set(l, t, l + size - 2 * half, t + size - 2 * half);
        canvas.drawOval(oval, bgPaint);
        // A value of 25 out of 100 sweeps 90 degrees, from the top to the right-hand side.
        canvas.drawArc(oval, -90, 360 * value / maxValue, false, arcPaint);
    }
}
