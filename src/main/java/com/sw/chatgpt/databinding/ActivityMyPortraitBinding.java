/*
 * Holds the single RecyclerView handle of the activity_my_portrait layout and the static ways to
 * get it. Callers can inflate the layout, optionally into a parent, or bind to a view that already
 * has this layout. Overloads without a component use DataBindingUtil's default, and all resolve
 * R.layout.activity_my_portrait through ViewDataBinding.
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

public abstract class ActivityMyPortraitBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMyPortrait;

  /**
   * The RecyclerView is fixed for the binding's life; the subclass locates it and passes it in.
   */
  protected ActivityMyPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMyPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMyPortrait = rvMyPortrait;
  }

  /**
   * With attachToRoot true and a non-null parent, the inflated tree is added to that parent; with
   * a null parent nothing is attached.
   */
  @NonNull
  public static ActivityMyPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPortraitBinding>inflateInternal(inflater, R.layout.activity_my_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPortraitBinding>inflateInternal(inflater, R.layout.activity_my_portrait, null, false, component);
  }

  /**
   * The view must be an activity_my_portrait root, since the layout id picks the binding class.
   */
  public static ActivityMyPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyPortraitBinding)bind(component, view, R.layout.activity_my_portrait);
  }
}
