/*
 * Holds typed references to the views of activity_video_template: a padding frame, a back icon,
 * several text views, a TabLayout and a ViewPager2. Static inflate and bind methods return an
 * instance of this type. The overloads without a component add DataBindingUtil's default component
 * and forward to the deprecated versions. Those deprecated versions resolve the layout through
 * ViewDataBinding and return the concrete subclass, which supplies the views through the protected
 * constructor.
 */
package com.sw.chatgpt.databinding;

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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sw.chatgpt.R;

public abstract class ActivityVideoTemplateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPadding;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvFreeTime;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTemplateConfirm;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters follow field-name order; the subclass must pass each view in this order, whatever
   * slot it came from.
   */
  protected ActivityVideoTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flPadding, ImageView ivBack, TabLayout tabLayout, TextView tvFreeTime,
      TextView tvRight, TextView tvScore, TextView tvTemplateConfirm, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPadding = flPadding;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.tvFreeTime = tvFreeTime;
    this.tvRight = tvRight;
    this.tvScore = tvScore;
    this.tvTemplateConfirm = tvTemplateConfirm;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityVideoTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_video_template; attachToRoot decides whether the new root is
    // added to root or only takes its layout parameters.
    return ViewDataBinding.<ActivityVideoTemplateBinding>inflateInternal(inflater, R.layout.activity_video_template, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the new root view is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the caller adds getRoot() to a hierarchy
    // later.
    return ViewDataBinding.<ActivityVideoTemplateBinding>inflateInternal(inflater, R.layout.activity_video_template, null, false, component);
  }

  public static ActivityVideoTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by layout id; the view has to come from
    // activity_video_template for the cast to hold.
    return (ActivityVideoTemplateBinding)bind(component, view, R.layout.activity_video_template);
  }
}
