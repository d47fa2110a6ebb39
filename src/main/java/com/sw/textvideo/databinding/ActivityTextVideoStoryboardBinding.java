/*
 * Wraps activity_text_video_storyboard: a NestedScrollView, a RecyclerView, four text labels, a
 * guide view, a padding frame and two nested bindings for an included score toolbar and status
 * layout. Inflate overloads pass this layout id to inflateInternal, and bind overloads cast the
 * base bind result. Both paths end in the protected constructor, which stores the ten views and
 * child bindings in final fields.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.textvideo.R;

public abstract class ActivityTextVideoStoryboardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPadding;

  @NonNull
  public final NestedScrollView nstScroll;

  @NonNull
  public final RecyclerView rvStoryboard;

  /**
   * Typed as IncludeToolbarTransparentScoreBinding, unlike the
   * IncludeToolbarTransparentRecordBinding toolbar of the text content screen, so the two screens
   * reach different included toolbar layouts.
   */
  @NonNull
  public final IncludeToolbarTransparentScoreBinding toolbar;

  @NonNull
  public final IncludeTextVideoStatusBinding toolbarStatus;

  @NonNull
  public final TextView tvNeedIntegral;

  @NonNull
  public final TextView tvSensitiveWordTest;

  @NonNull
  public final TextView tvVideoContentConfirm;

  @NonNull
  public final TextView tvWordReplace;

  /**
   * A plain View with no narrower type, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View viewGuide;

  /**
   * The four TextView parameters in a row can be swapped without a compile error; their order
   * follows the field names alphabetically.
   */
  protected ActivityTextVideoStoryboardBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flPadding, NestedScrollView nstScroll, RecyclerView rvStoryboard, IncludeToolbarTransparentScoreBinding toolbar, IncludeTextVideoStatusBinding toolbarStatus, TextView tvNeedIntegral, TextView tvSensitiveWordTest, TextView tvVideoContentConfirm, TextView tvWordReplace, View viewGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPadding = flPadding;
    this.nstScroll = nstScroll;
    this.rvStoryboard = rvStoryboard;
    this.toolbar = toolbar;
    this.toolbarStatus = toolbarStatus;
    this.tvNeedIntegral = tvNeedIntegral;
    this.tvSensitiveWordTest = tvSensitiveWordTest;
    this.tvVideoContentConfirm = tvVideoContentConfirm;
    this.tvWordReplace = tvWordReplace;
    this.viewGuide = viewGuide;
  }

  @NonNull
  public static ActivityTextVideoStoryboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextVideoStoryboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing component explicitly lets a caller replace the default component for this one
    // inflation; the overload is marked deprecated.
    return ViewDataBinding.<ActivityTextVideoStoryboardBinding>inflateInternal(inflater, R.layout.activity_text_video_storyboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextVideoStoryboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextVideoStoryboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTextVideoStoryboardBinding>inflateInternal(inflater, R.layout.activity_text_video_storyboard, null, false, component);
  }

  public static ActivityTextVideoStoryboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTextVideoStoryboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is looked up by the activity_text_video_storyboard id, and its result is
    // narrowed by this cast.
    return (ActivityTextVideoStoryboardBinding)bind(component, view, R.layout.activity_text_video_storyboard);
  }
}
