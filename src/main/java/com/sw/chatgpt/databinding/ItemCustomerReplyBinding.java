/*
 * Abstract binding type for the customer reply layout, with no view fields beyond the root that
 * ViewDataBinding holds. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_customer_reply. The shorter overloads
 * fill in DataBindingUtil's default component.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public abstract class ItemCustomerReplyBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ItemCustomerReplyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCustomerReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemCustomerReplyBinding>inflateInternal(inflater, R.layout.item_customer_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemCustomerReplyBinding>inflateInternal(inflater, R.layout.item_customer_reply, null, false, component);
  }

  public static ItemCustomerReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that already exists. The cast assumes the view was inflated
    // from item_customer_reply.
    return (ItemCustomerReplyBinding)bind(component, view, R.layout.item_customer_reply);
  }
}
