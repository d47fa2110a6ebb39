/*
 * Exposes the create list layout's RecyclerView, along with the ways to get a binding for
 * R.layout.fragment_create_list. The inflate overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * inflateInternal. bind wraps an already inflated view and casts the result to this type.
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

public abstract class FragmentCreateListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCreateContent;

  /**
   * Only stores the RecyclerView the subclass passes, so the field is fixed once the binding is
   * constructed.
   */
  protected FragmentCreateListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCreateContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCreateContent = rvCreateContent;
  }

  @NonNull
  public static FragmentCreateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root, which when non-null also supplies the
    // layout params.
    return ViewDataBinding.<FragmentCreateListBinding>inflateInternal(inflater, R.layout.fragment_create_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are not
    // applied.
    return ViewDataBinding.<FragmentCreateListBinding>inflateInternal(inflater, R.layout.fragment_create_list, null, false, component);
  }

  public static FragmentCreateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreateListBinding)bind(component, view, R.layout.fragment_create_list);
  }
}
