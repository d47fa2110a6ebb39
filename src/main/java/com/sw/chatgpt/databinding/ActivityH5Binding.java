/*
 * Declares the view handles for the activity_h5 layout: a transparent toolbar include, a progress
 * view and a WebView. It also provides the static entry points that inflate that layout or attach
 * to an already inflated view. Each overload without a component passes DataBindingUtil's default
 * component. All paths end in the ViewDataBinding machinery keyed by R.layout.activity_h5, which
 * builds the concrete subclass that fills the final fields.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public abstract class ActivityH5Binding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final View viewProgress;

  @NonNull
  public final WebView webView;

  /**
   * Fields are set once here from views the subclass has already located, so none of them can be
   * reassigned later.
   */
  protected ActivityH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarTransparentBinding toolbar, View viewProgress, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.viewProgress = viewProgress;
    this.webView = webView;
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityH5Binding>inflateInternal(inflater, R.layout.activity_h5, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: nothing is attached, and the root's layout params from XML are not
    // resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityH5Binding>inflateInternal(inflater, R.layout.activity_h5, null, false, component);
  }

  /**
   * The view must be the root of an activity_h5 layout, since that layout id decides which binding
   * class is built.
   */
  public static ActivityH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityH5Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityH5Binding)bind(component, view, R.layout.activity_h5);
  }
}
