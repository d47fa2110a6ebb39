/*
 * Abstract typed holder for the activity_paint_new layout. It exposes the tab strip, the included
 * paint toolbar binding and a ViewPager2 as public final fields. The static inflate and bind
 * overloads all end in a library call keyed by R.layout.activity_paint_new, which returns the
 * concrete binding that fills these fields.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sw.chatgpt.R;

@SuppressWarnings("unchecked")
public abstract class ActivityPaintNewBinding extends ViewDataBinding {

    public final TabLayout tabLayout;

    /**
     * This is the child binding of include_toolbar_transparent_paint, not a plain view, so the
     * toolbar's views are reached through its fields.
     */
    public final IncludeToolbarTransparentPaintBinding toolbar;

    public final ViewPager2 viewPager;

    /**
     * The parameters follow field order. A subclass must pass the views in this sequence, together
     * with its count of observable local fields.
     */
    protected ActivityPaintNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TabLayout tabLayout, IncludeToolbarTransparentPaintBinding toolbar,
            ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    /**
     * Inflates with no parent, using the default component. The caller must attach the returned
     * root.
     */
    @NonNull
    public static ActivityPaintNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root gives layout parameters, and when attachToRoot is true it also receives the inflated
     * view.
     */
    @NonNull
    public static ActivityPaintNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPaintNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPaintNewBinding>inflateInternal(inflater, R.layout.activity_paint_new, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPaintNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // This is equivalent to the four-argument form with a null root and attachToRoot set to
        // false.
        return ViewDataBinding.<ActivityPaintNewBinding>inflateInternal(inflater, R.layout.activity_paint_new, null, false, component);
    }

    public static ActivityPaintNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPaintNewBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of activity_paint_new, since the lookup is keyed by that layout id
        // and the result is cast to this type.
        return (ActivityPaintNewBinding)bind(component, view, R.layout.activity_paint_new);
    }
}
