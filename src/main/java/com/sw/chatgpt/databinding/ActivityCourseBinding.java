/*
 * Exposes the views of the activity_course layout as typed fields, namely the included transparent
 * toolbar binding and a VideoView. It offers static factories that inflate the layout or build a
 * binding over an existing view. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.activity_course. Each bind overload ends in the base class bind for the same
 * layout id.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class ActivityCourseBinding extends ViewDataBinding {
  /**
   * Holds the included layout's binding object rather than a View.
   */
  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  /**
   * A VideoView from the xyz.doikki.videoplayer library, exposed so callers can drive playback on
   * it directly.
   */
  @NonNull
  public final VideoView vvCourse;

  /**
   * Subclasses pass views already located in the inflated tree; _localFieldCount is the number of
   * observable slots the base class reserves.
   */
  protected ActivityCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarTransparentBinding toolbar, VideoView vvCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.vvCourse = vvCourse;
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default DataBindingComponent stays null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the tree to root, and false uses root only
    // for layout parameters.
    return ViewDataBinding.<ActivityCourseBinding>inflateInternal(inflater, R.layout.activity_course, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The resulting tree has no parent and no parent layout parameters.
    return ViewDataBinding.<ActivityCourseBinding>inflateInternal(inflater, R.layout.activity_course, null, false, component);
  }

  public static ActivityCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library maps R.layout.activity_course to this binding type.
    return (ActivityCourseBinding)bind(component, view, R.layout.activity_course);
  }
}
