/*
 * Typed handle for the fragment_my_paint_photo_record layout, exposing a SmartRefreshLayout and a
 * RecyclerView as public final fields set once by the protected constructor. The static inflate
 * overloads all funnel into inflateInternal with that layout id. bind looks up and casts the
 * binding for a view already inflated from it. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent().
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sw.chatgpt.R;

public abstract class FragmentMyPaintPhotoRecordBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  protected FragmentMyPaintPhotoRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  /**
   * Delegates to the four-argument form; when attachToRoot is true the inflated tree is added to
   * root.
   */
  @NonNull
  public static FragmentMyPaintPhotoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPaintPhotoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPaintPhotoRecordBinding>inflateInternal(inflater, R.layout.fragment_my_paint_photo_record, root, attachToRoot, component);
  }

  /**
   * Same as passing a null parent and attachToRoot false, through the two-argument form below.
   */
  @NonNull
  public static FragmentMyPaintPhotoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPaintPhotoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPaintPhotoRecordBinding>inflateInternal(inflater, R.layout.fragment_my_paint_photo_record, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from fragment_my_paint_photo_record, or the cast in
   * the overload below fails.
   */
  public static FragmentMyPaintPhotoRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPaintPhotoRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyPaintPhotoRecordBinding)bind(component, view, R.layout.fragment_my_paint_photo_record);
  }
}
