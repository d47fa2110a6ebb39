/*
 * Binds activity_vip_right without exposing any child views, so callers reach the layout only
 * through the root view that ViewDataBinding returns from getRoot(). Inflation goes through
 * inflateInternal with this layout id, and binding goes through a cast of the base bind result.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.textvideo.R;

public abstract class ActivityVipRightBinding extends ViewDataBinding {
  /**
   * With no view fields, the constructor only forwards its three arguments to ViewDataBinding.
   */
  protected ActivityVipRightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityVipRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipRightBinding>inflateInternal(inflater, R.layout.activity_vip_right, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave attaching the returned root to the caller.
    return ViewDataBinding.<ActivityVipRightBinding>inflateInternal(inflater, R.layout.activity_vip_right, null, false, component);
  }

  public static ActivityVipRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipRightBinding bind(@NonNull View view, @Nullable Object component) {
    // A narrowing cast of the base bind result for activity_vip_right.
    return (ActivityVipRightBinding)bind(component, view, R.layout.activity_vip_right);
  }
}
