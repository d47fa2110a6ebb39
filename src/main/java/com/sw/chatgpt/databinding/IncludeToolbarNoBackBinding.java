/*
 * Gives typed access to the Toolbar and title TextView of the include_toolbar_no_back layout,
 * either by inflating that layout or by binding a view that already holds it. Every inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.include_toolbar_no_back. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views and fills the final
 * fields through the protected constructor.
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

public abstract class IncludeToolbarNoBackBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Callers must pass views already found in the inflated tree; the fields are final, so they
   * cannot be replaced after construction.
   */
  protected IncludeToolbarNoBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static IncludeToolbarNoBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot only has an effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarNoBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeToolbarNoBackBinding>inflateInternal(inflater, R.layout.include_toolbar_no_back, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeToolbarNoBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarNoBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeToolbarNoBackBinding>inflateInternal(inflater, R.layout.include_toolbar_no_back, null, false, component);
  }

  public static IncludeToolbarNoBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeToolbarNoBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from include_toolbar_no_back, since the layout id
    // passed here selects which binding class is built.
    return (IncludeToolbarNoBackBinding)bind(component, view, R.layout.include_toolbar_no_back);
  }
}
