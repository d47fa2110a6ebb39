/*
 * Declares typed handles for every view in the photo upload layout, plus static factories that
 * inflate or bind that layout. The fields are final and are set only through the protected
 * constructor, which a concrete subclass calls after it has mapped the view tree. Callers use
 * inflate when they need a new view hierarchy and bind when the view already exists. The overloads
 * that take no component fall back to DataBindingUtil's default component and then delegate to the
 * deprecated overloads that accept one.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.textvideo.R;

abstract public class ActivityPaintPhotoUploadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clErrorExample;

  @NonNull
  public final ConstraintLayout clRightExample;

  @NonNull
  public final ConstraintLayout clUploadMain;

  @NonNull
  public final ImageView ivErrorPhotoCase1;

  @NonNull
  public final ImageView ivErrorPhotoCase2;

  @NonNull
  public final ImageView ivErrorPhotoCase3;

  @NonNull
  public final ImageView ivErrorPhotoCase4;

  @NonNull
  public final ImageView ivRightPhotoCase1;

  @NonNull
  public final ImageView ivRightPhotoCase2;

  @NonNull
  public final ImageView ivRightPhotoCase3;

  @NonNull
  public final ImageView ivRightPhotoCase4;

  @NonNull
  public final ImageView ivUploadStrTip;

  @NonNull
  public final ImageView ivUploadTip;

  @NonNull
  public final RelativeLayout rlUploadAlert;

  @NonNull
  public final RecyclerView rvUpload;

  @Nullable
  public final IncludeToolbarTransparentScoreBinding toolbar;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvLastStep;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvUploadConfirm;

  @NonNull
  public final TextView tvUploadErrorContact;

  @NonNull
  public final TextView tvUploadStatus;

  @NonNull
  public final TextView tvUploadTip;

  @NonNull
  public final TextView tvUploadTitle;

  /**
   * The parameter order is fixed, and a subclass must pass views in exactly this order.
   * _localFieldCount is the number of observed child objects the base class tracks, which is 1 in
   * the shown subclass because the toolbar is one.
   */
  protected ActivityPaintPhotoUploadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clErrorExample, ConstraintLayout clRightExample,
      ConstraintLayout clUploadMain, ImageView ivErrorPhotoCase1, ImageView ivErrorPhotoCase2,
      ImageView ivErrorPhotoCase3, ImageView ivErrorPhotoCase4, ImageView ivRightPhotoCase1,
      ImageView ivRightPhotoCase2, ImageView ivRightPhotoCase3, ImageView ivRightPhotoCase4,
      ImageView ivUploadStrTip, ImageView ivUploadTip, RelativeLayout rlUploadAlert,
      RecyclerView rvUpload, IncludeToolbarTransparentScoreBinding toolbar,
      TextView tvErrorTitle, TextView tvLastStep, TextView tvRightTitle, TextView tvUploadConfirm,
      TextView tvUploadErrorContact, TextView tvUploadStatus, TextView tvUploadTip,
      TextView tvUploadTitle) {
    // The base class has to be set up with the root and field count before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clErrorExample = clErrorExample;
    this.clRightExample = clRightExample;
    this.clUploadMain = clUploadMain;
    this.ivErrorPhotoCase1 = ivErrorPhotoCase1;
    this.ivErrorPhotoCase2 = ivErrorPhotoCase2;
    this.ivErrorPhotoCase3 = ivErrorPhotoCase3;
    this.ivErrorPhotoCase4 = ivErrorPhotoCase4;
    this.ivRightPhotoCase1 = ivRightPhotoCase1;
    this.ivRightPhotoCase2 = ivRightPhotoCase2;
    this.ivRightPhotoCase3 = ivRightPhotoCase3;
    this.ivRightPhotoCase4 = ivRightPhotoCase4;
    this.ivUploadStrTip = ivUploadStrTip;
    this.ivUploadTip = ivUploadTip;
    this.rlUploadAlert = rlUploadAlert;
    this.rvUpload = rvUpload;
    this.toolbar = toolbar;
    this.tvErrorTitle = tvErrorTitle;
    this.tvLastStep = tvLastStep;
    this.tvRightTitle = tvRightTitle;
    this.tvUploadConfirm = tvUploadConfirm;
    this.tvUploadErrorContact = tvUploadErrorContact;
    this.tvUploadStatus = tvUploadStatus;
    this.tvUploadTip = tvUploadTip;
    this.tvUploadTitle = tvUploadTitle;
  }

  @NonNull
  public static ActivityPaintPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form is the usual entry point. It supplies the default component, and
    // attachToRoot works as it does for LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This casts the result of inflating the fixed layout resource, so the static type always
    // matches this class.
    return (ActivityPaintPhotoUploadBinding)inflateInternal(inflater, R.layout.activity_paint_photo_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaintPhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root receives no layout params from a container, and it is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot set to false mean the caller must add the returned root view
    // to a hierarchy itself.
    return (ActivityPaintPhotoUploadBinding)inflateInternal(inflater, R.layout.activity_paint_photo_upload, null, false, component);
  }

  @NonNull
  public static ActivityPaintPhotoUploadBinding bind(@NonNull View view) {
    // Use this for a view that is already inflated, such as an activity's content view; it must be
    // the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaintPhotoUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound against this layout's resource id, and the cast assumes the view really
    // came from that layout.
    return (ActivityPaintPhotoUploadBinding)bind(component, view, R.layout.activity_paint_photo_upload);
  }
}
