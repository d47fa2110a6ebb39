/*
 * Decodes a resource or file into a bitmap that fits a requested width and height with its aspect
 * ratio kept. Each decode first reads only the bounds. getBestOptions then derives the target size
 * and a power-of-two sample size, the image is decoded at that sample size, and createScaleBitmap
 * shrinks it to the exact target. The target size travels through two static fields, so
 * getBestOptions must run right before createScaleBitmap reads them.
 */
package com.sw.chatgpt.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

public class BitmapUtils {
    private static int mDesiredWidth;
    private static int mDesiredHeight;

    public static Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight) {
        // Create options
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);

        // Get best sample size
        options = getBestOptions(options, reqWidth, reqHeight);

        // Decode bitmap with inSampleSize set
        return createScaleBitmap(BitmapFactory.decodeResource(res, resId, options), mDesiredWidth, mDesiredHeight);
    }

    public static Bitmap decodeSampledBitmapFromFile(String path, int reqWidth, int reqHeight) {
        // Create options
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        // Get best sample size
        options = getBestOptions(options, reqWidth, reqHeight);

        // Decode bitmap with inSampleSize set
        return createScaleBitmap(BitmapFactory.decodeFile(path, options), mDesiredWidth, mDesiredHeight);
    }

    private static BitmapFactory.Options getBestOptions(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        int width = options.outWidth;
        int height = options.outHeight;

        // Calculate best dimensions
        mDesiredWidth = getResizedDimension(reqWidth, reqHeight, width, height);
        // Example: a 4000x3000 image with an 800x800 request gives width 800 (800 * 0.75 = 600
        // fits) and height 600 (800 * 1.33 exceeds 800, so 800 / 1.33 = 600).
        mDesiredHeight = getResizedDimension(reqHeight, reqWidth, height, width);

        // Calculate inSampleSize
        options.inSampleSize = calculateBestInSampleSize(width, height, mDesiredWidth, mDesiredHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return options;
    }

    private static int calculateBestInSampleSize(int width, int height, int reqWidth, int reqHeight) {
        // calculate best sample size
        double wr = (double) width / reqWidth;
        double hr = (double) height / reqHeight;
        // Takes the largest power of two not above the smaller ratio, so the decoded image stays
        // at least as large as the target in both dimensions. For 4000x3000 to 800x600 both ratios
        // are 5, which gives a sample size of 4 and a 1000x750 decode; ratios below 2 give 1.
        double ratio = Math.min(wr, hr);
        float n = 1.0f;
        while ((n * 2) <= ratio) {
            n *= 2;
        }

        return (int) n;
    }

    public static Bitmap createScaleBitmap(Bitmap sourceBitmap, int reqWidth, int reqHeight) {
        // Only shrinks: a null decode result, or a bitmap already within both limits, is returned
        // as is. When it does scale, the source is recycled, so callers must use only the returned
        // bitmap.
        if (sourceBitmap != null && (sourceBitmap.getWidth() > reqWidth || sourceBitmap.getHeight() > reqHeight)) {
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(sourceBitmap, reqWidth, reqHeight, true);
            sourceBitmap.recycle();
            return scaledBitmap;
        } else {
            return sourceBitmap;
        }
    }

    public static byte[] getBytesByBitmap(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bytes = baos.toByteArray();
        return bytes;
    }

    private static int getResizedDimension(int maxPrimary, int maxSecondary, int actualPrimary, int actualSecondary) {
        // Preserve aspect ratio.  Use the overall scale factor derived from the available dimensions
        double ratio = (double) actualSecondary / (double) actualPrimary;
        int resized = maxPrimary;
        if (resized * ratio > maxSecondary) {
            resized = (int) (maxSecondary / ratio);
        }
        return resized;
    }
}
