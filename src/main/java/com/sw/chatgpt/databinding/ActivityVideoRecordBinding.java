/*
 * Holds typed references to the views of the activity_video_record layout, a SmartRefreshLayout, a
 * RecyclerView, a tip image and tip text, plus the included toolbar binding. The inflate overloads
 * build the layout through ViewDataBinding.inflateInternal and the bind overloads wrap an already
 * inflated view. The shorter forms pass DataBindingUtil.getDefaultComponent() to the deprecated
 * forms that take a component, and a subclass locates the views and passes them to the
 * constructor.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sw.chatgpt.R;

public abstract class ActivityVideoRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Binding of the included toolbar layout, not a view; its fields reach the toolbar's child
   * views.
   */
  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvTip;

  /**
   * Stores the views unchanged in parameter order; _localFieldCount is the number of observable
   * local fields the base class tracks.
   */
  protected ActivityVideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTip, SmartRefreshLayout refreshLayout, RecyclerView rvList,
      IncludeToolbarTransparentBinding toolbar, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTip = ivTip;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityVideoRecordBinding>inflateInternal(inflater, R.layout.activity_video_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves adding the returned root view to the caller.
    return ViewDataBinding.<ActivityVideoRecordBinding>inflateInternal(inflater, R.layout.activity_video_record, null, false, component);
  }

  public static ActivityVideoRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base ViewDataBinding result; view must be the root of an activity_video_record
    // layout.
    return (ActivityVideoRecordBinding)bind(component, view, R.layout.activity_video_record);
  }
}
