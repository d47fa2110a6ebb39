/*
 * Exposes the fragment_tool layout's tab list, search text and pager as typed final fields. It
 * offers two ways to get them: inflate the layout, or bind to a view tree already inflated from
 * it. Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_tool,
 * and every bind overload ends in ViewDataBinding.bind with the same id, so the base class chooses
 * the subclass that fills the fields. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.sw.chatgpt.R;

public abstract class FragmentToolBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final TextView tvSearchTool;

  @NonNull
  public final ViewPager2 viewPagerTool;

  /**
   * Only a subclass calls this, once it has looked up the views; _localFieldCount goes to
   * ViewDataBinding unchanged and the three views are stored as given.
   */
  protected FragmentToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTab, TextView tvSearchTool, ViewPager2 viewPagerTool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTab = rvTab;
    this.tvSearchTool = tvSearchTool;
    this.viewPagerTool = viewPagerTool;
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_tool into root, attaching the result only when attachToRoot is true, and
    // returns the binding the base class builds for that layout id.
    return ViewDataBinding.<FragmentToolBinding>inflateInternal(inflater, R.layout.fragment_tool, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates without a parent, so the returned root view is detached and
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentToolBinding>inflateInternal(inflater, R.layout.fragment_tool, null, false, component);
  }

  public static FragmentToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from fragment_tool; the cast matches because the lookup is keyed
    // by that same layout id.
    return (FragmentToolBinding)bind(component, view, R.layout.fragment_tool);
  }
}
