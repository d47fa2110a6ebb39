/*
 * Exposes the views of activity_paint_case_detail, together with the included toolbar binding, as
 * final fields set once by the protected constructor. The inflate overloads create the tree and
 * binding from R.layout.activity_paint_case_detail, and the shortcut forms fill in
 * DataBindingUtil's default component. bind wraps a tree already inflated from that layout.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.textvideo.R;

public abstract class ActivityPaintCaseDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivAiCreate;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * The field is a CardView even though its name starts with iv.
   */
  @NonNull
  public final CardView ivPhotoBg;

  /**
   * The binding object of an included layout; its views are reached through it.
   */
  @NonNull
  public final IncludeToolbarTransparentRecordBinding toolbar;

  @NonNull
  public final TextView tvDrawSame;

  @NonNull
  public final TextView tvPaintCopy;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  /**
   * Arguments arrive in field order; the four TextViews share a type, so swapping them compiles
   * but misbinds. The subclass passes 1 as the tracked-field count.
   */
  protected ActivityPaintCaseDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottom, ImageView ivAiCreate, ImageView ivPhoto,
      CardView ivPhotoBg, IncludeToolbarTransparentRecordBinding toolbar, TextView tvDrawSame,
      TextView tvPaintCopy, TextView tvTip1, TextView tvTip2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.ivAiCreate = ivAiCreate;
    this.ivPhoto = ivPhoto;
    this.ivPhotoBg = ivPhotoBg;
    this.toolbar = toolbar;
    this.tvDrawSame = tvDrawSame;
    this.tvPaintCopy = tvPaintCopy;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  /**
   * root supplies layout params, and attachToRoot set to true also adds the tree to it.
   */
  @NonNull
  public static ActivityPaintCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaintCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaintCaseDetailBinding>inflateInternal(inflater, R.layout.activity_paint_case_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaintCaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaintCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree.
    return ViewDataBinding.<ActivityPaintCaseDetailBinding>inflateInternal(inflater, R.layout.activity_paint_case_detail, null, false, component);
  }

  public static ActivityPaintCaseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaintCaseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result, found by layout id, to this type.
    return (ActivityPaintCaseDetailBinding)bind(component, view, R.layout.activity_paint_case_detail);
  }
}
