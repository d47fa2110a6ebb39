/*
 * Declares the four TextViews of the item_bonus_record layout (amount, date, name, title) and the
 * static factories that inflate that layout or attach to an existing view of it. The protected
 * constructor only stores the views handed to it. Overloads without a component pass
 * DataBindingUtil's default component, and every factory casts the result of inflateInternal or
 * bind to this type.
 */
package com.sw.chatgpt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBonusRecordBinding extends ViewDataBinding {

  // Widgets
  @NonNull public final android.widget.TextView tvAmount;

  @NonNull public final android.widget.TextView tvDate;

  @NonNull public final android.widget.TextView tvName;

  @NonNull public final android.widget.TextView tvTitle;

  /**
   * The parameters are in alphabetical field order, so the subclass supplies its slots in reverse:
   * 4, 3, 2, 1.
   */
  protected ItemBonusRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvAmount, android.widget.TextView tvDate,
      android.widget.TextView tvName, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  public static ItemBonusRecordBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @NonNull android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBonusRecordBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @NonNull android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true the view is added to root. With false, root only gives layout
    // parameters.
    return (ItemBonusRecordBinding)inflateInternal(inflater, com.sw.chatgpt.R.layout.item_bonus_record, root, attachToRoot, bindingComponent);
  }

  public static ItemBonusRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBonusRecordBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated with no parent, so no container layout parameters are applied.
    return (ItemBonusRecordBinding)inflateInternal(inflater, com.sw.chatgpt.R.layout.item_bonus_record, null, false, bindingComponent);
  }

  public static ItemBonusRecordBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBonusRecordBinding bind(@NonNull android.view.View view,
      @Nullable Object bindingComponent) {
    // The view must have been inflated from item_bonus_record, because that id is used for the
    // lookup.
    return (ItemBonusRecordBinding)bind(bindingComponent, view, com.sw.chatgpt.R.layout.item_bonus_record);
  }
}
