/*
 * Exposes the two images and two text views of layout item_vip_right as typed fields. A binding is
 * made either by inflating that layout or by wrapping a view already inflated from it. The
 * overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the overloads that take one. Those overloads pass R.layout.item_vip_right to the ViewDataBinding
 * inflate and bind helpers. The fields are final and non-null, so each binding stays tied to the
 * one view tree it was built from.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public abstract class ItemVipRightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivForeverVip;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  protected ItemVipRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivForeverVip, ImageView ivIcon, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivForeverVip = ivForeverVip;
    this.ivIcon = ivIcon;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned view is not
   * yet added to it.
   */
  @NonNull
  public static ItemVipRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipRightBinding>inflateInternal(inflater, R.layout.item_vip_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVipRightBinding>inflateInternal(inflater, R.layout.item_vip_right, null, false, component);
  }

  public static ItemVipRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipRightBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVipRightBinding)bind(component, view, R.layout.item_vip_right);
  }
}
