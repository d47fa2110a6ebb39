/*
 * Gives typed access to the activity_paint_photo_template_detail layout, whose only exposed view
 * is a PhotoView. Its static factories either inflate that layout or attach to a view already
 * inflated from it. Each factory without a component argument forwards to its component-taking
 * twin with DataBindingUtil's default component, so every path ends in ViewDataBinding's
 * inflateInternal or bind with the same layout id.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.sw.chatgpt.R;

public abstract class ActivityPaintPhotoTemplateDetailBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  protected ActivityPaintPhotoTemplateDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }

  @NonNull
  public static ActivityPaintPhotoTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the returned root is not added to root, though root still supplies
    // layout params during inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintPhotoTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaintPhotoTemplateDetailBinding>inflateInternal(inflater, R.layout.activity_paint_photo_template_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaintPhotoTemplateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintPhotoTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no layout params from any parent.
    return ViewDataBinding.<ActivityPaintPhotoTemplateDetailBinding>inflateInternal(inflater, R.layout.activity_paint_photo_template_detail, null, false, component);
  }

  public static ActivityPaintPhotoTemplateDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaintPhotoTemplateDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the framework pick the matching binding class; the cast holds only when
    // the view came from this layout.
    return (ActivityPaintPhotoTemplateDetailBinding)bind(component, view, R.layout.activity_paint_photo_template_detail);
  }
}
