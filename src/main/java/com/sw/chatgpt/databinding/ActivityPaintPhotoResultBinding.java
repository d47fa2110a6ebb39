/*
 * Declares typed references to the views of the activity_paint_photo_result layout, plus the
 * static entry points that inflate or bind it. Callers use inflate or bind. Both end in
 * ViewDataBinding, which builds the concrete binding and passes the mapped views to the protected
 * constructor. The constructor stores them in final fields. The overloads without a component fill
 * in DataBindingUtil.getDefaultComponent() and forward to the deprecated variants.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.sw.chatgpt.R;

public abstract class ActivityPaintPhotoResultBinding extends ViewDataBinding {
  /**
   * Each view field below is final and assigned once by the constructor, so these references hold
   * for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clShowFail;

  @NonNull
  public final ConstraintLayout clShowSvga;

  @NonNull
  public final CardView cvPhotoBg;

  @NonNull
  public final ImageView ivPaintFail;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final NestedScrollView nsvShowResult;

  /**
   * Animation view type from the svgaplayer library.
   */
  @NonNull
  public final SVGAImageView svgaTop;

  /**
   * This is a child binding, not a View; its views are reached through it, and its root through
   * getRoot().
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
  public final TextView tvPaintFail;

  @NonNull
  public final TextView tvPaintResultProcess;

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
   * Parameters follow the fields in alphabetical order. A subclass must pass each view in its
   * exact position, because many share the type TextView or ConstraintLayout and a swapped pair
   * would still compile.
   */
  protected ActivityPaintPhotoResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout clInfo, ConstraintLayout clShowFail,
      ConstraintLayout clShowSvga, CardView cvPhotoBg, ImageView ivPaintFail, ImageView ivPhoto,
      NestedScrollView nsvShowResult, SVGAImageView svgaTop, IncludeToolbarTransparentBinding toolbar,
      TextView tvAgain, TextView tvCreateTime, TextView tvCreateTimeTitle, TextView tvPaintFail,
      TextView tvPaintResultProcess, TextView tvSaveLocation, TextView tvTemplate,
      TextView tvTemplateTitle, TextView tvTip, TextView tvTipTitle) {
    // The base constructor runs first and records the component, the root and the local field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clInfo = clInfo;
    this.clShowFail = clShowFail;
    this.clShowSvga = clShowSvga;
    this.cvPhotoBg = cvPhotoBg;
    this.ivPaintFail = ivPaintFail;
    this.ivPhoto = ivPhoto;
    this.nsvShowResult = nsvShowResult;
    this.svgaTop = svgaTop;
    this.toolbar = toolbar;
    this.tvAgain = tvAgain;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeTitle = tvCreateTimeTitle;
    this.tvPaintFail = tvPaintFail;
    this.tvPaintResultProcess = tvPaintResultProcess;
    this.tvSaveLocation = tvSaveLocation;
    this.tvTemplate = tvTemplate;
    this.tvTemplateTitle = tvTemplateTitle;
    this.tvTip = tvTip;
    this.tvTipTitle = tvTipTitle;
  }

  @NonNull
  public static ActivityPaintPhotoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent has set one.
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
  public static ActivityPaintPhotoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_paint_photo_result under root, attaching it only if
    // attachToRoot is true, and returns the binding made for it.
    return ViewDataBinding.<ActivityPaintPhotoResultBinding>inflateInternal(inflater, R.layout.activity_paint_photo_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaintPhotoResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the overload below, which inflates with no parent.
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
  public static ActivityPaintPhotoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached, and the caller
    // must add it to a container.
    return ViewDataBinding.<ActivityPaintPhotoResultBinding>inflateInternal(inflater, R.layout.activity_paint_photo_result, null, false, component);
  }

  public static ActivityPaintPhotoResultBinding bind(@NonNull View view) {
    // Uses the same default-component fallback as inflate.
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
  public static ActivityPaintPhotoResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the binding for view under this layout id, and the result is cast to
    // this type.
    return (ActivityPaintPhotoResultBinding)bind(component, view, R.layout.activity_paint_photo_result);
  }
}
