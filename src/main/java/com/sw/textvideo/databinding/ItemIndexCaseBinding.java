/*
 * Keeps the image and the like-count text of the item_index_case layout for a list cell to fill
 * in. The binding comes from inflating that layout or from wrapping a view already inflated from
 * it. The four inflate overloads converge on ViewDataBinding.inflateInternal with
 * R.layout.item_index_case. The two bind overloads converge on the base class's bind with the same
 * id, and the forms without a component argument use DataBindingUtil's default.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.textvideo.R;

public abstract class ItemIndexCaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvLikeNum;

  /**
   * Both view references are fixed at construction, so a cell that binds different data reuses the
   * same two views.
   */
  protected ItemIndexCaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImg, TextView tvLikeNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvLikeNum = tvLikeNum;
  }

  @NonNull
  public static ItemIndexCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemIndexCaseBinding>inflateInternal(inflater, R.layout.item_index_case, root, attachToRoot, component);
  }

  @NonNull
  public static ItemIndexCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemIndexCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemIndexCaseBinding>inflateInternal(inflater, R.layout.item_index_case, null, false, component);
  }

  public static ItemIndexCaseBinding bind(@NonNull View view) {
    // Expects a view inflated from item_index_case. The overload below casts the base-class result
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemIndexCaseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemIndexCaseBinding)bind(component, view, R.layout.item_index_case);
  }
}
