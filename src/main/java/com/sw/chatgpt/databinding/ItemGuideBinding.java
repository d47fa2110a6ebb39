/*
 * Abstract binding for the guide item layout, with no named view fields. Its inflate overloads end
 * in inflateInternal for R.layout.item_guide, either attached to a parent or standalone. bind
 * wraps an existing view, and overloads without a component use DataBindingUtil's default.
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

public abstract class ItemGuideBinding extends ViewDataBinding {
  /**
   * The subclass passes how many observable fields it tracks.
   */
  protected ItemGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view joins root or only takes its layout params.
    return ViewDataBinding.<ItemGuideBinding>inflateInternal(inflater, R.layout.item_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates standalone, so the caller must attach the returned root.
    return ViewDataBinding.<ItemGuideBinding>inflateInternal(inflater, R.layout.item_guide, null, false, component);
  }

  public static ItemGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_guide.
    return (ItemGuideBinding)bind(component, view, R.layout.item_guide);
  }
}
