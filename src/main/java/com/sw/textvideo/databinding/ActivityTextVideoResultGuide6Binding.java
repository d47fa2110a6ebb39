/*
 * Gives typed access to activity_text_video_result_guide6: back and close images, two save labels,
 * a padding frame, a nested status binding and a video player view. Inflation runs through
 * inflateInternal with that layout id, and binding goes through the base bind on a view already
 * built from that layout. In either case the constructor fills the seven final fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.textvideo.R;
import xyz.doikki.videoplayer.player.VideoView;

public abstract class ActivityTextVideoResultGuide6Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPadding;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView saveVideo;

  @NonNull
  public final IncludeTextVideoStatusBinding toolbarStatus;

  @NonNull
  public final TextView tvVideoResultSave;

  /**
   * VideoView here is the class imported from xyz.doikki.videoplayer.player, not
   * android.widget.VideoView, so code using this field calls that library's player methods.
   */
  @NonNull
  public final VideoView vvResult;

  /**
   * The two ImageViews and the two TextViews are positional and share a type, so swapping ivBack
   * with ivClose or saveVideo with tvVideoResultSave would compile but put the wrong view in each
   * field.
   */
  protected ActivityTextVideoResultGuide6Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flPadding, ImageView ivBack, ImageView ivClose, TextView saveVideo, IncludeTextVideoStatusBinding toolbarStatus, TextView tvVideoResultSave, VideoView vvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPadding = flPadding;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.saveVideo = saveVideo;
    this.toolbarStatus = toolbarStatus;
    this.tvVideoResultSave = tvVideoResultSave;
    this.vvResult = vvResult;
  }

  @NonNull
  public static ActivityTextVideoResultGuide6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextVideoResultGuide6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; then no layout parameters come from a parent, and attachToRoot has nothing
    // to attach to.
    return ViewDataBinding.<ActivityTextVideoResultGuide6Binding>inflateInternal(inflater, R.layout.activity_text_video_result_guide6, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextVideoResultGuide6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextVideoResultGuide6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the overload above with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityTextVideoResultGuide6Binding>inflateInternal(inflater, R.layout.activity_text_video_result_guide6, null, false, component);
  }

  public static ActivityTextVideoResultGuide6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTextVideoResultGuide6Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTextVideoResultGuide6Binding)bind(component, view, R.layout.activity_text_video_result_guide6);
  }
}
