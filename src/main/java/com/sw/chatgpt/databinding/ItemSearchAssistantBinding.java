/*
 * Declares a binding for item_search_assistant that exposes no view fields, only the root held by
 * ViewDataBinding. Its static factories either inflate the layout or bind an existing view. The
 * overloads without a component fill in DataBindingUtil's default one and delegate to the
 * deprecated overloads, which pass the layout id to ViewDataBinding.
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

public abstract class ItemSearchAssistantBinding extends ViewDataBinding {
  /**
   * There are no views to store, and the subclass passes zero local fields.
   */
  protected ItemSearchAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSearchAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<ItemSearchAssistantBinding>inflateInternal(inflater, R.layout.item_search_assistant, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so the returned view is unattached.
    return ViewDataBinding.<ItemSearchAssistantBinding>inflateInternal(inflater, R.layout.item_search_assistant, null, false, component);
  }

  public static ItemSearchAssistantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchAssistantBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found or created for view to this type.
    return (ItemSearchAssistantBinding)bind(component, view, R.layout.item_search_assistant);
  }
}
