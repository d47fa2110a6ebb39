/*
 * Holds typed references to the views of the activity_open_vip layout, and offers static ways to
 * get them: inflate creates the view tree and the binding together, and bind wraps a tree already
 * inflated from that layout. Each shortcut overload fills in DataBindingUtil's default component
 * and forwards to an overload that hands R.layout.activity_open_vip to ViewDataBinding. The
 * constructor is protected, so instances come only from those factories, which return
 * ActivityOpenVipBindingImpl filled from its mapped view slots. Every field is final and set once
 * in the constructor, so callers can read the views but never replace them.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding;
import com.sw.textvideo.R;
import com.youth.banner.Banner;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Abstract because the dirty-flag and rebind logic lives in ActivityOpenVipBindingImpl; this type
 * only exposes the views and the factories.
 */
public abstract class ActivityOpenVipBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerSubscriptionTop;

  @NonNull
  public final CheckBox cbInfoAgree;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clNoPay;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final FrameLayout flPadding;

  @NonNull
  public final ImageView ivVipTopTitle;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final RecyclerView rvSubscriptionVipType;

  @NonNull
  public final RecyclerView rvVipRight;

  @NonNull
  public final NestedScrollView svSubscriptionMain;

  /**
   * Not a plain view but the binding object of an included layout, from the com.sw.chatgpt
   * package; the toolbar's own views are reached through it.
   */
  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvBuyRule;

  @NonNull
  public final TextView tvNoPay;

  @NonNull
  public final TextView tvPriceNow;

  @NonNull
  public final TextView tvSubscriptionAliPay;

  @NonNull
  public final TextView tvSubscriptionUnlockVip;

  @NonNull
  public final TextView tvSubscriptionWarmAlert;

  @NonNull
  public final TextView tvSubscriptionWarmAlertContent;

  @NonNull
  public final TextView tvSubscriptionWxPay;

  @NonNull
  public final TextView tvVipRule;

  @NonNull
  public final TextView tvVipTopSubTitle;

  /**
   * A player widget from the xyz.doikki.videoplayer library rather than an Android framework view.
   */
  @NonNull
  public final VideoView vvCourse;

  /**
   * Arguments arrive in field order. _localFieldCount tells the base class how many observed
   * fields to track, and the subclass passes 1 for the toolbar binding. Swapping two arguments of
   * the same type, such as any of the many TextViews, would still compile but would point a field
   * at the wrong view.
   */
  protected ActivityOpenVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerSubscriptionTop, CheckBox cbInfoAgree, ConstraintLayout clBottom,
      ConstraintLayout clMain, ConstraintLayout clNoPay, ConstraintLayout clPay,
      FrameLayout flPadding, ImageView ivVipTopTitle, LinearLayout llAgree, RecyclerView rvMsg,
      RecyclerView rvSubscriptionVipType, RecyclerView rvVipRight,
      NestedScrollView svSubscriptionMain, IncludeToolbarTransparentBinding toolbar,
      TextView tvBuyRule, TextView tvNoPay, TextView tvPriceNow, TextView tvSubscriptionAliPay,
      TextView tvSubscriptionUnlockVip, TextView tvSubscriptionWarmAlert,
      TextView tvSubscriptionWarmAlertContent, TextView tvSubscriptionWxPay, TextView tvVipRule,
      TextView tvVipTopSubTitle, VideoView vvCourse) {
    // The base class keeps the root view, the component and the tracked-field count before the
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerSubscriptionTop = bannerSubscriptionTop;
    this.cbInfoAgree = cbInfoAgree;
    this.clBottom = clBottom;
    this.clMain = clMain;
    this.clNoPay = clNoPay;
    this.clPay = clPay;
    this.flPadding = flPadding;
    this.ivVipTopTitle = ivVipTopTitle;
    this.llAgree = llAgree;
    this.rvMsg = rvMsg;
    this.rvSubscriptionVipType = rvSubscriptionVipType;
    this.rvVipRight = rvVipRight;
    this.svSubscriptionMain = svSubscriptionMain;
    this.toolbar = toolbar;
    this.tvBuyRule = tvBuyRule;
    this.tvNoPay = tvNoPay;
    this.tvPriceNow = tvPriceNow;
    this.tvSubscriptionAliPay = tvSubscriptionAliPay;
    this.tvSubscriptionUnlockVip = tvSubscriptionUnlockVip;
    this.tvSubscriptionWarmAlert = tvSubscriptionWarmAlert;
    this.tvSubscriptionWarmAlertContent = tvSubscriptionWarmAlertContent;
    this.tvSubscriptionWxPay = tvSubscriptionWxPay;
    this.tvVipRule = tvVipRule;
    this.tvVipTopSubTitle = tvVipTopSubTitle;
    this.vvCourse = vvCourse;
  }

  /**
   * Standard LayoutInflater meaning: root supplies layout params, and attachToRoot set to true
   * also adds the new tree to root.
   */
  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding in one step; component
    // may be null.
    return ViewDataBinding.<ActivityOpenVipBinding>inflateInternal(inflater, R.layout.activity_open_vip, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned tree is detached and has no parent-derived layout params;
   * its root can go straight to setContentView.
   */
  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the caller decides later where the tree goes.
    return ViewDataBinding.<ActivityOpenVipBinding>inflateInternal(inflater, R.layout.activity_open_vip, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_open_vip; the default component is
   * used.
   */
  public static ActivityOpenVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOpenVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the cast narrows its
    // ViewDataBinding result to this type.
    return (ActivityOpenVipBinding)bind(component, view, R.layout.activity_open_vip);
  }
}
