/*
 * Abstract typed holder for the activity_paint_photo_guide layout. It holds a banner, a main
 * container, three numbered sets of card, image and SVGA animation view, the included transparent
 * toolbar binding, a start text view and a plain top view. Instances come from the static inflate
 * or bind overloads, which route to a library call keyed by R.layout.activity_paint_photo_guide.
 * The protected constructor is only for the concrete subclass that fills the fields.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.sw.chatgpt.R;
import com.youth.banner.Banner;

@SuppressWarnings("unchecked")
public abstract class ActivityPaintPhotoGuideBinding extends ViewDataBinding {

    public final Banner bannerBgGuide;

    public final ConstraintLayout clGuideMain;

    public final CardView cvStep1;

    public final CardView cvStep2;

    public final CardView cvStep3;

    public final ImageView ivStepStr1;

    public final ImageView ivStepStr2;

    public final ImageView ivStepStr3;

    public final SVGAImageView svgaStep1;

    public final SVGAImageView svgaStep2;

    public final SVGAImageView svgaStep3;

    /**
     * This is the child binding of include_toolbar_transparent, so the toolbar's views are reached
     * through its own fields.
     */
    public final IncludeToolbarTransparentBinding toolbar;

    public final TextView tvStartCreate;

    /**
     * This field is typed only as View, so widget-specific methods need a cast.
     */
    public final View viewTop;

    /**
     * The parameters follow field order, which is not the order of views in the layout. A subclass
     * must keep to this exact sequence.
     */
    protected ActivityPaintPhotoGuideBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Banner bannerBgGuide, ConstraintLayout clGuideMain,
            CardView cvStep1, CardView cvStep2, CardView cvStep3, ImageView ivStepStr1,
            ImageView ivStepStr2, ImageView ivStepStr3, SVGAImageView svgaStep1,
            SVGAImageView svgaStep2, SVGAImageView svgaStep3, IncludeToolbarTransparentBinding toolbar,
            TextView tvStartCreate, View viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerBgGuide = bannerBgGuide;
        this.clGuideMain = clGuideMain;
        this.cvStep1 = cvStep1;
        this.cvStep2 = cvStep2;
        this.cvStep3 = cvStep3;
        this.ivStepStr1 = ivStepStr1;
        this.ivStepStr2 = ivStepStr2;
        this.ivStepStr3 = ivStepStr3;
        this.svgaStep1 = svgaStep1;
        this.svgaStep2 = svgaStep2;
        this.svgaStep3 = svgaStep3;
        this.toolbar = toolbar;
        this.tvStartCreate = tvStartCreate;
        this.viewTop = viewTop;
    }

    /**
     * Inflates with no parent, using the default component. The returned root still has to be
     * attached by the caller.
     */
    @NonNull
    public static ActivityPaintPhotoGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout parameters, and with attachToRoot true the view is also added to it.
     */
    @NonNull
    public static ActivityPaintPhotoGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPaintPhotoGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here. The library inflates the layout and returns its
        // binding, cast to this type.
        return ViewDataBinding.<ActivityPaintPhotoGuideBinding>inflateInternal(inflater, R.layout.activity_paint_photo_guide, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPaintPhotoGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Behaves like the four-argument form with a null root and attachToRoot set to false.
        return ViewDataBinding.<ActivityPaintPhotoGuideBinding>inflateInternal(inflater, R.layout.activity_paint_photo_guide, null, false, component);
    }

    public static ActivityPaintPhotoGuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPaintPhotoGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of activity_paint_photo_guide, because the lookup uses that layout
        // id and the result is cast to this type.
        return (ActivityPaintPhotoGuideBinding)bind(component, view, R.layout.activity_paint_photo_guide);
    }
}
