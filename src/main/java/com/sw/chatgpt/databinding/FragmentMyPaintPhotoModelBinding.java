/*
 * Typed handle for the fragment_my_paint_photo_model layout, holding its one RecyclerView as
 * rvList. Every inflate overload ends in inflateInternal with that layout id, and both bind
 * overloads cast the binding found for an existing view. The overloads without a component
 * argument fill it with DataBindingUtil.getDefaultComponent(). Subclasses supply the view through
 * the protected constructor.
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

public abstract class FragmentMyPaintPhotoModelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * passes 0.
   */
  protected FragmentMyPaintPhotoModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentMyPaintPhotoModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPaintPhotoModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPaintPhotoModelBinding>inflateInternal(inflater, R.layout.fragment_my_paint_photo_model, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyPaintPhotoModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPaintPhotoModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<FragmentMyPaintPhotoModelBinding>inflateInternal(inflater, R.layout.fragment_my_paint_photo_model, null, false, component);
  }

  public static FragmentMyPaintPhotoModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPaintPhotoModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; a binding of another type would
    // throw here.
    return (FragmentMyPaintPhotoModelBinding)bind(component, view, R.layout.fragment_my_paint_photo_model);
  }
}
