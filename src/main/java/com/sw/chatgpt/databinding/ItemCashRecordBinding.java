/*
 * Declares the four TextViews of the item_cash_record layout (amount, date, status, title) and the
 * static factories that inflate that layout or bind an existing view of it. The protected
 * constructor only stores the views it is given, and a subclass is expected to locate them in the
 * inflated tree. Overloads without a component use DataBindingUtil's default component, and each
 * factory ends in inflateInternal or bind with this layout's id.
 */
package com.sw.chatgpt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCashRecordBinding extends ViewDataBinding {

  // Widgets
  @NonNull public final android.widget.TextView tvAmount;

  @NonNull public final android.widget.TextView tvDate;

  @NonNull public final android.widget.TextView tvStatus;

  @NonNull public final android.widget.TextView tvTitle;

  /**
   * The parameters follow the alphabetical order of the field names (amount, date, status, title),
   * and the caller must pass the views in that order.
   */
  protected ItemCashRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvAmount, android.widget.TextView tvDate,
      android.widget.TextView tvStatus, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  public static ItemCashRecordBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @NonNull android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCashRecordBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @NonNull android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return (ItemCashRecordBinding)inflateInternal(inflater, com.sw.chatgpt.R.layout.item_cash_record, root, attachToRoot, bindingComponent);
  }

  public static ItemCashRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCashRecordBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent, so its root gets no container layout parameters.
    return (ItemCashRecordBinding)inflateInternal(inflater, com.sw.chatgpt.R.layout.item_cash_record, null, false, bindingComponent);
  }

  public static ItemCashRecordBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCashRecordBinding bind(@NonNull android.view.View view,
      @Nullable Object bindingComponent) {
    // The view must have been inflated from item_cash_record, because that id is used for the
    // lookup and the cast.
    return (ItemCashRecordBinding)bind(bindingComponent, view, com.sw.chatgpt.R.layout.item_cash_record);
  }
}
