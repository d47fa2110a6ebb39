/*
 * Wraps the activity_score_record layout as a typed holder for its tab strip and its ViewPager2.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and both
 * bind overloads wrap a view tree already built from it. Either way, the two final view fields are
 * filled once through the protected constructor and read directly afterwards.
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

public abstract class ActivityScoreRecordBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPagerPaintRecord;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; only the two
   * views are kept here, and because they are final they cannot be replaced later.
   */
  protected ActivityScoreRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager2 viewPagerPaintRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPagerPaintRecord = viewPagerPaintRecord;
  }

  @NonNull
  public static ActivityScoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reaches the deprecated four-argument form with the app-wide default component from
    // DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScoreRecordBinding>inflateInternal(inflater, R.layout.activity_score_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScoreRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScoreRecordBinding>inflateInternal(inflater, R.layout.activity_score_record, null, false, component);
  }

  public static ActivityScoreRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScoreRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the base bind returns a binding built for activity_score_record.
    return (ActivityScoreRecordBinding)bind(component, view, R.layout.activity_score_record);
  }
}
