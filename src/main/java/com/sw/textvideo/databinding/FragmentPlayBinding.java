/*
 * Holds the fourteen view references of the play screen layout and the static inflate and bind
 * overloads for it. They are an app bar, a tab strip with a ViewPager2, three SVGA animation
 * views, a marquee text view, and several frames, containers and a text view. The fields are set
 * once by a subclass; every entry point funnels into a data-binding library call with the
 * fragment_play layout id. Nothing is bound to data, so the calling code drives animations, tabs,
 * paging and text itself.
 */
package com.sw.textvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class FragmentPlayBinding extends ViewDataBinding {

    /**
     * Kept as a plain reference; scroll behaviour comes from the layout and the calling code, not
     * from this class.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPlayCase;

    @NonNull
    public final android.widget.FrameLayout flPadding;

    @NonNull
    public final android.widget.FrameLayout flPlayDefault;

    @NonNull
    public final android.widget.ImageView ivPlayTitle;

    @NonNull
    public final android.widget.LinearLayout linMar;

    @NonNull
    public final android.widget.RelativeLayout rlPlayOpenVip;

    /**
     * The three SVGA views are separate fields; this class never loads or starts their animations.
     */
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svgaStep1;

    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svgaStep2;

    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svgaStep3;

    /**
     * The TabLayout and the ViewPager2 are independent references, and linking them, for example
     * through a mediator, is left to the caller.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabPlayLayout;

    /**
     * A MarqueeView typed field despite its tv prefix; the subclass cast must match this type.
     */
    @NonNull
    public final com.sunfusheng.marqueeview.MarqueeView tvElipezz;

    @NonNull
    public final android.widget.TextView tvPlayVipStatus;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPlayCase;

    /**
     * The subclass passes views in this parameter order. The three SVGA views and the two
     * FrameLayouts share types, so swapping them compiles but misassigns views.
     */
    protected FragmentPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.constraintlayout.widget.ConstraintLayout clPlayCase
        , android.widget.FrameLayout flPadding
        , android.widget.FrameLayout flPlayDefault
        , android.widget.ImageView ivPlayTitle
        , android.widget.LinearLayout linMar
        , android.widget.RelativeLayout rlPlayOpenVip
        , com.opensource.svgaplayer.SVGAImageView svgaStep1
        , com.opensource.svgaplayer.SVGAImageView svgaStep2
        , com.opensource.svgaplayer.SVGAImageView svgaStep3
        , com.google.android.material.tabs.TabLayout tabPlayLayout
        , com.sunfusheng.marqueeview.MarqueeView tvElipezz
        , android.widget.TextView tvPlayVipStatus
        , androidx.viewpager2.widget.ViewPager2 viewPlayCase
    ) {
        // The base constructor runs before the final fields are assigned, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.clPlayCase = clPlayCase;
        this.flPadding = flPadding;
        this.flPlayDefault = flPlayDefault;
        this.ivPlayTitle = ivPlayTitle;
        this.linMar = linMar;
        this.rlPlayOpenVip = rlPlayOpenVip;
        this.svgaStep1 = svgaStep1;
        this.svgaStep2 = svgaStep2;
        this.svgaStep3 = svgaStep3;
        this.tabPlayLayout = tabPlayLayout;
        this.tvElipezz = tvElipezz;
        this.tvPlayVipStatus = tvPlayVipStatus;
        this.viewPlayCase = viewPlayCase;
    }

    @NonNull
    public static FragmentPlayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the deprecated overload performs the inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned root view.
        return (FragmentPlayBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sw.textvideo.R.layout.fragment_play, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPlayBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPlayBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller places the view.
        return (FragmentPlayBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sw.textvideo.R.layout.fragment_play, null, false, component);
    }
    public static FragmentPlayBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPlayBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Resolves the view against fragment_play through the base class and casts the result to
        // this type.
        return (FragmentPlayBinding)bind(component, view, com.sw.textvideo.R.layout.fragment_play);
    }

}
