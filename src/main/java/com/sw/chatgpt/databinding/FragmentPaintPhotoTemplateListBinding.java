/*
 * Typed access to the fragment_paint_photo_template_list layout, whose only exposed view is the
 * RecyclerView rvList. Callers get an instance by inflating the layout through a static inflate
 * method, or by attaching to an existing view with bind. All paths resolve
 * R.layout.fragment_paint_photo_template_list and, unless a component is given, the default
 * DataBindingComponent. The concrete subclass fills rvList through the protected constructor.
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

public abstract class FragmentPaintPhotoTemplateListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * rvList is stored as given; the implementation passes a value cast from its mapped view array.
   */
  protected FragmentPaintPhotoTemplateListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentPaintPhotoTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaintPhotoTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaintPhotoTemplateListBinding>inflateInternal(inflater, R.layout.fragment_paint_photo_template_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaintPhotoTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaintPhotoTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the returned root view stands alone.
    return ViewDataBinding.<FragmentPaintPhotoTemplateListBinding>inflateInternal(inflater, R.layout.fragment_paint_photo_template_list, null, false, component);
  }

  public static FragmentPaintPhotoTemplateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaintPhotoTemplateListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPaintPhotoTemplateListBinding)bind(component, view, R.layout.fragment_paint_photo_template_list);
  }
}
