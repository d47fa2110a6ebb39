/*
 * Base binding for the text-video result screen's layout. It holds final references to two
 * toolbar-area ConstraintLayouts, a padding FrameLayout, a back ImageView, the included status
 * binding, two TextViews and a VideoView. Every static inflate and bind method ends in
 * ViewDataBinding's inflateInternal or bind with the layout id activity_text_video_result. A
 * subclass supplies the located views through the protected constructor, which only stores them.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTextVideoResultBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clToolbar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clVideoResultSave;
    @NonNull
    public final android.widget.FrameLayout flPadding;
    @NonNull
    public final android.widget.ImageView ivBack;

    /**
     * A nested binding, not a view; the status layout's own views are reached through it.
     */
    @NonNull
    public final com.sw.textvideo.databinding.IncludeTextVideoStatusBinding toolbarStatus;

    @NonNull
    public final TextView tvAi;
    @NonNull
    public final TextView tvVideoResultSave;
    /**
     * The player view comes from the doikki videoplayer library; this binding only holds the
     * reference.
     */
    @NonNull
    public final xyz.doikki.videoplayer.player.VideoView vvResult;

    /**
     * The eight view parameters arrive in alphabetical field order, which subclasses must follow
     * when casting their slots; _localFieldCount goes to ViewDataBinding as the number of observed
     * fields.
     */
    protected ActivityTextVideoResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clToolbar, androidx.constraintlayout.widget.ConstraintLayout clVideoResultSave, android.widget.FrameLayout flPadding, android.widget.ImageView ivBack, com.sw.textvideo.databinding.IncludeTextVideoStatusBinding toolbarStatus, TextView tvAi, TextView tvVideoResultSave, xyz.doikki.videoplayer.player.VideoView vvResult
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clToolbar = clToolbar;
        this.clVideoResultSave = clVideoResultSave;
        this.flPadding = flPadding;
        this.ivBack = ivBack;
        this.toolbarStatus = toolbarStatus;
        this.tvAi = tvAi;
        this.tvVideoResultSave = tvVideoResultSave;
        this.vvResult = vvResult;
    }

    @NonNull
    public static com.sw.textvideo.databinding.ActivityTextVideoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static com.sw.textvideo.databinding.ActivityTextVideoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only provides layout params and the view is returned
        // detached; when true, the view is also added to root.
        return (com.sw.textvideo.databinding.ActivityTextVideoResultBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sw.textvideo.R.layout.activity_text_video_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static com.sw.textvideo.databinding.ActivityTextVideoResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument form, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static com.sw.textvideo.databinding.ActivityTextVideoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so the root view gets no layout params from a
        // parent.
        return (com.sw.textvideo.databinding.ActivityTextVideoResultBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sw.textvideo.R.layout.activity_text_video_result, null, false, bindingComponent);
    }

    public static com.sw.textvideo.databinding.ActivityTextVideoResultBinding bind(@NonNull View view) {
        // Uses the default component; see the two-argument form.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.sw.textvideo.databinding.ActivityTextVideoResultBinding bind(@NonNull View view, @Nullable Object bindingComponent) 
    {
        // Wraps a view already inflated from activity_text_video_result; the view must carry that
        // layout's binding tags for the lookup to succeed.
        return (com.sw.textvideo.databinding.ActivityTextVideoResultBinding)bind(bindingComponent, view, com.sw.textvideo.R.layout.activity_text_video_result);
    }

}
