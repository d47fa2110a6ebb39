/*
 * Gives typed access to the activity_paint_plaza layout: a FrameLayout, two ImageViews, a
 * TabLayout and a ViewPager2. Static factories inflate the layout or bind to an existing view of
 * it. The overloads without a component argument substitute DataBindingUtil's default component
 * and delegate, so all paths reach inflateInternal or bind with the activity_paint_plaza layout
 * id. The constructor stores each view once in a final field, in the order the subclass passes
 * them.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sw.chatgpt.R;

public abstract class ActivityPaintPlazaBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDefault;

  @NonNull
  public final ImageView ivBannerCreate;

  @NonNull
  public final ImageView ivPictureLeft;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPagerPaintPlaza;

  protected ActivityPaintPlazaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flDefault, ImageView ivBannerCreate, ImageView ivPictureLeft, TabLayout tabLayout,
      ViewPager2 viewPagerPaintPlaza) {
    // The subclass passes 0 local fields, since nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.flDefault = flDefault;
    this.ivBannerCreate = ivBannerCreate;
    this.ivPictureLeft = ivPictureLeft;
    this.tabLayout = tabLayout;
    this.viewPagerPaintPlaza = viewPagerPaintPlaza;
  }

  @NonNull
  public static ActivityPaintPlazaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false returns a root not yet added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintPlazaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaintPlazaBinding>inflateInternal(inflater, R.layout.activity_paint_plaza, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaintPlazaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintPlazaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so parent layout params are not applied to the root.
    return ViewDataBinding.<ActivityPaintPlazaBinding>inflateInternal(inflater, R.layout.activity_paint_plaza, null, false, component);
  }

  public static ActivityPaintPlazaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaintPlazaBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; the cast fails if the view came from another
    // layout.
    return (ActivityPaintPlazaBinding)bind(component, view, R.layout.activity_paint_plaza);
  }
}
