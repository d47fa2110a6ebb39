/*
 * Keeps typed references to the constraint container and four text views of the item_score layout:
 * the score money, price, tip and title. The binding comes either from inflating the layout or
 * from binding a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_score. Both bind overloads end in the base
 * class's bind with that id. Overloads without a component argument pass DataBindingUtil's default
 * component, so callers normally use those.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.textvideo.R;

public abstract class ItemScoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVipMain;

  @NonNull
  public final TextView tvScoreMoney;

  @NonNull
  public final TextView tvScorePrice;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvVipTitle;

  /**
   * Each of the five views is assigned once here. Being final, they stay the same views for the
   * binding's whole life.
   */
  protected ItemScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVipMain, TextView tvScoreMoney, TextView tvScorePrice, TextView tvTip, TextView tvVipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVipMain = clVipMain;
    this.tvScoreMoney = tvScoreMoney;
    this.tvScorePrice = tvScorePrice;
    this.tvTip = tvTip;
    this.tvVipTitle = tvVipTitle;
  }

  @NonNull
  public static ItemScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the four-argument one inflate the
    // same layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemScoreBinding>inflateInternal(inflater, R.layout.item_score, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here: the root comes back detached, and its top-level layout_ attributes
    // go unused until the caller adds it somewhere.
    return ViewDataBinding.<ItemScoreBinding>inflateInternal(inflater, R.layout.item_score, null, false, component);
  }

  public static ItemScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemScoreBinding)bind(component, view, R.layout.item_score);
  }
}
