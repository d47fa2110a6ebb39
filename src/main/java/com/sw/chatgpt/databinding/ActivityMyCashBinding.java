/*
 * Gives typed handles to the activity_my_cash layout: count labels, three record labels each
 * paired with a plain View, a go-cash label, a FrameLayout and a transparent toolbar include.
 * Inflation and binding go through ViewDataBinding with R.layout.activity_my_cash, defaulting to
 * DataBindingUtil's component when none is passed. The subclass supplies every view to the
 * protected constructor.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public abstract class ActivityMyCashBinding extends ViewDataBinding {
  /**
   * Typed as FrameLayout, so changing that element to another container type in the layout makes
   * the subclass's cast fail.
   */
  @NonNull
  public final FrameLayout fragmentRecordMain;

  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvAlreadyCashCount;

  @NonNull
  public final TextView tvBonusRecord;

  @NonNull
  public final TextView tvCanCashCount;

  @NonNull
  public final TextView tvCashRecord;

  @NonNull
  public final TextView tvGoCash;

  @NonNull
  public final TextView tvInvitedCount;

  @NonNull
  public final TextView tvInvitedRecord;

  @NonNull
  public final TextView tvUnLockCount;

  /**
   * These three handles are typed only as View, so only generic View calls, such as visibility
   * changes, are available without a cast.
   */
  @NonNull
  public final View viewBonusRecord;

  @NonNull
  public final View viewCashRecord;

  @NonNull
  public final View viewInvitedRecord;

  /**
   * Arguments come in alphabetical field order. The three trailing View parameters share a type,
   * as do the eight TextViews, so swapping any of them would compile but bind the wrong widgets.
   */
  protected ActivityMyCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentRecordMain, IncludeToolbarTransparentBinding toolbar,
      TextView tvAlreadyCashCount, TextView tvBonusRecord, TextView tvCanCashCount,
      TextView tvCashRecord, TextView tvGoCash, TextView tvInvitedCount, TextView tvInvitedRecord,
      TextView tvUnLockCount, View viewBonusRecord, View viewCashRecord, View viewInvitedRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentRecordMain = fragmentRecordMain;
    this.toolbar = toolbar;
    this.tvAlreadyCashCount = tvAlreadyCashCount;
    this.tvBonusRecord = tvBonusRecord;
    this.tvCanCashCount = tvCanCashCount;
    this.tvCashRecord = tvCashRecord;
    this.tvGoCash = tvGoCash;
    this.tvInvitedCount = tvInvitedCount;
    this.tvInvitedRecord = tvInvitedRecord;
    this.tvUnLockCount = tvUnLockCount;
    this.viewBonusRecord = viewBonusRecord;
    this.viewCashRecord = viewCashRecord;
    this.viewInvitedRecord = viewInvitedRecord;
  }

  @NonNull
  public static ActivityMyCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCashBinding>inflateInternal(inflater, R.layout.activity_my_cash, root, attachToRoot, component);
  }

  /**
   * Parentless variant: it attaches nothing and passes a null root to inflation.
   */
  @NonNull
  public static ActivityMyCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCashBinding>inflateInternal(inflater, R.layout.activity_my_cash, null, false, component);
  }

  /**
   * The view must be the root of an activity_my_cash layout, because that layout id picks the
   * binding class.
   */
  public static ActivityMyCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyCashBinding)bind(component, view, R.layout.activity_my_cash);
  }
}
