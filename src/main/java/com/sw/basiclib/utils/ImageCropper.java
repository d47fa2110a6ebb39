/*
 * Downloads an image on a background thread, splits it into four equal quadrants and saves each
 * one as a PNG in the app's external files folder, also adding it to the media store. A lazily
 * created singleton keeps the last downloaded bitmap and its quadrants in fields. Each cropImage
 * call overwrites those fields and rewrites the same four file names.
 */
package com.sw.basiclib.utils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.sw.basiclib.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class ImageCropper {
    private Bitmap originalImage;
    private Bitmap croppedImage1;
    private Bitmap croppedImage2;
    private Bitmap croppedImage3;
    private Bitmap croppedImage4;
    /**
     * Created on the first getInstance call; that method is synchronized, so concurrent first
     * calls share one object.
     */
    private static ImageCropper instance;

    private ImageCropper() {
    }

    public static synchronized ImageCropper getInstance() {
        if (instance == null) {
            instance = new ImageCropper();
        }
        return instance;
    }


    /**
     * Returns at once, because the download and saving run on a new thread; any failure there is
     * only printed.
     */
    public void cropImage(String url) {
        new Thread(new Runnable() {
                @Override
                public void run() {
                    URL imageUrl = null;
                    try {
                        imageUrl = new URL(url);
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }
                    // A malformed URL leaves imageUrl null, so the thread ends without connecting.
                    if (imageUrl == null) {
                        return;
                    }
                    HttpURLConnection connection;
                    try {
                        connection = (HttpURLConnection) imageUrl.openConnection();
                        connection.setDoInput(true);
                        connection.connect();
                        InputStream input = connection.getInputStream();
                        // If the stream cannot be decoded the bitmap is null, and the method
                        // returns without saving anything.
                        originalImage = BitmapFactory.decodeStream(input);
                        if (originalImage == null) {
                            input.close();
                            return;
                        }
                        int imageWidth = originalImage.getWidth();
                        int imageHeight = originalImage.getHeight();
                        // The halves use integer division. A 101 by 51 image gives 50 by 25
                        // quadrants at x 0 and 50 and y 0 and 25, so the last pixel column and row
                        // belong to no quadrant.
                        int halfWidth = imageWidth / 2;
                        int halfHeight = imageHeight / 2;
                        croppedImage1 = Bitmap.createBitmap(originalImage, 0, 0, halfWidth, halfHeight);
                        saveBitmap(croppedImage1, "cropped1.png");
                        croppedImage2 = Bitmap.createBitmap(originalImage, halfWidth, 0, halfWidth, halfHeight);
                        saveBitmap(croppedImage2, "cropped2.png");
                        croppedImage3 = Bitmap.createBitmap(originalImage, 0, halfHeight, halfWidth, halfHeight);
                        saveBitmap(croppedImage3, "cropped3.png");
                        croppedImage4 = Bitmap.createBitmap(originalImage, halfWidth, halfHeight, halfWidth, halfHeight);
                        saveBitmap(croppedImage4, "cropped4.png");
                        input.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }


                }
            }
        ).

                start();
    }

    /**
     * Writes the bitmap as PNG (the quality of 100 does not affect PNG), then registers it with
     * the media store and broadcasts a scan for the file. The inner try lets a failed gallery step
     * still log the path. The outer try keeps a failed write, including a missing external files
     * folder, from stopping the remaining quadrants.
     */
    private void saveBitmap(Bitmap bitmap, String s) {
        try {
            File f = new File(BaseApplication.getInstance().getExternalFilesDir(null).getAbsolutePath(), s);
            FileOutputStream out = new FileOutputStream(f);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            try {
                MediaStore.Images.Media.insertImage(BaseApplication.getInstance().getContentResolver(), f.getAbsolutePath(), s, s);
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + f.getPath()));
                BaseApplication.getInstance().sendBroadcast(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            Log.e("ImageCropper", "Image saved to " + f.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
