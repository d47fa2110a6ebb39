/*
 * Declares typed references to the views of the activity_paint_photo_result_detail layout, plus
 * static inflate and bind entry points. The fields match those of ActivityPaintPhotoResultBinding,
 * except for its SVGA, progress and failure views. ViewDataBinding creates the concrete binding,
 * which hands the mapped views to the protected constructor. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public abstract class ActivityPaintPhotoResultDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final, declared non-null, and set once in the constructor.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final CardView cvPhotoBg;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final NestedScrollView nsvShowResult;

  /**
   * This is a child binding for the included toolbar, not a View.
   */
  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateTimeTitle;

  @NonNull
  public final TextView tvSaveLocation;

  @NonNull
  public final TextView tvTemplate;

  @NonNull
  public final TextView tvTemplateTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * Views arrive in alphabetical field order. The TextViews share a type, so a swapped order would
   * still compile and bind the wrong views.
   */
  protected ActivityPaintPhotoResultDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottom, ConstraintLayout clInfo,
      CardView cvPhotoBg, ImageView ivPhoto, NestedScrollView nsvShowResult,
      IncludeToolbarTransparentBinding toolbar, TextView tvAgain, TextView tvCreateTime,
      TextView tvCreateTimeTitle, TextView tvSaveLocation, TextView tvTemplate,
      TextView tvTemplateTitle, TextView tvTip, TextView tvTipTitle) {
    // This must run before the field assignments; it records the component, the root and the field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clInfo = clInfo;
    this.cvPhotoBg = cvPhotoBg;
    this.ivPhoto = ivPhoto;
    this.nsvShowResult = nsvShowResult;
    this.toolbar = toolbar;
    this.tvAgain = tvAgain;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeTitle = tvCreateTimeTitle;
    this.tvSaveLocation = tvSaveLocation;
    this.tvTemplate = tvTemplate;
    this.tvTemplateTitle = tvTemplateTitle;
    this.tvTip = tvTip;
    this.tvTipTitle = tvTipTitle;
  }

  @NonNull
  public static ActivityPaintPhotoResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a global default.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.the_layout, root,
   *     attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ActivityPaintPhotoResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_paint_photo_result_detail and returns the binding made for it, attached to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ActivityPaintPhotoResultDetailBinding>inflateInternal(inflater, R.layout.activity_paint_photo_result_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaintPhotoResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a global default.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.the_layout, null,
   *     false, component)
   */
  @Deprecated
  @NonNull
  public static ActivityPaintPhotoResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root to a container.
    return ViewDataBinding.<ActivityPaintPhotoResultDetailBinding>inflateInternal(inflater, R.layout.activity_paint_photo_result_detail, null, false, component);
  }

  public static ActivityPaintPhotoResultDetailBinding bind(@NonNull View view) {
    // Default-component fallback for bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a global default.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPaintPhotoResultDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for view under this layout id, cast to this type.
    return (ActivityPaintPhotoResultDetailBinding)bind(component, view, R.layout.activity_paint_photo_result_detail);
  }
}
