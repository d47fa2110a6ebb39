/*
 * Typed access to the activity_new_guide_home layout: an ImageView plus a nested
 * IncludeToolbarBinding from com.sw.chatgpt.databinding. Inflate overloads build the layout and
 * bind overloads wrap an existing root. Each goes through ViewDataBinding and, unless a component
 * is passed, uses DataBindingUtil's default component.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.databinding.IncludeToolbarBinding;
import com.sw.textvideo.R;

public abstract class ActivityNewGuideHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bigImg;

  /**
   * The included toolbar is exposed as its own binding, so its views are reached through this
   * field.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  /**
   * Arguments are kept as given; only a subclass of this abstract class can call the protected
   * constructor.
   */
  protected ActivityNewGuideHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bigImg, IncludeToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigImg = bigImg;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNewGuideHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout params and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewGuideHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewGuideHomeBinding>inflateInternal(inflater, R.layout.activity_new_guide_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewGuideHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewGuideHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewGuideHomeBinding>inflateInternal(inflater, R.layout.activity_new_guide_home, null, false, component);
  }

  public static ActivityNewGuideHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewGuideHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for the root view of an activity_new_guide_home tree.
    return (ActivityNewGuideHomeBinding)bind(component, view, R.layout.activity_new_guide_home);
  }
}
