/*
 * Gives typed access to the activity_paint_photo_upload layout: a RecyclerView, four TextViews and
 * the binding of an included transparent toolbar. Its static factories inflate the layout or
 * attach to an existing view. The overloads without a component argument pass DataBindingUtil's
 * default component to their twins, which call inflateInternal or bind with this layout id.
 * Callers reach every view through these final fields, which the constructor sets once.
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

import com.sw.chatgpt.R;

public abstract class ActivityPaintPhotoUploadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvUpload;

  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvLastStep;

  @NonNull
  public final TextView tvUploadConfirm;

  @NonNull
  public final TextView tvUploadErrorContact;

  @NonNull
  public final TextView tvUploadStatus;

  protected ActivityPaintPhotoUploadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvUpload, IncludeToolbarTransparentBinding toolbar,
      TextView tvLastStep, TextView tvUploadConfirm, TextView tvUploadErrorContact,
      TextView tvUploadStatus) {
    // _localFieldCount tells the parent how many observed fields to track; the subclass passes 1,
    // for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUpload = rvUpload;
    this.toolbar = toolbar;
    this.tvLastStep = tvLastStep;
    this.tvUploadConfirm = tvUploadConfirm;
    this.tvUploadErrorContact = tvUploadErrorContact;
    this.tvUploadStatus = tvUploadStatus;
  }

  @NonNull
  public static ActivityPaintPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root or only takes layout params
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaintPhotoUploadBinding>inflateInternal(inflater, R.layout.activity_paint_photo_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaintPhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated without parent layout params.
    return ViewDataBinding.<ActivityPaintPhotoUploadBinding>inflateInternal(inflater, R.layout.activity_paint_photo_upload, null, false, component);
  }

  public static ActivityPaintPhotoUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaintPhotoUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_paint_photo_upload.
    return (ActivityPaintPhotoUploadBinding)bind(component, view, R.layout.activity_paint_photo_upload);
  }
}
