/*
 * Wraps the activity_guide layout in typed fields: five ConstraintLayouts, five TextViews with
 * matching numbers, a MyGuideVideoView and a GuideVideoWheelView. Static inflate and bind methods
 * either create the layout or adopt a view that already holds it. All of them pass through
 * ViewDataBinding, which returns the concrete subclass that fills these fields. No included layout
 * is bound here, so every field is a plain view.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;
import com.sw.chatgpt.view.video.GuideVideoWheelView;
import com.sw.chatgpt.view.video.MyGuideVideoView;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  /**
   * Numbered one to five, like the tvGuideConfirm fields below.
   */
  @NonNull
  public final ConstraintLayout clGuide1;

  @NonNull
  public final ConstraintLayout clGuide2;

  @NonNull
  public final ConstraintLayout clGuide3;

  @NonNull
  public final ConstraintLayout clGuide4;

  @NonNull
  public final ConstraintLayout clGuide5;

  @NonNull
  public final MyGuideVideoView mvvGuide;

  @NonNull
  public final TextView tvGuideConfirm1;

  @NonNull
  public final TextView tvGuideConfirm2;

  @NonNull
  public final TextView tvGuideConfirm3;

  @NonNull
  public final TextView tvGuideConfirm4;

  @NonNull
  public final TextView tvGuideConfirm5;

  @NonNull
  public final GuideVideoWheelView vwvGuide;

  /**
   * Only subclasses call this. The twelve views are stored in parameter order, and the ten
   * container and TextView arguments share only two types, so a shifted argument still compiles
   * and lands in the wrong field.
   */
  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGuide1, ConstraintLayout clGuide2, ConstraintLayout clGuide3,
      ConstraintLayout clGuide4, ConstraintLayout clGuide5, MyGuideVideoView mvvGuide,
      TextView tvGuideConfirm1, TextView tvGuideConfirm2, TextView tvGuideConfirm3,
      TextView tvGuideConfirm4, TextView tvGuideConfirm5, GuideVideoWheelView vwvGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGuide1 = clGuide1;
    this.clGuide2 = clGuide2;
    this.clGuide3 = clGuide3;
    this.clGuide4 = clGuide4;
    this.clGuide5 = clGuide5;
    this.mvvGuide = mvvGuide;
    this.tvGuideConfirm1 = tvGuideConfirm1;
    this.tvGuideConfirm2 = tvGuideConfirm2;
    this.tvGuideConfirm3 = tvGuideConfirm3;
    this.tvGuideConfirm4 = tvGuideConfirm4;
    this.tvGuideConfirm5 = tvGuideConfirm5;
    this.vwvGuide = vwvGuide;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout params, and the inflated tree is
    // returned unattached.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout without a parent, so it is created detached.
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    // Wraps an already inflated activity_guide view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}
