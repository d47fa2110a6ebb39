/*
 * Gives typed entry points for the pay-entry layout, which exposes no named views. The inflate
 * overloads without a component argument fill in DataBindingUtil's default component and forward
 * to the deprecated overloads, which call inflateInternal with R.layout.activity_wx_pay_entry.
 * bind does the same for a view that is already inflated.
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

public abstract class ActivityWxPayEntryBinding extends ViewDataBinding {
  protected ActivityWxPayEntryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWxPayEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxPayEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new view is added to root; root, when given, also supplies
    // the layout params.
    return ViewDataBinding.<ActivityWxPayEntryBinding>inflateInternal(inflater, R.layout.activity_wx_pay_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWxPayEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxPayEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout_ attributes on the layout's root are
    // not applied.
    return ViewDataBinding.<ActivityWxPayEntryBinding>inflateInternal(inflater, R.layout.activity_wx_pay_entry, null, false, component);
  }

  public static ActivityWxPayEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWxPayEntryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding ViewDataBinding.bind returns for this layout id to this type.
    return (ActivityWxPayEntryBinding)bind(component, view, R.layout.activity_wx_pay_entry);
  }
}
