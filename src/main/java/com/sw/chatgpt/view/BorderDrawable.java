/*
 * Draws a ring-shaped path: an outer rounded rectangle on the bounds and an inner one inset by the
 * four side widths. The even-odd fill paints only the band between them. Colours and corner radius
 * are set after construction, and each setter invalidates so the next draw uses the new value;
 * setAlpha and setColorFilter go to the shared paint in the same way.
 */
package com.sw.chatgpt.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Rounded border whose stroke is a left-to-right gradient of the given colours; the inside stays
 * transparent. The four widths are the border thickness on each side, in px.
 */
public class BorderDrawable extends Drawable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float left;
    private final float top;
    private final float right;
    private final float bottom;
    /**
     * Defaults to solid black; the array feeds LinearGradient with evenly spaced stops, and
     * LinearGradient needs at least two colours.
     */
    private int[] colors = {0xFF000000, 0xFF000000};
    private float cornerRadius;

    public BorderDrawable(int left, int top, int right, int bottom) {
        this((float) left, (float) top, (float) right, (float) bottom);
    }

    public BorderDrawable(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int[] getColors() {
        return colors;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        invalidateSelf();
    }

    /**
     * Truncates the float radius, so 7.8 reads back as 7.
     */
    public int getCornerRadius() {
        return (int) cornerRadius;
    }

    public void setCornerRadius(int cornerRadius) {
        setCornerRadius((float) cornerRadius);
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        // The shader is rebuilt on each draw from the current bounds, so the gradient always spans
        // the left edge to the right edge.
        paint.setShader(new LinearGradient(b.left, 0, b.right, 0, colors, null, Shader.TileMode.CLAMP));
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        RectF outer = new RectF(b);
        path.addRoundRect(outer, cornerRadius, cornerRadius, Path.Direction.CW);
        RectF inner = new RectF(outer.left + left, outer.top + top, outer.right - right, outer.bottom - bottom);
        // Inner corners shrink by the widest side: radius 20 with widths 4, 4, 8, 4 gives 12, and
        // the 0 clamp makes borders thicker than the radius get square inner corners.
        float innerRadius = Math.max(0f, cornerRadius - Math.max(Math.max(left, right), Math.max(top, bottom)));
        path.addRoundRect(inner, innerRadius, innerRadius, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
