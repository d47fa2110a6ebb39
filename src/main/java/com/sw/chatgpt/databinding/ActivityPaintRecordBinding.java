/*
 * Gives typed access to the activity_paint_record layout: an ImageView, a LinearLayout, a
 * TabLayout, a ViewPager2 and the binding of an included transparent toolbar. Static factories
 * inflate this layout or bind to an existing view of it. The overloads without a component
 * argument fill in DataBindingUtil's default component and delegate to inflateInternal or bind
 * with this layout id. The views are held in final fields that the constructor sets once.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sw.chatgpt.R;

public abstract class ActivityPaintRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRecordTipClose;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final ViewPager2 viewPagerPaintRecord;

  protected ActivityPaintRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRecordTipClose, LinearLayout llTip, TabLayout tabLayout,
      IncludeToolbarTransparentBinding toolbar, ViewPager2 viewPagerPaintRecord) {
    // The subclass passes 1, reserving one observed field for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecordTipClose = ivRecordTipClose;
    this.llTip = llTip;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPagerPaintRecord = viewPagerPaintRecord;
  }

  @NonNull
  public static ActivityPaintRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves the root detached from root after inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaintRecordBinding>inflateInternal(inflater, R.layout.activity_paint_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaintRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root gets no parent layout params.
    return ViewDataBinding.<ActivityPaintRecordBinding>inflateInternal(inflater, R.layout.activity_paint_record, null, false, component);
  }

  public static ActivityPaintRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaintRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_paint_record.
    return (ActivityPaintRecordBinding)bind(component, view, R.layout.activity_paint_record);
  }
}
