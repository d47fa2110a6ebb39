/*
 * Base binding for the text-video result detail screen's layout. It holds final references to two
 * ConstraintLayouts, a RelativeLayout for the save location, an included transparent record
 * toolbar binding, two TextViews and a VideoView. All static inflate and bind methods end in
 * ViewDataBinding's inflateInternal or bind with the layout id activity_text_video_result_detail.
 * A subclass constructor supplies the located views, which the protected constructor only stores.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTextVideoResultDetailBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBottom;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clVideoInfo;
    @NonNull
    public final android.widget.RelativeLayout rlSaveLocation;

    /**
     * A nested binding rather than a view; the toolbar's own views are reached through it.
     */
    @NonNull
    public final com.sw.textvideo.databinding.IncludeToolbarTransparentRecordBinding toolbar;

    @NonNull
    public final TextView tvSaveLocation;
    @NonNull
    public final TextView tvTipTime;
    /**
     * A doikki videoplayer VideoView; this class only keeps the reference.
     */
    @NonNull
    public final xyz.doikki.videoplayer.player.VideoView vvCourse;

    /**
     * The seven view parameters come in alphabetical field order, and subclasses must cast their
     * slots in that order; _localFieldCount goes to ViewDataBinding as the number of observed
     * fields.
     */
    protected ActivityTextVideoResultDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clBottom, androidx.constraintlayout.widget.ConstraintLayout clVideoInfo, android.widget.RelativeLayout rlSaveLocation, com.sw.textvideo.databinding.IncludeToolbarTransparentRecordBinding toolbar, TextView tvSaveLocation, TextView tvTipTime, xyz.doikki.videoplayer.player.VideoView vvCourse
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottom = clBottom;
        this.clVideoInfo = clVideoInfo;
        this.rlSaveLocation = rlSaveLocation;
        this.toolbar = toolbar;
        this.tvSaveLocation = tvSaveLocation;
        this.tvTipTime = tvTipTime;
        this.vvCourse = vvCourse;
    }

    @NonNull
    public static com.sw.textvideo.databinding.ActivityTextVideoResultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static com.sw.textvideo.databinding.ActivityTextVideoResultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the view is added to root; when it is false, root only
        // lends layout params and the view comes back detached.
        return (com.sw.textvideo.databinding.ActivityTextVideoResultDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sw.textvideo.R.layout.activity_text_video_result_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static com.sw.textvideo.databinding.ActivityTextVideoResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument form, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static com.sw.textvideo.databinding.ActivityTextVideoResultDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so the inflated root gets no layout params from a parent.
        return (com.sw.textvideo.databinding.ActivityTextVideoResultDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sw.textvideo.R.layout.activity_text_video_result_detail, null, false, bindingComponent);
    }

    public static com.sw.textvideo.databinding.ActivityTextVideoResultDetailBinding bind(@NonNull View view) {
        // Uses the default component; see the two-argument form.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.sw.textvideo.databinding.ActivityTextVideoResultDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) 
    {
        // Wraps a view already inflated from activity_text_video_result_detail; the view must
        // carry that layout's binding tags.
        return (com.sw.textvideo.databinding.ActivityTextVideoResultDetailBinding)bind(bindingComponent, view, com.sw.textvideo.R.layout.activity_text_video_result_detail);
    }

}
