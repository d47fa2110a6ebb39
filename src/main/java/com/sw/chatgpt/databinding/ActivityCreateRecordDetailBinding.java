/*
 * Exposes the five TextViews of the activity_create_record_detail layout as typed fields: content,
 * copy, date, max number and type. It provides static factories that inflate that layout or build
 * a binding over an existing view of it. The layout has no include, so every field is a plain
 * View. All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_create_record_detail, and both bind overloads end in the base class bind for
 * that id.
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

public abstract class ActivityCreateRecordDetailBinding extends ViewDataBinding {
  /**
   * Mapped from slot 4, the view with id tv_create_record_detail_content.
   */
  @NonNull
  public final TextView tvCreateRecordDetailContent;

  /**
   * Mapped from slot 5, the last view registered in the layout's id table.
   */
  @NonNull
  public final TextView tvCreateRecordDetailCopy;

  /**
   * Mapped from slot 2, the view with id tv_create_record_detail_date.
   */
  @NonNull
  public final TextView tvCreateRecordDetailDate;

  /**
   * Mapped from slot 3, the view with id tv_create_record_detail_max_num.
   */
  @NonNull
  public final TextView tvCreateRecordDetailMaxNum;

  /**
   * Mapped from slot 1, the first view registered in the id table.
   */
  @NonNull
  public final TextView tvCreateRecordDetailType;

  /**
   * Subclasses hand over the five views already found in the tree; _localFieldCount is the count
   * of observable slots, which is zero for this layout.
   */
  protected ActivityCreateRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCreateRecordDetailContent, TextView tvCreateRecordDetailCopy,
      TextView tvCreateRecordDetailDate, TextView tvCreateRecordDetailMaxNum,
      TextView tvCreateRecordDetailType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCreateRecordDetailContent = tvCreateRecordDetailContent;
    this.tvCreateRecordDetailCopy = tvCreateRecordDetailCopy;
    this.tvCreateRecordDetailDate = tvCreateRecordDetailDate;
    this.tvCreateRecordDetailMaxNum = tvCreateRecordDetailMaxNum;
    this.tvCreateRecordDetailType = tvCreateRecordDetailType;
  }

  @NonNull
  public static ActivityCreateRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null until one is set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true attaches the tree to root, and false takes only
    // root's layout parameters.
    return ViewDataBinding.<ActivityCreateRecordDetailBinding>inflateInternal(inflater, R.layout.activity_create_record_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned tree is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityCreateRecordDetailBinding>inflateInternal(inflater, R.layout.activity_create_record_detail, null, false, component);
  }

  public static ActivityCreateRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because R.layout.activity_create_record_detail maps to this binding type.
    return (ActivityCreateRecordDetailBinding)bind(component, view, R.layout.activity_create_record_detail);
  }
}
