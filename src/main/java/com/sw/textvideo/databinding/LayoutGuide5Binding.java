/*
 * Typed holder for layout_guide_5 that exposes its close ImageView and a TextView as final fields.
 * The inflate methods build the layout, and bind wraps a root that is already inflated; overloads
 * without a component use DataBindingUtil's default one. A subclass passes both views through the
 * protected constructor.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.textvideo.R;

public abstract class LayoutGuide5Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvText;

  /**
   * Both views must come from the same inflated tree; _localFieldCount sets how many observable
   * slots the base class creates.
   */
  protected LayoutGuide5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvText = tvText;
  }

  @NonNull
  public static LayoutGuide5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller attaches the
    // returned root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGuide5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_guide_5 and returns the binding DataBindingUtil created for it.
    return ViewDataBinding.<LayoutGuide5Binding>inflateInternal(inflater, R.layout.layout_guide_5, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGuide5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGuide5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return ViewDataBinding.<LayoutGuide5Binding>inflateInternal(inflater, R.layout.layout_guide_5, null, false, component);
  }

  @NonNull
  public static LayoutGuide5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGuide5Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout_guide_5 inflation, because that layout id chooses the
    // binding.
    return (LayoutGuide5Binding)bind(component, view, R.layout.layout_guide_5);
  }
}
