/*
 * Declares the subscription screen binding: non-null public fields for a checkbox, three
 * containers, a marquee view, three lists, the included transparent toolbar's binding and nine
 * text views, plus static factories that inflate or bind the subscription layout. The protected
 * constructor only stores what a subclass passes in; the subclass decides which inflated view
 * lands in which field. Overloads without a component argument use the default binding component.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.chatgpt.R;
import com.sw.chatgpt.view.marquee.MyMarqueeView;

public abstract class ActivitySubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbInfoAgree;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clNoPay;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final MyMarqueeView marquee;

  @NonNull
  public final RecyclerView rvSubscriptionComment;

  @NonNull
  public final RecyclerView rvSubscriptionVipType;

  @NonNull
  public final RecyclerView rvVipRight;

  /**
   * Holds the binding of the included toolbar layout rather than a view.
   */
  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvFunctionAlert;

  @NonNull
  public final TextView tvNoPay;

  @NonNull
  public final TextView tvPriceNow;

  @NonNull
  public final TextView tvPriceOld;

  @NonNull
  public final TextView tvSubscriptionAliPay;

  @NonNull
  public final TextView tvSubscriptionUnlockVip;

  @NonNull
  public final TextView tvSubscriptionWarmAlertContent;

  @NonNull
  public final TextView tvSubscriptionWxPay;

  @NonNull
  public final TextView tvVipRule;

  protected ActivitySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbInfoAgree, ConstraintLayout clBottom, ConstraintLayout clNoPay,
      ConstraintLayout clPay, MyMarqueeView marquee, RecyclerView rvSubscriptionComment,
      RecyclerView rvSubscriptionVipType, RecyclerView rvVipRight,
      IncludeToolbarTransparentBinding toolbar, TextView tvFunctionAlert, TextView tvNoPay,
      TextView tvPriceNow, TextView tvPriceOld, TextView tvSubscriptionAliPay,
      TextView tvSubscriptionUnlockVip, TextView tvSubscriptionWarmAlertContent,
      TextView tvSubscriptionWxPay, TextView tvVipRule) {
    // The field count covers observed objects only; the subclass passes 1, for the toolbar
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbInfoAgree = cbInfoAgree;
    this.clBottom = clBottom;
    this.clNoPay = clNoPay;
    this.clPay = clPay;
    this.marquee = marquee;
    this.rvSubscriptionComment = rvSubscriptionComment;
    this.rvSubscriptionVipType = rvSubscriptionVipType;
    this.rvVipRight = rvVipRight;
    this.toolbar = toolbar;
    this.tvFunctionAlert = tvFunctionAlert;
    this.tvNoPay = tvNoPay;
    this.tvPriceNow = tvPriceNow;
    this.tvPriceOld = tvPriceOld;
    this.tvSubscriptionAliPay = tvSubscriptionAliPay;
    this.tvSubscriptionUnlockVip = tvSubscriptionUnlockVip;
    this.tvSubscriptionWarmAlertContent = tvSubscriptionWarmAlertContent;
    this.tvSubscriptionWxPay = tvSubscriptionWxPay;
    this.tvVipRule = tvVipRule;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false it is returned
    // unattached.
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back detached.
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, null, false, component);
  }

  public static ActivitySubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from the subscription layout; the cast assumes that layout.
    return (ActivitySubscriptionBinding)bind(component, view, R.layout.activity_subscription);
  }
}
