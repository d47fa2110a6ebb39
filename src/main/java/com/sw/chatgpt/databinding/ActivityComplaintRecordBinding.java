/*
 * Declares the typed fields for the complaint-record layout: a SmartRefreshLayout, a RecyclerView
 * and the included toolbar binding. The constructor only stores views that a subclass has already
 * resolved. The static inflate and bind methods route through ViewDataBinding with
 * R.layout.activity_complaint_record, and use the default component when none is given.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sw.chatgpt.R;

public abstract class ActivityComplaintRecordBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvComplaintRecord;

  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass tracks; the views
   * arrive already cast.
   */
  protected ActivityComplaintRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvComplaintRecord,
      IncludeToolbarTransparentBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvComplaintRecord = rvComplaintRecord;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot false, root contributes layout params only.
   */
  @NonNull
  public static ActivityComplaintRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id determines which binding class comes back, and it is cast to
    // ActivityComplaintRecordBinding.
    return ViewDataBinding.<ActivityComplaintRecordBinding>inflateInternal(inflater, R.layout.activity_complaint_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplaintRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false produces a detached root view.
    return ViewDataBinding.<ActivityComplaintRecordBinding>inflateInternal(inflater, R.layout.activity_complaint_record, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating.
   */
  public static ActivityComplaintRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplaintRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_complaint_record.
    return (ActivityComplaintRecordBinding)bind(component, view, R.layout.activity_complaint_record);
  }
}
