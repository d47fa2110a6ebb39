/*
 * Typed access to the activity_new_guide layout, holding an SVGAImageView from the SVGA player
 * library and a TextView. The static methods either inflate that layout or bind to an existing
 * tree, both via ViewDataBinding. They use DataBindingUtil's default component unless a deprecated
 * overload is given one.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.sw.textvideo.R;

public abstract class ActivityNewGuideBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView svgaStep1;

  @NonNull
  public final TextView tvGoOn;

  /**
   * Each argument is stored unchanged; the protected constructor on an abstract class can be
   * reached only from a subclass.
   */
  protected ActivityNewGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView svgaStep1, TextView tvGoOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svgaStep1 = svgaStep1;
    this.tvGoOn = tvGoOn;
  }

  @NonNull
  public static ActivityNewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and attachToRoot decides whether the inflated tree is added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewGuideBinding>inflateInternal(inflater, R.layout.activity_new_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root and no attach, placing the returned view is up to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewGuideBinding>inflateInternal(inflater, R.layout.activity_new_guide, null, false, component);
  }

  public static ActivityNewGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an activity_new_guide tree, since the lookup is by that
    // layout id.
    return (ActivityNewGuideBinding)bind(component, view, R.layout.activity_new_guide);
  }
}
