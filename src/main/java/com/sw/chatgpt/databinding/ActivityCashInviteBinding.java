/*
 * Holds typed references to the cash-invite screen: a BarrageView, an included transparent toolbar
 * binding, and text views for the invite action, the invite code, the invited and cashable counts
 * and the user's cash. Static overloads create or attach the binding for
 * R.layout.activity_cash_invite through ViewDataBinding. The inflate overloads build a new view
 * tree, and the bind overloads wrap an existing root view. Variants without a component argument
 * pass DataBindingUtil.getDefaultComponent(), and those that take a component are deprecated.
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

import com.sw.chatgpt.R;
import com.sw.chatgpt.view.barrage.BarrageView;

public abstract class ActivityCashInviteBinding extends ViewDataBinding {
  /**
   * This is the app's own BarrageView class, not a platform widget.
   */
  @NonNull
  public final BarrageView barrageView;

  /**
   * This holds the binding of the included toolbar layout, not a view, so the toolbar's views are
   * reached through its fields.
   */
  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvCanCashCount;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInvitedCount;

  @NonNull
  public final TextView tvMyCash;

  /**
   * Subclasses pass the mapped views and the toolbar binding in this alphabetical parameter order.
   */
  protected ActivityCashInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarrageView barrageView, IncludeToolbarTransparentBinding toolbar, TextView tvCanCashCount,
      TextView tvInvite, TextView tvInviteCode, TextView tvInvitedCount, TextView tvMyCash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrageView = barrageView;
    this.toolbar = toolbar;
    this.tvCanCashCount = tvCanCashCount;
    this.tvInvite = tvInvite;
    this.tvInviteCode = tvInviteCode;
    this.tvInvitedCount = tvInvitedCount;
    this.tvMyCash = tvMyCash;
  }

  @NonNull
  public static ActivityCashInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCashInviteBinding>inflateInternal(inflater, R.layout.activity_cash_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCashInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated root has no parent and is not attached, so the caller must add it to the
    // screen.
    return ViewDataBinding.<ActivityCashInviteBinding>inflateInternal(inflater, R.layout.activity_cash_invite, null, false, component);
  }

  public static ActivityCashInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding by the activity_cash_invite layout id, so the given view should be that
    // layout's root.
    return (ActivityCashInviteBinding)bind(component, view, R.layout.activity_cash_invite);
  }
}
