/*
 * Holds typed references to the views of the activity_video_record layout: a refresh container, a
 * list, a tip text and the included toolbar binding. It also provides the factories that make this
 * binding. Both inflate paths go through ViewDataBinding.inflateInternal with this layout id, and
 * bind wraps an existing root, so the library builds the concrete subclass that fills the fields.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sw.textvideo.R;

@SuppressWarnings("unchecked")
public abstract class ActivityVideoRecordBinding extends ViewDataBinding {
  /**
   * The fields are final and non-null; they are fixed by the constructor and never reassigned.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvTip;

  protected ActivityVideoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvList, IncludeToolbarTransparentBinding toolbar,
      TextView tvTip) {
    // The view arguments follow alphabetical field order rather than their position in the layout,
    // and the subclass supplies them in that order.
    super(_bindingComponent, _root, _localFieldCount);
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
    // Passing attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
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
    // The result has no parent view; attaching it is left to the caller.
    return ViewDataBinding.<ActivityVideoRecordBinding>inflateInternal(inflater, R.layout.activity_video_record, null, false, component);
  }

  public static ActivityVideoRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_video_record for the library to return a binding of
    // this type.
    return (ActivityVideoRecordBinding)bind(component, view, R.layout.activity_video_record);
  }
}
