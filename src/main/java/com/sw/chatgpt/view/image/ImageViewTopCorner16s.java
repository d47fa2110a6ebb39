/*
 * onDraw clips the canvas to a path rebuilt from the current size on each frame and then lets the
 * image draw inside it, so anything outside the rounded top is hidden.
 */
package com.sw.chatgpt.view.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose two top corners are rounded with a 16dp radius; the bottom corners stay square.
 */
public class ImageViewTopCorner16s extends AppCompatImageView {

    private final Path path = new Path();
    private final float radius;

    public ImageViewTopCorner16s(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 16 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        path.addRoundRect(new RectF(0, 0, getWidth(), getHeight()),
                new float[]{radius, radius, radius, radius, 0, 0, 0, 0}, Path.Direction.CW);
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
