/*
 * Exposes the include_toolbar_black_create layout's Toolbar and title text as typed final fields.
 * A caller gets them either by inflating the layout or by binding to a tree already inflated from
 * it. Each inflate path ends in ViewDataBinding.inflateInternal, and each bind path ends in
 * ViewDataBinding.bind, with R.layout.include_toolbar_black_create in both. Calls that omit a
 * component get DataBindingUtil.getDefaultComponent().
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public abstract class IncludeToolbarBlackCreateBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The subclass passes the two views already looked up; toolbar is the layout root, and
   * _localFieldCount goes straight to the base class.
   */
  protected IncludeToolbarBlackCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static IncludeToolbarBlackCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarBlackCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when attachToRoot is true, and returns the matching
    // binding.
    return ViewDataBinding.<IncludeToolbarBlackCreateBinding>inflateInternal(inflater, R.layout.include_toolbar_black_create, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeToolbarBlackCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarBlackCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the Toolbar comes back detached, and its XML layout params are
    // not applied against a parent.
    return ViewDataBinding.<IncludeToolbarBlackCreateBinding>inflateInternal(inflater, R.layout.include_toolbar_black_create, null, false, component);
  }

  public static IncludeToolbarBlackCreateBinding bind(@NonNull View view) {
    // For a view tree that already exists for this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeToolbarBlackCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the binding is resolved by the same layout id.
    return (IncludeToolbarBlackCreateBinding)bind(component, view, R.layout.include_toolbar_black_create);
  }
}
