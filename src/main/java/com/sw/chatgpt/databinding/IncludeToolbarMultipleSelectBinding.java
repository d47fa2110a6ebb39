/*
 * Exposes the include_toolbar_multiple_select layout's three selection images, its Toolbar root
 * and its title text as typed final fields. Instances come either from inflating that layout or
 * from binding to a tree already inflated from it. All paths go through ViewDataBinding with
 * R.layout.include_toolbar_multiple_select, and those without an explicit component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public abstract class IncludeToolbarMultipleSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect1;

  @NonNull
  public final ImageView ivSelect2;

  @NonNull
  public final ImageView ivSelect3;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Parameters follow field-name order, so the three ImageViews come first and the Toolbar root
   * fourth; since the images share one type, a subclass passing them out of order would still
   * compile.
   */
  protected IncludeToolbarMultipleSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSelect1, ImageView ivSelect2, ImageView ivSelect3,
      Toolbar toolbar, TextView toolbarTitle) {
    // _localFieldCount is handed to the base class unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect1 = ivSelect1;
    this.ivSelect2 = ivSelect2;
    this.ivSelect3 = ivSelect3;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static IncludeToolbarMultipleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form that adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarMultipleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates include_toolbar_multiple_select under root, attaching only when attachToRoot is
    // true.
    return ViewDataBinding.<IncludeToolbarMultipleSelectBinding>inflateInternal(inflater, R.layout.include_toolbar_multiple_select, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeToolbarMultipleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarMultipleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the inflated Toolbar detached, so the caller attaches it.
    return ViewDataBinding.<IncludeToolbarMultipleSelectBinding>inflateInternal(inflater, R.layout.include_toolbar_multiple_select, null, false, component);
  }

  public static IncludeToolbarMultipleSelectBinding bind(@NonNull View view) {
    // Attaches to an include_toolbar_multiple_select tree that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeToolbarMultipleSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds since the lookup uses this layout id.
    return (IncludeToolbarMultipleSelectBinding)bind(component, view, R.layout.include_toolbar_multiple_select);
  }
}
