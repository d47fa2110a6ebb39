/*
 * Typed access to the activity_draft_list layout, with two references: a SmartRefreshLayout and a
 * RecyclerView. The static inflate methods build that layout, while bind wraps a tree already
 * inflated from it. Both routes end in ViewDataBinding, and the overloads without a component use
 * DataBindingUtil's default.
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

public abstract class ActivityDraftListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Stores refreshLayout and rvList as given; because the class is abstract, only a subclass
   * reaches this constructor.
   */
  protected ActivityDraftListBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @NonNull
  public static ActivityDraftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is used for layout params and, only when attachToRoot is true, as the parent of the new
    // tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDraftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDraftListBinding>inflateInternal(inflater, R.layout.activity_draft_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDraftListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDraftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDraftListBinding>inflateInternal(inflater, R.layout.activity_draft_list, null, false, component);
  }

  public static ActivityDraftListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDraftListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by activity_draft_list, so view must be that layout's root for the cast
    // to succeed.
    return (ActivityDraftListBinding)bind(component, view, R.layout.activity_draft_list);
  }
}
