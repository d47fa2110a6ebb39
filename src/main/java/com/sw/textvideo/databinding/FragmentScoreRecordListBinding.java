/*
 * Exposes the single RecyclerView of the score-record list layout and the static inflate and bind
 * overloads for it. Every overload ends in a data-binding library call with the
 * fragment_score_record_list id and casts the result. The variants without a component fetch
 * DataBindingUtil's default one.
 */
package com.sw.textvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class FragmentScoreRecordListBinding extends ViewDataBinding {

    /**
     * Non-null and final; the adapter and layout manager are set by the caller, not here.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    /**
     * The only view reference is filled once here by a subclass.
     */
    protected FragmentScoreRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
    }

    @NonNull
    public static FragmentScoreRecordListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component on to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentScoreRecordListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the list to root; false returns it detached, with root used for
        // layout parameters only.
        return (FragmentScoreRecordListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sw.textvideo.R.layout.fragment_score_record_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentScoreRecordListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentScoreRecordListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the tree is returned unattached.
        return (FragmentScoreRecordListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sw.textvideo.R.layout.fragment_score_record_list, null, false, component);
    }
    public static FragmentScoreRecordListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentScoreRecordListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Resolves the view against this layout id through the base class and casts the result.
        return (FragmentScoreRecordListBinding)bind(component, view, com.sw.textvideo.R.layout.fragment_score_record_list);
    }

}
