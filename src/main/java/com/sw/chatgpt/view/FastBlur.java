/*
 * transform shrinks the source by SAMPLING, copies it into a mutable ARGB_8888 bitmap, and runs
 * blurRows four times. The two buffers swap on each call, so rows and then columns are blurred,
 * and the whole pass happens twice. The small blurred bitmap is returned, and the disk cache key
 * includes the radius, so different radii are cached separately.
 */
package com.sw.chatgpt.view;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that blurs the image: the bitmap is shrunk, box-blurred twice in each
 * direction (close to a Gaussian) and stretched back by the ImageView.
 */
public class FastBlur extends BitmapTransformation {

    private static final int SAMPLING = 4;
    private final int radius;

    public FastBlur(Context context, float radius) {
        // The radius is rounded and raised to at least 1, so 0.3 becomes 1 and 2.6 becomes 3.
        this.radius = Math.max(1, Math.round(radius));
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // A 1080x720 source gives 270x180, and the floor of 1 keeps tiny images from producing a
        // zero size.
        int w = Math.max(1, toTransform.getWidth() / SAMPLING);
        int h = Math.max(1, toTransform.getHeight() / SAMPLING);
        Bitmap bitmap = Bitmap.createScaledBitmap(toTransform, w, h, true).copy(Bitmap.Config.ARGB_8888, true);
        int[] pixels = new int[w * h];
        int[] tmp = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // After each pair of calls the data is back in pixels in its original w x h orientation,
        // ready for setPixels.
        for (int i = 0; i < 2; i++) {
            blurRows(pixels, tmp, w, h, radius);
            blurRows(tmp, pixels, h, w, radius);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /**
     * Running-sum box blur along each row of in (w x h); the result is written transposed (h x w),
     * so two calls blur both directions.
     */
    private static void blurRows(int[] in, int[] out, int w, int h, int r) {
        // Each output pixel is the mean of 2r+1 samples, so r = 2 averages five pixels and divides
        // by 5.
        int div = 2 * r + 1;
        for (int y = 0; y < h; y++) {
            int row = y * w;
            int a = 0, red = 0, g = 0, b = 0;
            for (int i = -r; i <= r; i++) {
                // Indexes outside the row repeat the edge pixel, so the first window starts with
                // r+1 copies of pixel 0.
                int c = in[row + Math.min(Math.max(i, 0), w - 1)];
                a += c >>> 24;
                red += (c >> 16) & 0xFF;
                g += (c >> 8) & 0xFF;
                b += c & 0xFF;
            }
            for (int x = 0; x < w; x++) {
                out[x * h + y] = ((a / div) << 24) | ((red / div) << 16) | ((g / div) << 8) | (b / div);
                // The window slides one step by adding the pixel entering at x+r+1 and dropping
                // the one leaving at x-r, both clamped to the row.
                int add = in[row + Math.min(x + r + 1, w - 1)];
                int del = in[row + Math.max(x - r, 0)];
                a += (add >>> 24) - (del >>> 24);
                red += ((add >> 16) & 0xFF) - ((del >> 16) & 0xFF);
                g += ((add >> 8) & 0xFF) - ((del >> 8) & 0xFF);
                b += (add & 0xFF) - (del & 0xFF);
            }
        }
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("com.sw.chatgpt.view.FastBlur" + radius).getBytes(StandardCharsets.UTF_8));
    }
}
