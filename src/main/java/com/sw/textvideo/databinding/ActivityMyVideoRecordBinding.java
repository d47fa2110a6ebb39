/*
 * Typed access to the activity_my_video_record layout, holding a SmartRefreshLayout reference and
 * a RecyclerView reference. Inflate overloads create the layout and bind overloads wrap one that
 * already exists. All of them go through ViewDataBinding with DataBindingUtil's default component
 * unless one is passed.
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

public abstract class ActivityMyVideoRecordBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Same field names and types as ActivityDraftListBinding, yet the two classes are unrelated, so
   * code written for one does not accept the other.
   */
  protected ActivityMyVideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @NonNull
  public static ActivityMyVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root gives layout params and becomes the parent only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyVideoRecordBinding>inflateInternal(inflater, R.layout.activity_my_video_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the returned root view is detached and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyVideoRecordBinding>inflateInternal(inflater, R.layout.activity_my_video_record, null, false, component);
  }

  public static ActivityMyVideoRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyVideoRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_my_video_record tree.
    return (ActivityMyVideoRecordBinding)bind(component, view, R.layout.activity_my_video_record);
  }
}
