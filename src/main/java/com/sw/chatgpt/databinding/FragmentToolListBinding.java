/*
 * Exposes the one RecyclerView of the fragment_tool_list layout through a typed binding. Its
 * static factories either inflate that layout or attach to a view that is already inflated. Each
 * factory without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component, and ViewDataBinding does the actual view lookup and subclass choice.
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

public abstract class FragmentToolListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvToolContent;

  protected FragmentToolListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvToolContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvToolContent = rvToolContent;
  }

  @NonNull
  public static FragmentToolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stands in for the missing argument, so both overloads follow the same
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_tool_list and returns the binding created for it; root may be
    // null, and the view is added to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentToolListBinding>inflateInternal(inflater, R.layout.fragment_tool_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view that takes no layout params from a parent.
    return ViewDataBinding.<FragmentToolListBinding>inflateInternal(inflater, R.layout.fragment_tool_list, null, false, component);
  }

  public static FragmentToolListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_tool_list; the cast expects the binding resolved
    // for that layout id to be this type.
    return (FragmentToolListBinding)bind(component, view, R.layout.fragment_tool_list);
  }
}
