/*
 * Typed access to the activity_paint_word_result layout, with fifteen view references gathered in
 * one constructor call. The static methods either inflate that layout or bind to an existing root,
 * both routed through ViewDataBinding. They use DataBindingUtil's default component unless a
 * deprecated overload receives one. Four of the references are ConstraintLayouts and five are
 * TextViews, and the toolbar is a nested binding rather than a view.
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

public abstract class ActivityPaintWordResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDrawUnShow;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clShowFail;

  @NonNull
  public final ConstraintLayout clShowSvga;

  @NonNull
  public final CardView cvPhotoImg;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final NestedScrollView nsvShowResult;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final SVGAImageView svgaTop;

  /**
   * IncludeToolbarTransparentRecordBinding has no import, so it resolves to this same databinding
   * package, unlike the com.sw.chatgpt toolbar binding used by the other layouts here.
   */
  @NonNull
  public final IncludeToolbarTransparentRecordBinding toolbar;

  @NonNull
  public final TextView tvPaintCopy;

  @NonNull
  public final TextView tvPaintCopyNew;

  @NonNull
  public final TextView tvProcess;

  @NonNull
  public final TextView tvTipDesc;

  @NonNull
  public final TextView tvTipDescNew;

  /**
   * Parameters are in field-name order and several share a type (four ConstraintLayouts and five
   * TextViews), so swapping two of the same type still compiles and silently crosses the fields.
   */
  protected ActivityPaintWordResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDrawUnShow, ConstraintLayout clInfo,
      ConstraintLayout clShowFail, ConstraintLayout clShowSvga, CardView cvPhotoImg,
      ImageView ivPhoto, NestedScrollView nsvShowResult, RelativeLayout rlBottom,
      SVGAImageView svgaTop, IncludeToolbarTransparentRecordBinding toolbar, TextView tvPaintCopy,
      TextView tvPaintCopyNew, TextView tvProcess, TextView tvTipDesc, TextView tvTipDescNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDrawUnShow = clDrawUnShow;
    this.clInfo = clInfo;
    this.clShowFail = clShowFail;
    this.clShowSvga = clShowSvga;
    this.cvPhotoImg = cvPhotoImg;
    this.ivPhoto = ivPhoto;
    this.nsvShowResult = nsvShowResult;
    this.rlBottom = rlBottom;
    this.svgaTop = svgaTop;
    this.toolbar = toolbar;
    this.tvPaintCopy = tvPaintCopy;
    this.tvPaintCopyNew = tvPaintCopyNew;
    this.tvProcess = tvProcess;
    this.tvTipDesc = tvTipDesc;
    this.tvTipDescNew = tvTipDescNew;
  }

  @NonNull
  public static ActivityPaintWordResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; the tree is attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintWordResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_paint_word_result and returns the binding typed to this class.
    return ViewDataBinding.<ActivityPaintWordResultBinding>inflateInternal(inflater, R.layout.activity_paint_word_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaintWordResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintWordResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root layout_ params are dropped and the caller adds the view.
    return ViewDataBinding.<ActivityPaintWordResultBinding>inflateInternal(inflater, R.layout.activity_paint_word_result, null, false, component);
  }

  public static ActivityPaintWordResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaintWordResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Only the root view of an activity_paint_word_result tree passes this cast.
    return (ActivityPaintWordResultBinding)bind(component, view, R.layout.activity_paint_word_result);
  }
}
