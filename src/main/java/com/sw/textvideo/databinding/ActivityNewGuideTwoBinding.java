/*
 * Typed access to the activity_new_guide_two layout, holding a TextView and a player view. Inflate
 * overloads create the layout and bind overloads wrap an existing one. Both end in ViewDataBinding
 * with DataBindingUtil's default component unless one is supplied.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.textvideo.R;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class ActivityNewGuideTwoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGoOn;

  /**
   * This is the imported xyz.doikki.videoplayer VideoView, not android.widget.VideoView, so the
   * player library's API applies to vvCourse.
   */
  @NonNull
  public final VideoView vvCourse;

  /**
   * Stored as passed; the protected constructor on this abstract class is open only to subclasses.
   */
  protected ActivityNewGuideTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvGoOn, VideoView vvCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGoOn = tvGoOn;
    this.vvCourse = vvCourse;
  }

  @NonNull
  public static ActivityNewGuideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params and receives the tree only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewGuideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewGuideTwoBinding>inflateInternal(inflater, R.layout.activity_new_guide_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewGuideTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller adds the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewGuideTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewGuideTwoBinding>inflateInternal(inflater, R.layout.activity_new_guide_two, null, false, component);
  }

  public static ActivityNewGuideTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewGuideTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of an activity_new_guide_two tree for this cast to hold.
    return (ActivityNewGuideTwoBinding)bind(component, view, R.layout.activity_new_guide_two);
  }
}
