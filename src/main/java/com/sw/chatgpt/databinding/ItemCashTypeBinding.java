/*
 * Gives typed access to the cash-type item layout: a root ConstraintLayout and one name text view,
 * both fixed at construction. The inflate overloads create a new view tree from
 * R.layout.item_cash_type and the bind overloads wrap a tree that already exists. The overloads
 * without a component argument pass the default component from DataBindingUtil.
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

import com.sw.chatgpt.R;

public abstract class ItemCashTypeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextView tvName;

  /**
   * Only subclasses construct this; the local field count goes to ViewDataBinding and the two
   * views are stored once and never reassigned.
   */
  protected ItemCashTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemCashTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCashTypeBinding>inflateInternal(inflater, R.layout.item_cash_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCashTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCashTypeBinding>inflateInternal(inflater, R.layout.item_cash_type, null, false, component);
  }

  /**
   * Expects a view inflated from item_cash_type; the result is cast to this type.
   */
  public static ItemCashTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCashTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCashTypeBinding)bind(component, view, R.layout.item_cash_type);
  }
}
