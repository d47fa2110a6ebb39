/*
 * Declares the two view references of the paint-record word layout and the static entry points
 * that produce them. Each inflate or bind overload ends in a data-binding library call with this
 * layout's resource id, and the result is cast to this type. The overloads that take no component
 * fill it in from DataBindingUtil's default component, so callers normally use those.
 */
package com.sw.textvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class FragmentPaintRecordWordBinding extends ViewDataBinding {

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPaintRecord;

    /**
     * The fields are final and set only here, so the view references are fixed for the binding's
     * life. The local field count goes to the base class unchanged.
     */
    protected FragmentPaintRecordWordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvPaintRecord
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvPaintRecord = rvPaintRecord;
    }

    @NonNull
    public static FragmentPaintRecordWordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component on to the deprecated overload, which does the real
        // inflation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaintRecordWordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters and the caller must attach the returned root view.
        return (FragmentPaintRecordWordBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sw.textvideo.R.layout.fragment_paint_record_word, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPaintRecordWordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPaintRecordWordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the views come back detached and without parent
        // layout parameters.
        return (FragmentPaintRecordWordBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sw.textvideo.R.layout.fragment_paint_record_word, null, false, component);
    }
    public static FragmentPaintRecordWordBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPaintRecordWordBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The component comes first in this base-class call, the reverse of this method's own
        // parameter order; the view is resolved against this layout id and the result is cast.
        return (FragmentPaintRecordWordBinding)bind(component, view, com.sw.textvideo.R.layout.fragment_paint_record_word);
    }

}
