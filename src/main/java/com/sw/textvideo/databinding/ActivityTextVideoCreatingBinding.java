/*
 * Holds the views of activity_text_video_creating: a toolbar row with back and confirm controls,
 * an SVGA animation view, several text labels, a padding frame and a nested status binding.
 * Inflate overloads funnel into inflateInternal with that layout id, and bind overloads cast the
 * result of the base bind for an existing view. In both cases the constructor assigns the nine
 * final fields once.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.sw.textvideo.R;

public abstract class ActivityTextVideoCreatingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final FrameLayout flPadding;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared with the library type SVGAImageView rather than ImageView, so its library-specific
   * methods are reachable without a cast.
   */
  @NonNull
  public final SVGAImageView svgaCreating;

  /**
   * A nested binding for an included layout; its inner views are read through this object.
   */
  @NonNull
  public final IncludeTextVideoStatusBinding toolbarStatus;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCreating;

  @NonNull
  public final TextView tvCreatingBackRecord;

  @NonNull
  public final TextView tvLineUp;

  /**
   * Parameter order follows the field names alphabetically; the four TextViews share a type, so a
   * swap among them would still compile.
   */
  protected ActivityTextVideoCreatingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clToolbar, FrameLayout flPadding, ImageView ivBack, SVGAImageView svgaCreating, IncludeTextVideoStatusBinding toolbarStatus, TextView tvConfirm, TextView tvCreating, TextView tvCreatingBackRecord, TextView tvLineUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbar = clToolbar;
    this.flPadding = flPadding;
    this.ivBack = ivBack;
    this.svgaCreating = svgaCreating;
    this.toolbarStatus = toolbarStatus;
    this.tvConfirm = tvConfirm;
    this.tvCreating = tvCreating;
    this.tvCreatingBackRecord = tvCreatingBackRecord;
    this.tvLineUp = tvLineUp;
  }

  @NonNull
  public static ActivityTextVideoCreatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, letting callers skip the deprecated overload
    // that takes one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextVideoCreatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTextVideoCreatingBinding>inflateInternal(inflater, R.layout.activity_text_video_creating, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextVideoCreatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextVideoCreatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTextVideoCreatingBinding>inflateInternal(inflater, R.layout.activity_text_video_creating, null, false, component);
  }

  public static ActivityTextVideoCreatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTextVideoCreatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind produced a binding for activity_text_video_creating.
    return (ActivityTextVideoCreatingBinding)bind(component, view, R.layout.activity_text_video_creating);
  }
}
