/*
 * Declares the photo-model picker screen's typed views and the static ways to obtain them. The ten
 * fields include two ConstraintLayout groups (clStep and clStatus), a model recycler, a status
 * image and several text views, plus the included toolbar. Every inflate overload loads
 * activity_choose_photo_model through ViewDataBinding.inflateInternal. The bind overloads wrap an
 * existing view tree of that layout. Where no component is given, DataBindingUtil's default
 * component is used.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.chatgpt.R;

public abstract class ActivityChoosePhotoModelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clStatus;

  @NonNull
  public final ConstraintLayout clStep;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RecyclerView rvModel;

  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvConfirmTip;

  @NonNull
  public final TextView tvLastStep;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUploadConfirm;

  @NonNull
  public final TextView tvUploadErrorContact;

  /**
   * Filled by the implementing class from the mapped slot array, in exactly this parameter order;
   * _localFieldCount sets how many observed fields the base class tracks.
   */
  protected ActivityChoosePhotoModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clStatus, ConstraintLayout clStep, ImageView ivStatus,
      RecyclerView rvModel, IncludeToolbarTransparentBinding toolbar, TextView tvConfirmTip,
      TextView tvLastStep, TextView tvStatus, TextView tvUploadConfirm,
      TextView tvUploadErrorContact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clStatus = clStatus;
    this.clStep = clStep;
    this.ivStatus = ivStatus;
    this.rvModel = rvModel;
    this.toolbar = toolbar;
    this.tvConfirmTip = tvConfirmTip;
    this.tvLastStep = tvLastStep;
    this.tvStatus = tvStatus;
    this.tvUploadConfirm = tvUploadConfirm;
    this.tvUploadErrorContact = tvUploadErrorContact;
  }

  @NonNull
  public static ActivityChoosePhotoModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoosePhotoModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the view is added to root; otherwise the new
    // tree is returned on its own.
    return ViewDataBinding.<ActivityChoosePhotoModelBinding>inflateInternal(inflater, R.layout.activity_choose_photo_model, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChoosePhotoModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same result as the parentless component overload using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChoosePhotoModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, no attach: the view comes back detached, without layout params from a parent.
    return ViewDataBinding.<ActivityChoosePhotoModelBinding>inflateInternal(inflater, R.layout.activity_choose_photo_model, null, false, component);
  }

  public static ActivityChoosePhotoModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChoosePhotoModelBinding bind(@NonNull View view, @Nullable Object component) {
    // Supplies the layout id so the binding is built for activity_choose_photo_model from the
    // given view, then cast to this type.
    return (ActivityChoosePhotoModelBinding)bind(component, view, R.layout.activity_choose_photo_model);
  }
}
