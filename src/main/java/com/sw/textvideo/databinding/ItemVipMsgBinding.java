/*
 * Keeps the container and title text of the item_vip_msg layout for code that fills each message
 * row. The binding is made by inflating that layout or by binding a view already inflated from it.
 * The inflate overloads all lead to ViewDataBinding.inflateInternal with R.layout.item_vip_msg.
 * The bind overloads lead to the base class's bind with the same id, and the shorter forms supply
 * DataBindingUtil's default component.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.textvideo.R;

public abstract class ItemVipMsgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conVipMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both references are final and assigned only here.
   */
  protected ItemVipMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conVipMsg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conVipMsg = conVipMsg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemVipMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipMsgBinding>inflateInternal(inflater, R.layout.item_vip_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root comes back unattached, and its top-level layout_ attributes
    // wait for the caller to add it.
    return ViewDataBinding.<ItemVipMsgBinding>inflateInternal(inflater, R.layout.item_vip_msg, null, false, component);
  }

  public static ItemVipMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVipMsgBinding)bind(component, view, R.layout.item_vip_msg);
  }
}
