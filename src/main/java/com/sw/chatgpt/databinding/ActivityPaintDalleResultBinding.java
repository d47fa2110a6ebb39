/*
 * Holds final, typed references to the views of the activity_paint_dalle_result layout. These are
 * three ConstraintLayout panels, an SVGA animation view, an ImageView inside a NestedScrollView,
 * several TextViews, a RelativeLayout and an included toolbar binding. A subclass maps the views
 * from the inflated tree and passes them to the protected constructor. The static inflate and bind
 * overloads fill in defaults and end in ViewDataBinding with R.layout.activity_paint_dalle_result.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.sw.chatgpt.R;

public abstract class ActivityPaintDalleResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDrawUnShow;

  @NonNull
  public final ConstraintLayout clShowFail;

  @NonNull
  public final ConstraintLayout clShowSvga;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final NestedScrollView nsvShowResult;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * An SVGAImageView from the svgaplayer library, which plays SVGA animations.
   */
  @NonNull
  public final SVGAImageView svgaTop;

  /**
   * A nested binding, not a View.
   */
  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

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
   * Parameter order must match the subclass's argument list. Eight of the views share the
   * ConstraintLayout or TextView type, so swapped arguments would still compile.
   */
  protected ActivityPaintDalleResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDrawUnShow, ConstraintLayout clShowFail,
      ConstraintLayout clShowSvga, ImageView ivPhoto, NestedScrollView nsvShowResult,
      RelativeLayout rlBottom, SVGAImageView svgaTop, IncludeToolbarTransparentBinding toolbar,
      TextView tvPaintCopy, TextView tvPaintCopyNew, TextView tvProcess, TextView tvTipDesc,
      TextView tvTipDescNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDrawUnShow = clDrawUnShow;
    this.clShowFail = clShowFail;
    this.clShowSvga = clShowSvga;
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
  public static ActivityPaintDalleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintDalleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_paint_dalle_result under the given parent and adds it there only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityPaintDalleResultBinding>inflateInternal(inflater, R.layout.activity_paint_dalle_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaintDalleResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintDalleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaintDalleResultBinding>inflateInternal(inflater, R.layout.activity_paint_dalle_result, null, false, component);
  }

  public static ActivityPaintDalleResultBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaintDalleResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is built, so the cast relies on the view coming from
    // this layout.
    return (ActivityPaintDalleResultBinding)bind(component, view, R.layout.activity_paint_dalle_result);
  }
}
