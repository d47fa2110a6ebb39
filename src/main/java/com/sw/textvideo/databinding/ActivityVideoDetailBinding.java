/*
 * Gives typed access to the views of the activity_video_detail layout, including the nested
 * toolbar binding, and holds the static factories that create it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Each bind overload hands an already
 * inflated root to the library. Either way the concrete subclass is built, and its constructor
 * fills the four final fields once.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.textvideo.R;

import xyz.doikki.videoplayer.player.VideoView;

@SuppressWarnings("unchecked")
public abstract class ActivityVideoDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, set once by the constructor, so a reference read here
   * stays the same view for the binding's whole life.
   */
  @NonNull
  public final ConstraintLayout clVideoInfo;

  @NonNull
  public final IncludeToolbarTransparentRecordBinding toolbar;

  @NonNull
  public final TextView tvVideoConfirm;

  @NonNull
  public final VideoView vvCourse;

  protected ActivityVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVideoInfo, IncludeToolbarTransparentRecordBinding toolbar,
      TextView tvVideoConfirm, VideoView vvCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVideoInfo = clVideoInfo;
    this.toolbar = toolbar;
    this.tvVideoConfirm = tvVideoConfirm;
    this.vvCourse = vvCourse;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; when true, the inflated
    // tree is also added to root.
    return ViewDataBinding.<ActivityVideoDetailBinding>inflateInternal(inflater, R.layout.activity_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent, and the caller
    // must attach it, for example through setContentView.
    return ViewDataBinding.<ActivityVideoDetailBinding>inflateInternal(inflater, R.layout.activity_video_detail, null, false, component);
  }

  public static ActivityVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_video_detail; the cast relies on the library returning
    // this layout's binding for it.
    return (ActivityVideoDetailBinding)bind(component, view, R.layout.activity_video_detail);
  }
}
