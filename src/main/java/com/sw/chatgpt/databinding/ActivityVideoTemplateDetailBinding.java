/*
 * Holds typed references for activity_video_template_detail: a RecyclerView, two text views, a
 * video view and the nested binding of the included transparent toolbar. Static inflate and bind
 * methods produce an instance, and the overloads without a component add the default
 * DataBindingComponent before forwarding. The concrete subclass passes the views and the toolbar
 * binding into the protected constructor.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.chatgpt.R;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class ActivityVideoTemplateDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvUploadHead;

  /**
   * This is a binding object, not a view; it is the nested binding of the included
   * include_toolbar_transparent layout, and its own fields give access to the toolbar's views.
   */
  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvFreeTime;

  @NonNull
  public final TextView tvTemplateConfirm;

  @NonNull
  public final VideoView vvCourse;

  /**
   * Takes the views and the toolbar binding from the subclass in field order; _localFieldCount
   * tells the base class how many observable fields to track.
   */
  protected ActivityVideoTemplateDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvUploadHead, IncludeToolbarTransparentBinding toolbar,
      TextView tvFreeTime, TextView tvTemplateConfirm, VideoView vvCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUploadHead = rvUploadHead;
    this.toolbar = toolbar;
    this.tvFreeTime = tvFreeTime;
    this.tvTemplateConfirm = tvTemplateConfirm;
    this.vvCourse = vvCourse;
  }

  @NonNull
  public static ActivityVideoTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoTemplateDetailBinding>inflateInternal(inflater, R.layout.activity_video_template_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoTemplateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoTemplateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates R.layout.activity_video_template_detail without a parent, and the caller is
    // responsible for attaching the root view.
    return ViewDataBinding.<ActivityVideoTemplateDetailBinding>inflateInternal(inflater, R.layout.activity_video_template_detail, null, false, component);
  }

  public static ActivityVideoTemplateDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoTemplateDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the concrete binding, so the view must come from
    // activity_video_template_detail.
    return (ActivityVideoTemplateDetailBinding)bind(component, view, R.layout.activity_video_template_detail);
  }
}
