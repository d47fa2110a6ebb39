/*
 * Implements all four SVGACallback methods by writing a fixed message through KLog.e, so a
 * subclass can override only the callbacks it needs while the rest just log.
 */
package com.sw.chatgpt.listener;

import com.opensource.svgaplayer.SVGACallback;
import com.lanrotro.log.KLog;

public class SimpleSVGACallback implements SVGACallback {


    @Override
    public void onPause() {
        KLog.e("--SVGAImageView--setCallback-onPause----");

    }

    @Override
    public void onFinished() {
        KLog.e("--SVGAImageView--setCallback-onFinished----");

    }

    @Override
    public void onRepeat() {
        KLog.e("--SVGAImageView--setCallback-onRepeat----");

    }

    @Override
    public void onStep(int frame, double percentage) {
        KLog.e("--SVGAImageView--setCallback-onStep----");

    }
}
