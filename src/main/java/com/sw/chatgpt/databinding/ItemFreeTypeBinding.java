/*
 * Abstract binding for the free type item layout. It holds a RelativeLayout root and a TextView as
 * public final fields, which the subclass constructor sets once. The static inflate overloads
 * route through inflateInternal with R.layout.item_free_type, and bind looks up a binding for a
 * view that is already inflated. Overloads without a component use DataBindingUtil's default.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public abstract class ItemFreeTypeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvType;

  /**
   * The subclass passes the views it located in the inflated tree, and both fields are marked
   * NonNull.
   */
  protected ItemFreeTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlRoot, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRoot = rlRoot;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemFreeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_free_type. Only when attachToRoot is true is the result added to
    // root.
    return ViewDataBinding.<ItemFreeTypeBinding>inflateInternal(inflater, R.layout.item_free_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFreeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root is detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ItemFreeTypeBinding>inflateInternal(inflater, R.layout.item_free_type, null, false, component);
  }

  public static ItemFreeTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFreeTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_free_type.
    return (ItemFreeTypeBinding)bind(component, view, R.layout.item_free_type);
  }
}
