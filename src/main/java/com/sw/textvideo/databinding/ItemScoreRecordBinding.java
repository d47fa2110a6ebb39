/*
 * Keeps the three text views of the item_score_record layout, which show a record's count, time
 * and title. The binding comes from inflating that layout or from attaching to a view already
 * inflated from it. All inflate overloads finish in ViewDataBinding.inflateInternal with
 * R.layout.item_score_record. Both bind overloads finish in the base class's bind with the same
 * layout id. Wherever no component is given, DataBindingUtil's default one is used.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.textvideo.R;

public abstract class ItemScoreRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvScoreRecordCount;

  @NonNull
  public final TextView tvScoreRecordTime;

  @NonNull
  public final TextView tvScoreRecordTitle;

  /**
   * The three views are stored once and are final, so a recycled row keeps writing into the same
   * views.
   */
  protected ItemScoreRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvScoreRecordCount, TextView tvScoreRecordTime, TextView tvScoreRecordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvScoreRecordCount = tvScoreRecordCount;
    this.tvScoreRecordTime = tvScoreRecordTime;
    this.tvScoreRecordTitle = tvScoreRecordTitle;
  }

  @NonNull
  public static ItemScoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree joins root at once. With false, root, which may be null,
    // only lends layout parameters.
    return ViewDataBinding.<ItemScoreRecordBinding>inflateInternal(inflater, R.layout.item_score_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScoreRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemScoreRecordBinding>inflateInternal(inflater, R.layout.item_score_record, null, false, component);
  }

  public static ItemScoreRecordBinding bind(@NonNull View view) {
    // Expects a view inflated from item_score_record. The two-argument overload casts the
    // base-class result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScoreRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemScoreRecordBinding)bind(component, view, R.layout.item_score_record);
  }
}
