/*
 * Exposes the tab strip, the pager and the included toolbar binding of activity_paint as final
 * fields, set once by the protected constructor. The inflate overloads create the tree and the
 * binding from R.layout.activity_paint, with the shortcut forms filling in DataBindingUtil's
 * default component. bind wraps a tree already inflated from that layout.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sw.textvideo.R;

public abstract class ActivityPaintBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  /**
   * The binding object of an included layout; its views are reached through it.
   */
  @NonNull
  public final IncludeToolbarTransparentScoreRecordBinding toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Arguments arrive in field order, and ActivityPaintBindingImpl passes 1 as the tracked-field
   * count, for the toolbar binding.
   */
  protected ActivityPaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, IncludeToolbarTransparentScoreRecordBinding toolbar,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  /**
   * root supplies layout params, and attachToRoot set to true also adds the tree to root.
   */
  @NonNull
  public static ActivityPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaintBinding>inflateInternal(inflater, R.layout.activity_paint, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree.
    return ViewDataBinding.<ActivityPaintBinding>inflateInternal(inflater, R.layout.activity_paint, null, false, component);
  }

  public static ActivityPaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result, found by layout id, to this type; the view must be
    // the root of an activity_paint tree.
    return (ActivityPaintBinding)bind(component, view, R.layout.activity_paint);
  }
}
