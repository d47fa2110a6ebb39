/*
 * Exposes the views of the activity_create_record layout as typed fields: a bottom edit bar with
 * select-all and delete texts, a refresh layout wrapping a RecyclerView, and the included toolbar
 * binding. Static factories inflate the layout or build a binding over an existing view of it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_create_record. Every bind overload ends in the base class bind with the same
 * id.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sw.chatgpt.R;

public abstract class ActivityCreateRecordBinding extends ViewDataBinding {
  /**
   * The ConstraintLayout with id cl_bottom_edit, which contains the select-all and delete texts in
   * slots 3 and 4.
   */
  @NonNull
  public final ConstraintLayout clBottomEdit;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvCreateRecord;

  /**
   * Unlike the other screens, this one includes the plain include_toolbar layout, so the field
   * type is IncludeToolbarBinding.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * Subclasses pass the six located views; _localFieldCount is the number of observable slots the
   * base class reserves.
   */
  protected ActivityCreateRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottomEdit, SmartRefreshLayout refreshLayout, RecyclerView rvCreateRecord,
      IncludeToolbarBinding toolbar, TextView tvDelete, TextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottomEdit = clBottomEdit;
    this.refreshLayout = refreshLayout;
    this.rvCreateRecord = rvCreateRecord;
    this.toolbar = toolbar;
    this.tvDelete = tvDelete;
    this.tvSelectAll = tvSelectAll;
  }

  @NonNull
  public static ActivityCreateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot means what it does for LayoutInflater: true adds the tree to root, and false
    // uses root only for layout parameters.
    return ViewDataBinding.<ActivityCreateRecordBinding>inflateInternal(inflater, R.layout.activity_create_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned tree is detached.
    return ViewDataBinding.<ActivityCreateRecordBinding>inflateInternal(inflater, R.layout.activity_create_record, null, false, component);
  }

  public static ActivityCreateRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on R.layout.activity_create_record mapping to this type.
    return (ActivityCreateRecordBinding)bind(component, view, R.layout.activity_create_record);
  }
}
