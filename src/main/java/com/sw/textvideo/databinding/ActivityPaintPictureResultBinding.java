/*
 * Declares typed handles for every view in the paint picture result layout, along with static
 * factories that inflate or bind that layout. The views include card containers, constraint
 * sections, text and image views, a NestedScrollView, an SVGAImageView and an included toolbar
 * binding of the record variant. A concrete subclass fills the final fields through the protected
 * constructor after mapping the view tree. The overloads without a component use DataBindingUtil's
 * default component and then delegate to the deprecated forms, which inflate or bind the fixed
 * layout resource and cast the result to this type.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.sw.textvideo.R;

abstract public class ActivityPaintPictureResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDrawUnShow;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clProcess;

  @NonNull
  public final ConstraintLayout clShowFail;

  @NonNull
  public final ConstraintLayout clShowSvga;

  @NonNull
  public final CardView cvPhotoBg;

  @NonNull
  public final CardView cvPhotoImg;

  @NonNull
  public final ImageView ivPaintContent11;

  @NonNull
  public final ImageView ivPaintFail;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivPhotoImg;

  @NonNull
  public final ImageView ivProcess;

  @NonNull
  public final NestedScrollView nsvShowResult;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final SVGAImageView svgaTop;

  @Nullable
  public final IncludeToolbarTransparentRecordBinding toolbar;

  @NonNull
  public final TextView tvPaintCopy;

  @NonNull
  public final TextView tvPaintCopyNew;

  @NonNull
  public final TextView tvPaintFail;

  @NonNull
  public final TextView tvPaintResultProcess;

  @NonNull
  public final TextView tvProcess;

  @NonNull
  public final TextView tvSaveLocation;

  @NonNull
  public final TextView tvTipDesc;

  @NonNull
  public final TextView tvTipDescNew;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView tvTipTitleNew;

  /**
   * The constructor's positional order must match whatever order a subclass passes views in. A
   * swapped argument of the same type, such as two TextViews, would compile yet point a field at
   * the wrong view.
   */
  protected ActivityPaintPictureResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDrawUnShow, ConstraintLayout clInfo,
      ConstraintLayout clProcess, ConstraintLayout clShowFail, ConstraintLayout clShowSvga,
      CardView cvPhotoBg, CardView cvPhotoImg, ImageView ivPaintContent11, ImageView ivPaintFail,
      ImageView ivPhoto, ImageView ivPhotoImg, ImageView ivProcess, NestedScrollView nsvShowResult,
      RelativeLayout rlBottom, SVGAImageView svgaTop, IncludeToolbarTransparentRecordBinding toolbar,
      TextView tvPaintCopy, TextView tvPaintCopyNew, TextView tvPaintFail,
      TextView tvPaintResultProcess, TextView tvProcess, TextView tvSaveLocation,
      TextView tvTipDesc, TextView tvTipDescNew, TextView tvTipTitle, TextView tvTipTitleNew) {
    // The base class receives the root and the number of observed child fields before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDrawUnShow = clDrawUnShow;
    this.clInfo = clInfo;
    this.clProcess = clProcess;
    this.clShowFail = clShowFail;
    this.clShowSvga = clShowSvga;
    this.cvPhotoBg = cvPhotoBg;
    this.cvPhotoImg = cvPhotoImg;
    this.ivPaintContent11 = ivPaintContent11;
    this.ivPaintFail = ivPaintFail;
    this.ivPhoto = ivPhoto;
    this.ivPhotoImg = ivPhotoImg;
    this.ivProcess = ivProcess;
    this.nsvShowResult = nsvShowResult;
    this.rlBottom = rlBottom;
    this.svgaTop = svgaTop;
    this.toolbar = toolbar;
    this.tvPaintCopy = tvPaintCopy;
    this.tvPaintCopyNew = tvPaintCopyNew;
    this.tvPaintFail = tvPaintFail;
    this.tvPaintResultProcess = tvPaintResultProcess;
    this.tvProcess = tvProcess;
    this.tvSaveLocation = tvSaveLocation;
    this.tvTipDesc = tvTipDesc;
    this.tvTipDescNew = tvTipDescNew;
    this.tvTipTitle = tvTipTitle;
    this.tvTipTitleNew = tvTipTitleNew;
  }

  @NonNull
  public static ActivityPaintPictureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the usual entry point: it supplies the default component, and attachToRoot follows
    // LayoutInflater semantics.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintPictureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed, so the cast always targets the binding class for this layout.
    return (ActivityPaintPictureResultBinding)inflateInternal(inflater, R.layout.activity_paint_picture_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaintPictureResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintPictureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot set to false returns a detached root view that the caller
    // must place in a hierarchy.
    return (ActivityPaintPictureResultBinding)inflateInternal(inflater, R.layout.activity_paint_picture_result, null, false, component);
  }

  @NonNull
  public static ActivityPaintPictureResultBinding bind(@NonNull View view) {
    // This binds a view that is already inflated, such as an activity's content root, rather than
    // creating a new hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaintPictureResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is matched against this layout's resource id, and the cast assumes the view was
    // inflated from that layout.
    return (ActivityPaintPictureResultBinding)bind(component, view, R.layout.activity_paint_picture_result);
  }
}
