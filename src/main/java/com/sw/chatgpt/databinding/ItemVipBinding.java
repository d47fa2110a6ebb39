/*
 * Holds typed references to the views of item_vip: a ConstraintLayout, an ImageView, an
 * SVGAImageView and five TextViews. Static factories inflate item_vip or bind an existing view
 * from it, both going through ViewDataBinding with the layout id. The fields are public and final,
 * and the constructor sets each one once.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.sw.chatgpt.R;

public abstract class ItemVipBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVipMain;

  @NonNull
  public final ImageView ivVipTip;

  @NonNull
  public final SVGAImageView svgaVipTip;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvVipDayMoney;

  @NonNull
  public final TextView tvVipOldPrice;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final TextView tvVipTitle;

  /**
   * View arguments are matched by position, so a subclass must pass its casts in this parameter
   * order.
   */
  protected ItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVipMain, ImageView ivVipTip, SVGAImageView svgaVipTip,
      TextView tvCountDown, TextView tvVipDayMoney, TextView tvVipOldPrice, TextView tvVipPrice,
      TextView tvVipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVipMain = clVipMain;
    this.ivVipTip = ivVipTip;
    this.svgaVipTip = svgaVipTip;
    this.tvCountDown = tvCountDown;
    this.tvVipDayMoney = tvVipDayMoney;
    this.tvVipOldPrice = tvVipOldPrice;
    this.tvVipPrice = tvVipPrice;
    this.tvVipTitle = tvVipTitle;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The library picks the binding class registered for R.layout.item_vip and returns it typed as
    // ItemVipBinding.
    return ViewDataBinding.<ItemVipBinding>inflateInternal(inflater, R.layout.item_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no container layout parameters are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemVipBinding>inflateInternal(inflater, R.layout.item_vip, null, false, component);
  }

  public static ItemVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_vip for the cast to hold.
    return (ItemVipBinding)bind(component, view, R.layout.item_vip);
  }
}
