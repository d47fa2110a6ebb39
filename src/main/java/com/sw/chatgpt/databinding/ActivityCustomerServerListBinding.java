/*
 * Holds typed references to the views of the activity_customer_server_list layout, including the
 * binding of its included toolbar. It also offers static factories that either inflate that layout
 * or attach to a view already inflated from it. Every factory ends in the ViewDataBinding
 * machinery, which creates the concrete subclass that fills these fields, so callers read the
 * fields instead of looking views up by id.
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

public abstract class ActivityCustomerServerListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivVipLogo;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvOnlineServer;

  @NonNull
  public final TextView tvVipLine;

  /**
   * Only subclasses call this, passing views already found in the inflated tree; _localFieldCount
   * tells the base class how many observed fields it tracks.
   */
  protected ActivityCustomerServerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivVipLogo, IncludeToolbarBinding toolbar,
      TextView tvOnlineServer, TextView tvVipLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVipLogo = ivVipLogo;
    this.toolbar = toolbar;
    this.tvOnlineServer = tvOnlineServer;
    this.tvVipLine = tvVipLine;
  }

  @NonNull
  public static ActivityCustomerServerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes whatever default component DataBindingUtil currently holds, then delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerServerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned tree is not
    // added to it.
    return ViewDataBinding.<ActivityCustomerServerListBinding>inflateInternal(inflater, R.layout.activity_customer_server_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerServerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is created detached and gets no layout params from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerServerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerServerListBinding>inflateInternal(inflater, R.layout.activity_customer_server_list, null, false, component);
  }

  public static ActivityCustomerServerListBinding bind(@NonNull View view) {
    // Wraps a view that is already the root of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerServerListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCustomerServerListBinding)bind(component, view, R.layout.activity_customer_server_list);
  }
}
