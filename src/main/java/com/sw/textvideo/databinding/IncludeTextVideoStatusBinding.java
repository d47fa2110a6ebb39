/*
 * Gives typed access to the TextViews of the include_text_video_status layout, created by
 * inflating that layout or by binding a view already inflated from it. Eleven views are exposed in
 * three groups: tvLine12, tvLine23 and tvLine34, then tvPointStatus1 to 4, then tvTitleStatus1 to
 * 4. Every inflate overload ends in ViewDataBinding.inflateInternal and both bind overloads end in
 * the base bind. All of them use R.layout.include_text_video_status and, where no component is
 * given, DataBindingUtil's default one.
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

public abstract class IncludeTextVideoStatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLine12;

  @NonNull
  public final TextView tvLine23;

  @NonNull
  public final TextView tvLine34;

  @NonNull
  public final TextView tvPointStatus1;

  @NonNull
  public final TextView tvPointStatus2;

  @NonNull
  public final TextView tvPointStatus3;

  @NonNull
  public final TextView tvPointStatus4;

  @NonNull
  public final TextView tvTitleStatus1;

  @NonNull
  public final TextView tvTitleStatus2;

  @NonNull
  public final TextView tvTitleStatus3;

  @NonNull
  public final TextView tvTitleStatus4;

  /**
   * The argument order matches the field order. Because all eleven views share the TextView type,
   * a call with arguments in the wrong order would still compile but would silently swap views.
   * After the three base arguments, each view is stored once in a final field.
   */
  protected IncludeTextVideoStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLine12, TextView tvLine23, TextView tvLine34, TextView tvPointStatus1, TextView tvPointStatus2, TextView tvPointStatus3, TextView tvPointStatus4, TextView tvTitleStatus1, TextView tvTitleStatus2, TextView tvTitleStatus3, TextView tvTitleStatus4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLine12 = tvLine12;
    this.tvLine23 = tvLine23;
    this.tvLine34 = tvLine34;
    this.tvPointStatus1 = tvPointStatus1;
    this.tvPointStatus2 = tvPointStatus2;
    this.tvPointStatus3 = tvPointStatus3;
    this.tvPointStatus4 = tvPointStatus4;
    this.tvTitleStatus1 = tvTitleStatus1;
    this.tvTitleStatus2 = tvTitleStatus2;
    this.tvTitleStatus3 = tvTitleStatus3;
    this.tvTitleStatus4 = tvTitleStatus4;
  }

  /**
   * With attachToRoot false, root only lends layout parameters. With true, the inflated tree is
   * added to root.
   */
  @NonNull
  public static IncludeTextVideoStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTextVideoStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates include_text_video_status and returns this binding for its root
    // view.
    return ViewDataBinding.<IncludeTextVideoStatusBinding>inflateInternal(inflater, R.layout.include_text_video_status, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the caller must add the result to a container.
   */
  @NonNull
  public static IncludeTextVideoStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTextVideoStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeTextVideoStatusBinding>inflateInternal(inflater, R.layout.include_text_video_status, null, false, component);
  }

  public static IncludeTextVideoStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of include_text_video_status. The base bind's result is cast to
   * this type.
   */
  @Deprecated
  public static IncludeTextVideoStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeTextVideoStatusBinding)bind(component, view, R.layout.include_text_video_status);
  }
}
