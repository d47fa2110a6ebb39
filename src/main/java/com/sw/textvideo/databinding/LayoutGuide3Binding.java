/*
 * Typed holder for layout_guide_3 that exposes its close ImageView and a TextView as final fields.
 * The inflate methods build the layout, and bind wraps a root view that is already inflated.
 * Overloads without a component forward to the ones that take DataBindingUtil's default component.
 * LayoutGuide3BindingImpl passes both views through the protected constructor.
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

public abstract class LayoutGuide3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvText;

  /**
   * Both views must come from the same inflated tree. _localFieldCount is the number of observable
   * slots, which is 0 for this layout.
   */
  protected LayoutGuide3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvText = tvText;
  }

  @NonNull
  public static LayoutGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_guide_3 and returns the binding DataBindingUtil created for it.
    return ViewDataBinding.<LayoutGuide3Binding>inflateInternal(inflater, R.layout.layout_guide_3, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGuide3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGuide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return ViewDataBinding.<LayoutGuide3Binding>inflateInternal(inflater, R.layout.layout_guide_3, null, false, component);
  }

  @NonNull
  public static LayoutGuide3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGuide3Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout_guide_3 inflation, because that layout id chooses the
    // binding.
    return (LayoutGuide3Binding)bind(component, view, R.layout.layout_guide_3);
  }
}
