/*
 * Holds direct, typed references to the views of the activity_user_center layout so callers reach
 * them without findViewById, and supplies the static factories that create an instance. Each
 * inflate overload inflates that layout through ViewDataBinding.inflateInternal, while each bind
 * overload wraps a view already inflated from it. The shorter forms pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms that take an explicit component.
 * The abstract constructor only stores the views a subclass hands it, so matching layout ids to
 * fields happens in that subclass.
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

import com.sw.chatgpt.R;

public abstract class ActivityUserCenterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBinding;

  @NonNull
  public final ConstraintLayout clVipStatus;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivGetFreeTime;

  @NonNull
  public final ImageView ivInviteCash;

  @NonNull
  public final ImageView ivVipSymbol;

  /**
   * Binding of an included layout rather than a plain view; the toolbar's own child views are
   * reached through its fields.
   */
  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvAnswerFeedback;

  @NonNull
  public final TextView tvBinding;

  @NonNull
  public final TextView tvCollectionList;

  @NonNull
  public final TextView tvCustomerServer;

  @NonNull
  public final TextView tvFunctionFeedback;

  @NonNull
  public final TextView tvGoSubscription;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvInvitePeople;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMoreSetting;

  @NonNull
  public final TextView tvMyPortrait;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvVipStatus;

  @NonNull
  public final TextView tvVipStatusTime;

  @NonNull
  public final TextView tvWebAlert;

  /**
   * Stores the views a subclass has already located, unchanged and in parameter order;
   * _localFieldCount tells the base class how many observable local fields, such as the included
   * toolbar binding, it must track for change events.
   */
  protected ActivityUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBinding, ConstraintLayout clVipStatus, ImageView ivAvatar,
      ImageView ivGetFreeTime, ImageView ivInviteCash, ImageView ivVipSymbol,
      IncludeToolbarTransparentBinding toolbar, TextView tvAnswerFeedback, TextView tvBinding,
      TextView tvCollectionList, TextView tvCustomerServer, TextView tvFunctionFeedback,
      TextView tvGoSubscription, TextView tvId, TextView tvInvitePeople, TextView tvLogout,
      TextView tvMoreSetting, TextView tvMyPortrait, TextView tvNickname, TextView tvVipStatus,
      TextView tvVipStatusTime, TextView tvWebAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBinding = clBinding;
    this.clVipStatus = clVipStatus;
    this.ivAvatar = ivAvatar;
    this.ivGetFreeTime = ivGetFreeTime;
    this.ivInviteCash = ivInviteCash;
    this.ivVipSymbol = ivVipSymbol;
    this.toolbar = toolbar;
    this.tvAnswerFeedback = tvAnswerFeedback;
    this.tvBinding = tvBinding;
    this.tvCollectionList = tvCollectionList;
    this.tvCustomerServer = tvCustomerServer;
    this.tvFunctionFeedback = tvFunctionFeedback;
    this.tvGoSubscription = tvGoSubscription;
    this.tvId = tvId;
    this.tvInvitePeople = tvInvitePeople;
    this.tvLogout = tvLogout;
    this.tvMoreSetting = tvMoreSetting;
    this.tvMyPortrait = tvMyPortrait;
    this.tvNickname = tvNickname;
    this.tvVipStatus = tvVipStatus;
    this.tvVipStatusTime = tvVipStatusTime;
    this.tvWebAlert = tvWebAlert;
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and the caller adds the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserCenterBinding>inflateInternal(inflater, R.layout.activity_user_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, as the deprecated overload
    // below shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserCenterBinding>inflateInternal(inflater, R.layout.activity_user_center, null, false, component);
  }

  public static ActivityUserCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns a plain ViewDataBinding for the given layout id, hence the cast;
    // view must be the root of an activity_user_center layout.
    return (ActivityUserCenterBinding)bind(component, view, R.layout.activity_user_center);
  }
}
