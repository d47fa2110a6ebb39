/* Stand-in for NewbieGuide's GuidePage (see NewbieGuide): one page's layout and its click ids; the
   highlighted views are kept but not cut out of the page. */
package com.app.hubert.guide.model;

import android.view.View;

import com.app.hubert.guide.listener.OnLayoutInflatedListener;

import java.util.ArrayList;
import java.util.List;

public class GuidePage {
    private final List<View> highLights = new ArrayList<>();
    private int layoutResId;
    private int[] clickToDismissIds = new int[0];
    private OnLayoutInflatedListener onLayoutInflatedListener;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    /**
     * Drops the options, so their click listener never runs, unlike in NewbieGuide, where a tap on
     * the highlight calls it.
     */
    public GuidePage addHighLightWithOptions(View view, HighlightOptions options) {
        highLights.add(view);
        return this;
    }

    public GuidePage setLayoutRes(int resId, int... id) {
        layoutResId = resId;
        clickToDismissIds = id;
        return this;
    }

    public GuidePage setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        onLayoutInflatedListener = listener;
        return this;
    }

    public int getLayoutResId() {
        return layoutResId;
    }

    public int[] getClickToDismissIds() {
        return clickToDismissIds;
    }

    public OnLayoutInflatedListener getOnLayoutInflatedListener() {
        return onLayoutInflatedListener;
    }
}
