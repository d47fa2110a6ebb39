/*
 * Holds the views of the fragment_picture_paint layout: two ConstraintLayouts, an ImageView, two
 * RecyclerViews and five TextViews, each a public final field. The protected constructor takes
 * them in the fixed order of its parameter list, so an implementation must pass its mapped views
 * in that order rather than layout order. Static inflate methods create the tree from the layout
 * id, and static bind methods recover the binding of an existing view. Both use
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class FragmentPicturePaintBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clImg;

  @NonNull
  public final ConstraintLayout clUpload;

  @NonNull
  public final ImageView ivUploadImg;

  @NonNull
  public final RecyclerView rvPaintSize;

  @NonNull
  public final RecyclerView rvPaintStyle;

  @NonNull
  public final TextView tvPaintConfirm;

  @NonNull
  public final TextView tvPaintFree;

  @NonNull
  public final TextView tvPaintFreeTourist;

  @NonNull
  public final TextView tvPaintFreeVip;

  @NonNull
  public final TextView tvReloadImg;

  /**
   * Parameters follow field-name order, not view order in the layout; for example clImg comes
   * before clUpload although the implementation maps cl_upload first.
   */
  protected FragmentPicturePaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clImg, ConstraintLayout clUpload, ImageView ivUploadImg,
      RecyclerView rvPaintSize, RecyclerView rvPaintStyle, TextView tvPaintConfirm,
      TextView tvPaintFree, TextView tvPaintFreeTourist, TextView tvPaintFreeVip,
      TextView tvReloadImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clImg = clImg;
    this.clUpload = clUpload;
    this.ivUploadImg = ivUploadImg;
    this.rvPaintSize = rvPaintSize;
    this.rvPaintStyle = rvPaintStyle;
    this.tvPaintConfirm = tvPaintConfirm;
    this.tvPaintFree = tvPaintFree;
    this.tvPaintFreeTourist = tvPaintFreeTourist;
    this.tvPaintFreeVip = tvPaintFreeVip;
    this.tvReloadImg = tvReloadImg;
  }

  @NonNull
  public static FragmentPicturePaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the new tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPicturePaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPicturePaintBinding>inflateInternal(inflater, R.layout.fragment_picture_paint, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPicturePaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPicturePaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the new root detached.
    return ViewDataBinding.<FragmentPicturePaintBinding>inflateInternal(inflater, R.layout.fragment_picture_paint, null, false, component);
  }

  public static FragmentPicturePaintBinding bind(@NonNull View view) {
    // Shorthand for the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPicturePaintBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the view and layout id to the base bind and casts the result.
    return (FragmentPicturePaintBinding)bind(component, view, R.layout.fragment_picture_paint);
  }
}
