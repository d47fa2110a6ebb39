/*
 * Declares the typed view fields of the cash list screen and the static ways to create them. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with the activity_cash_list layout. The
 * bind overloads wrap a view tree that already holds that layout. The overloads that take no
 * component pass DataBindingUtil's default component.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.chatgpt.R;

public abstract class ActivityCashListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCashType;

  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvCashNum;

  @NonNull
  public final TextView tvCashRule;

  @NonNull
  public final TextView tvGoCash;

  /**
   * Called by the implementing class with the views it pulled from the mapped layout;
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityCashListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCashType, IncludeToolbarTransparentBinding toolbar, TextView tvCashNum,
      TextView tvCashRule, TextView tvGoCash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCashType = rvCashType;
    this.toolbar = toolbar;
    this.tvCashNum = tvCashNum;
    this.tvCashRule = tvCashRule;
    this.tvGoCash = tvGoCash;
  }

  @NonNull
  public static ActivityCashListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; with a null root nothing is
    // attached and the inflated view is returned on its own.
    return ViewDataBinding.<ActivityCashListBinding>inflateInternal(inflater, R.layout.activity_cash_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCashListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityCashListBinding>inflateInternal(inflater, R.layout.activity_cash_list, null, false, component);
  }

  public static ActivityCashListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binding is built for activity_cash_list from the existing view
    // tree; the result is cast to this type.
    return (ActivityCashListBinding)bind(component, view, R.layout.activity_cash_list);
  }
}
