/*
 * Typed access to the activity_buy_score layout, created either by inflating it or by binding to
 * an existing root. The constructor copies thirteen references, eight of them TextViews, plus a
 * nested IncludeToolbarBinding imported from com.sw.chatgpt.databinding, while the layout id comes
 * from com.sw.textvideo.R. Every non-deprecated overload forwards with DataBindingUtil's default
 * component.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.chatgpt.databinding.IncludeToolbarBinding;
import com.sw.textvideo.R;

public abstract class ActivityBuyScoreBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbInfoAgree;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final RelativeLayout rlVipStatus;

  @NonNull
  public final RecyclerView rvScoreList;

  /**
   * This is a binding rather than a View: the included toolbar's children are reached through it,
   * not as fields of this class.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvAliPay;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvScoreRecord;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserScore;

  @NonNull
  public final TextView tvVipRule;

  @NonNull
  public final TextView tvVipStatus;

  @NonNull
  public final TextView tvWxPay;

  /**
   * Parameters follow field-name order and eight share the TextView type, so a swapped argument
   * still compiles.
   */
  protected ActivityBuyScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbInfoAgree, ImageView ivUserIcon, RelativeLayout rlVipStatus, RecyclerView rvScoreList, IncludeToolbarBinding toolbar, TextView tvAliPay, TextView tvConfirm, TextView tvScoreRecord, TextView tvUserName, TextView tvUserScore, TextView tvVipRule, TextView tvVipStatus, TextView tvWxPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbInfoAgree = cbInfoAgree;
    this.ivUserIcon = ivUserIcon;
    this.rlVipStatus = rlVipStatus;
    this.rvScoreList = rvScoreList;
    this.toolbar = toolbar;
    this.tvAliPay = tvAliPay;
    this.tvConfirm = tvConfirm;
    this.tvScoreRecord = tvScoreRecord;
    this.tvUserName = tvUserName;
    this.tvUserScore = tvUserScore;
    this.tvVipRule = tvVipRule;
    this.tvVipStatus = tvVipStatus;
    this.tvWxPay = tvWxPay;
  }

  @NonNull
  public static ActivityBuyScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root, if given, supplies layout params and receives
    // the tree only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_buy_score and returns the binding typed to this class.
    return ViewDataBinding.<ActivityBuyScoreBinding>inflateInternal(inflater, R.layout.activity_buy_score, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller places the returned root view.
    return ViewDataBinding.<ActivityBuyScoreBinding>inflateInternal(inflater, R.layout.activity_buy_score, null, false, component);
  }

  public static ActivityBuyScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_buy_score tree for this cast to hold.
    return (ActivityBuyScoreBinding)bind(component, view, R.layout.activity_buy_score);
  }
}
