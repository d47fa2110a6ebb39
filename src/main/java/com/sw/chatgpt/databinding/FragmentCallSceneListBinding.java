/*
 * Provides the entry points for R.layout.fragment_call_scene_list, which exposes no named views.
 * The inflate overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which call inflateInternal. bind wraps an existing view and casts the
 * result to this type.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public abstract class FragmentCallSceneListBinding extends ViewDataBinding {
  /**
   * Takes no views, so a subclass only passes the component, the root and the field count.
   */
  protected FragmentCallSceneListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCallSceneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallSceneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies the layout params; with attachToRoot true, the new view is added
    // to it.
    return ViewDataBinding.<FragmentCallSceneListBinding>inflateInternal(inflater, R.layout.fragment_call_scene_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallSceneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallSceneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the view unattached and its root's layout_ attributes
    // unapplied.
    return ViewDataBinding.<FragmentCallSceneListBinding>inflateInternal(inflater, R.layout.fragment_call_scene_list, null, false, component);
  }

  public static FragmentCallSceneListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallSceneListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCallSceneListBinding)bind(component, view, R.layout.fragment_call_scene_list);
  }
}
