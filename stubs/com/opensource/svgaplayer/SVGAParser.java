/*
 * Stand-in for SVGAPlayer (not served): decoding an asset completes, on the main thread, with an
 * empty entity; there are no frames or audio to read.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.List;

public class SVGAParser {
    private final Handler main = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        decodeFromAssets(name, callback, null);
    }

    public void decodeFromAssets(String name, ParseCompletion callback, PlayCallback playCallback) {
        // Never reports onError, even for a missing asset.
        if (callback != null) main.post(() -> callback.onComplete(new SVGAVideoEntity()));
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public interface PlayCallback {
        void onPlay(List<File> files);
    }
}
