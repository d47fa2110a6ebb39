/*
 * Holds final, typed references to the views of the activity_paint layout: several panels, a
 * description EditText, three RecyclerViews, an upload ImageView, a SeekBar with its label, a row
 * of TextViews and an included toolbar binding. A subclass maps every view from the inflated tree
 * and supplies it through the protected constructor, so each field is set once and never changes.
 * The static inflate and bind methods are the entry points. Each overload fills in the default
 * component or a null parent and ends in ViewDataBinding with R.layout.activity_paint.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.chatgpt.R;

public abstract class ActivityPaintBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCharactersToPicture;

  @NonNull
  public final ConstraintLayout clImg;

  /**
   * Typed as LinearLayout, unlike the ConstraintLayout panels beside it.
   */
  @NonNull
  public final LinearLayout clPictureToPaint;

  @NonNull
  public final ConstraintLayout clUpload;

  @NonNull
  public final EditText etCharacterToPaintDesc;

  @NonNull
  public final ImageView ivUploadImg;

  @NonNull
  public final RecyclerView rvPaintDescExample;

  @NonNull
  public final RecyclerView rvPaintSize;

  @NonNull
  public final RecyclerView rvPaintStyle;

  @NonNull
  public final SeekBar sbSimilarity;

  /**
   * A nested binding rather than a View; the toolbar's own views are reached through it.
   */
  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvCharacterToPaint;

  @NonNull
  public final TextView tvCharacterToPaintDiscBuild;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPaintConfirm;

  @NonNull
  public final TextView tvPaintFreeTourist;

  @NonNull
  public final TextView tvPaintFreeVip;

  @NonNull
  public final TextView tvPictureToPaint;

  @NonNull
  public final TextView tvReloadImg;

  @NonNull
  public final TextView tvShowTextNum;

  @NonNull
  public final TextView tvSimilarity;

  /**
   * _localFieldCount tells the base class how many observable fields to track. Views arrive in
   * this parameter order, and because eleven of them are TextViews, the caller's argument order
   * alone decides which view lands in which field.
   */
  protected ActivityPaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCharactersToPicture, ConstraintLayout clImg, LinearLayout clPictureToPaint,
      ConstraintLayout clUpload, EditText etCharacterToPaintDesc, ImageView ivUploadImg,
      RecyclerView rvPaintDescExample, RecyclerView rvPaintSize, RecyclerView rvPaintStyle,
      SeekBar sbSimilarity, IncludeToolbarTransparentBinding toolbar, TextView tvCharacterToPaint,
      TextView tvCharacterToPaintDiscBuild, TextView tvDelete, TextView tvPaintConfirm,
      TextView tvPaintFreeTourist, TextView tvPaintFreeVip, TextView tvPictureToPaint,
      TextView tvReloadImg, TextView tvShowTextNum, TextView tvSimilarity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCharactersToPicture = clCharactersToPicture;
    this.clImg = clImg;
    this.clPictureToPaint = clPictureToPaint;
    this.clUpload = clUpload;
    this.etCharacterToPaintDesc = etCharacterToPaintDesc;
    this.ivUploadImg = ivUploadImg;
    this.rvPaintDescExample = rvPaintDescExample;
    this.rvPaintSize = rvPaintSize;
    this.rvPaintStyle = rvPaintStyle;
    this.sbSimilarity = sbSimilarity;
    this.toolbar = toolbar;
    this.tvCharacterToPaint = tvCharacterToPaint;
    this.tvCharacterToPaintDiscBuild = tvCharacterToPaintDiscBuild;
    this.tvDelete = tvDelete;
    this.tvPaintConfirm = tvPaintConfirm;
    this.tvPaintFreeTourist = tvPaintFreeTourist;
    this.tvPaintFreeVip = tvPaintFreeVip;
    this.tvPictureToPaint = tvPictureToPaint;
    this.tvReloadImg = tvReloadImg;
    this.tvShowTextNum = tvShowTextNum;
    this.tvSimilarity = tvSimilarity;
  }

  @NonNull
  public static ActivityPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_paint. With attachToRoot false, a non-null root only supplies
    // layout params, as with LayoutInflater.
    return ViewDataBinding.<ActivityPaintBinding>inflateInternal(inflater, R.layout.activity_paint, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false, so the returned root view is detached.
    return ViewDataBinding.<ActivityPaintBinding>inflateInternal(inflater, R.layout.activity_paint, null, false, component);
  }

  public static ActivityPaintBinding bind(@NonNull View view) {
    // For a view that has already been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaintBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which binding class is built for the view, so the cast relies on the
    // view having come from activity_paint.
    return (ActivityPaintBinding)bind(component, view, R.layout.activity_paint);
  }
}
