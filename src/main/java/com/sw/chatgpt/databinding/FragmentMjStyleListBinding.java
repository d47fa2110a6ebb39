/*
 * Holds the RecyclerView of the fragment_mj_style_list layout and the static calls that inflate or
 * bind that layout. All overloads lead to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_mj_style_list and return the result as this type. They supply
 * DataBindingUtil's default component where none is given.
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

public abstract class FragmentMjStyleListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMjStyleContent;

  /**
   * The subclass passes the view it mapped; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentMjStyleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMjStyleContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMjStyleContent = rvMjStyleContent;
  }

  @NonNull
  public static FragmentMjStyleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMjStyleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflation, so attaching is the caller's choice.
    return ViewDataBinding.<FragmentMjStyleListBinding>inflateInternal(inflater, R.layout.fragment_mj_style_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMjStyleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMjStyleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the view.
    return ViewDataBinding.<FragmentMjStyleListBinding>inflateInternal(inflater, R.layout.fragment_mj_style_list, null, false, component);
  }

  public static FragmentMjStyleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMjStyleListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id.
    return (FragmentMjStyleListBinding)bind(component, view, R.layout.fragment_mj_style_list);
  }
}
