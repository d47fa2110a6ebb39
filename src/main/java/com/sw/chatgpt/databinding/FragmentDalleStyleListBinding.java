/*
 * Holds the single RecyclerView of the fragment_dalle_style_list layout and the static calls that
 * inflate or bind that layout. Every path reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_dalle_style_list and casts the result to this type.
 * Overloads without a component use DataBindingUtil's default component.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.chatgpt.R;

public abstract class FragmentDalleStyleListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDalleStyleContent;

  /**
   * Stores the RecyclerView handed in by the subclass; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected FragmentDalleStyleListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvDalleStyleContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDalleStyleContent = rvDalleStyleContent;
  }

  @NonNull
  public static FragmentDalleStyleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDalleStyleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight to the inflation, so whether the view joins root is the
    // caller's choice.
    return ViewDataBinding.<FragmentDalleStyleListBinding>inflateInternal(inflater, R.layout.fragment_dalle_style_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDalleStyleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDalleStyleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, which leaves the caller to place the view.
    return ViewDataBinding.<FragmentDalleStyleListBinding>inflateInternal(inflater, R.layout.fragment_dalle_style_list, null, false, component);
  }

  public static FragmentDalleStyleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDalleStyleListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind resolves for this layout id.
    return (FragmentDalleStyleListBinding)bind(component, view, R.layout.fragment_dalle_style_list);
  }
}
