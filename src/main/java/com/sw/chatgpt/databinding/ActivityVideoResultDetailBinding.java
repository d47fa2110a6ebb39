/*
 * Holds typed references to the views of activity_video_result_detail and offers static ways to
 * get them, either by inflating the layout or by binding a view that is already inflated. The
 * inflate overloads without a component and bind(View) add the default DataBindingComponent and
 * delegate to their deprecated counterparts. Those counterparts call ViewDataBinding, which builds
 * the concrete subclass that fills the protected constructor.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class ActivityVideoResultDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlAgain;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvSaveLocation;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final VideoView vvCourse;

  /**
   * Stores the views that the subclass picked out of the inflated tree; _localFieldCount tells the
   * base class how many observable fields to track.
   */
  protected ActivityVideoResultDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlAgain, TextView tvCreateTime, TextView tvDuration,
      TextView tvSaveLocation, TextView tvSize, VideoView vvCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlAgain = rlAgain;
    this.tvCreateTime = tvCreateTime;
    this.tvDuration = tvDuration;
    this.tvSaveLocation = tvSaveLocation;
    this.tvSize = tvSize;
    this.vvCourse = vvCourse;
  }

  @NonNull
  public static ActivityVideoResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add
    // getRoot() to the hierarchy itself.
    return ViewDataBinding.<ActivityVideoResultDetailBinding>inflateInternal(inflater, R.layout.activity_video_result_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoResultDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoResultDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is returned unattached and has no parent layout parameters.
    return ViewDataBinding.<ActivityVideoResultDetailBinding>inflateInternal(inflater, R.layout.activity_video_result_detail, null, false, component);
  }

  public static ActivityVideoResultDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoResultDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind chooses the concrete class by layout id, so the view must have been inflated
    // from activity_video_result_detail for this cast to hold.
    return (ActivityVideoResultDetailBinding)bind(component, view, R.layout.activity_video_result_detail);
  }
}
