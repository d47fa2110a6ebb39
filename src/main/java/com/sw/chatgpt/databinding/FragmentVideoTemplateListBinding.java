/*
 * Gives typed access to the RecyclerView rvList inside the fragment_video_template_list layout.
 * Callers get a binding either by inflating the layout or by wrapping a view that is already
 * inflated. Each overload without a component argument passes DataBindingUtil's default component
 * to a deprecated overload, which hands the layout id to ViewDataBinding to build the concrete
 * subclass.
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

public abstract class FragmentVideoTemplateListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  protected FragmentVideoTemplateListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentVideoTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so both overloads share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_video_template_list into root, adding it there only when
    // attachToRoot is true; root may be null.
    return ViewDataBinding.<FragmentVideoTemplateListBinding>inflateInternal(inflater, R.layout.fragment_video_template_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view stays detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<FragmentVideoTemplateListBinding>inflateInternal(inflater, R.layout.fragment_video_template_list, null, false, component);
  }

  public static FragmentVideoTemplateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoTemplateListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from fragment_video_template_list; the cast expects the
    // binding looked up for that layout id to be this type.
    return (FragmentVideoTemplateListBinding)bind(component, view, R.layout.fragment_video_template_list);
  }
}
