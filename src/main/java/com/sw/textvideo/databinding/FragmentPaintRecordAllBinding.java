/*
 * Binds the fragment_paint_record_all layout to a typed object that holds its refresh layout and
 * its record list. The object is built either through inflation or from an existing view. All
 * inflate overloads end in ViewDataBinding.inflateInternal and both bind overloads end in the base
 * bind, each with R.layout.fragment_paint_record_all. The forms without a component pass
 * DataBindingUtil's default component.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sw.textvideo.R;

public abstract class FragmentPaintRecordAllBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvPaintRecord;

  /**
   * Receives views already found in the inflated tree and keeps them in final fields, so they
   * cannot be swapped after construction.
   */
  protected FragmentPaintRecordAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvPaintRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvPaintRecord = rvPaintRecord;
  }

  @NonNull
  public static FragmentPaintRecordAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaintRecordAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_paint_record_all under the given root, optionally attaching it, and wraps
    // the result in this binding type.
    return ViewDataBinding.<FragmentPaintRecordAllBinding>inflateInternal(inflater, R.layout.fragment_paint_record_all, root, attachToRoot, component);
  }

  /**
   * Convenience form with no parent: root is null and attachToRoot is false, so attaching the tree
   * is left to the caller.
   */
  @NonNull
  public static FragmentPaintRecordAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaintRecordAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPaintRecordAllBinding>inflateInternal(inflater, R.layout.fragment_paint_record_all, null, false, component);
  }

  public static FragmentPaintRecordAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaintRecordAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of fragment_paint_record_all. The cast is needed because the
    // base bind returns ViewDataBinding.
    return (FragmentPaintRecordAllBinding)bind(component, view, R.layout.fragment_paint_record_all);
  }
}
