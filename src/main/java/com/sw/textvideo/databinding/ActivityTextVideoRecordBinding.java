/*
 * Base binding for the text-video record list screen's layout. It holds final references to a
 * refresh layout, a RecyclerView, an included transparent-toolbar binding and a tip TextView. The
 * static inflate and bind methods all lead to ViewDataBinding's inflateInternal or bind with the
 * layout id activity_text_video_record. A subclass constructor supplies every view, already
 * located.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTextVideoRecordBinding extends ViewDataBinding {

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    /**
     * The toolbar is a whole nested binding, not a view; its root and its own views are reached
     * through that binding.
     */
    @NonNull
    public final com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding toolbar;

    @NonNull
    public final TextView tvTip;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed fields; the views arrive
     * already found, so this constructor only stores them.
     */
    protected ActivityTextVideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvList, com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding toolbar, TextView tvTip
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.toolbar = toolbar;
        this.tvTip = tvTip;
    }

    @NonNull
    public static com.sw.textvideo.databinding.ActivityTextVideoRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with whatever default DataBindingComponent
        // DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static com.sw.textvideo.databinding.ActivityTextVideoRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the new view is returned
        // unattached; with true, the view is also added to root.
        return (com.sw.textvideo.databinding.ActivityTextVideoRecordBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sw.textvideo.R.layout.activity_text_video_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static com.sw.textvideo.databinding.ActivityTextVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static com.sw.textvideo.databinding.ActivityTextVideoRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated root is neither attached nor given layout params
        // from a parent.
        return (com.sw.textvideo.databinding.ActivityTextVideoRecordBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sw.textvideo.R.layout.activity_text_video_record, null, false, bindingComponent);
    }

    public static com.sw.textvideo.databinding.ActivityTextVideoRecordBinding bind(@NonNull View view) {
        // Same as the two-argument form, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static com.sw.textvideo.databinding.ActivityTextVideoRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) 
    {
        // Builds the binding for a view already inflated from activity_text_video_record; the view
        // must carry that layout's binding tags.
        return (com.sw.textvideo.databinding.ActivityTextVideoRecordBinding)bind(bindingComponent, view, com.sw.textvideo.R.layout.activity_text_video_record);
    }

}
