/* Stand-in for NewbieGuide's Controller (see NewbieGuide): shows the pages one after another over
   the decor view, once per label (kept in SharedPreferences); a tap on the page or on one of its
   click ids goes on to the next page. */
package com.app.hubert.guide.core;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

public class Controller {
    private final Builder builder;
    private FrameLayout current;
    private int index = -1;

    Controller(Builder builder) {
        this.builder = builder;
    }

    public void show() {
        SharedPreferences sp = builder.activity.getSharedPreferences("NewbieGuide", 0);
        if (builder.label == null || sp.getBoolean(builder.label, false) || builder.pages.isEmpty()) return;
        sp.edit().putBoolean(builder.label, true).apply();
        if (builder.listener != null) builder.listener.onShowed(this);
        showPage(0);
    }

    public void remove() {
        if (current == null) return;
        ((ViewGroup) current.getParent()).removeView(current);
        current = null;
        if (index + 1 < builder.pages.size()) {
            showPage(index + 1);
        } else if (builder.listener != null) {
            builder.listener.onRemoved(this);
        }
    }

    private void showPage(int i) {
        index = i;
        GuidePage page = builder.pages.get(i);
        current = new FrameLayout(builder.activity);
        current.setClickable(true);
        current.setOnClickListener(v -> remove());
        View layout = LayoutInflater.from(builder.activity).inflate(page.getLayoutResId(), current, true);
        for (int id : page.getClickToDismissIds()) {
            View v = layout.findViewById(id);
            if (v != null) v.setOnClickListener(x -> remove());
        }
        ((ViewGroup) builder.activity.getWindow().getDecorView()).addView(current,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (page.getOnLayoutInflatedListener() != null) {
            page.getOnLayoutInflatedListener().onLayoutInflated(layout, this);
        }
    }
}
