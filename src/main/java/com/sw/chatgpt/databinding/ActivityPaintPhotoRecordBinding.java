package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sw.chatgpt.R;

/**
 * Binding for activity_paint_photo_record. Every view field is final and assigned once in the
 * constructor, so the layout must contain each of these views or construction fails.
 */
public abstract class ActivityPaintPhotoRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clToolbar;

  @NonNull
  public final FrameLayout flViewPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Nested binding for the included toolbar layout, not a plain View; its own views are reached
   * through it.
   */
  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final ViewPager2 viewPagerPaintRecord;

  /**
   * Arguments arrive in the order the subclass passes them; a mismatch would assign the wrong view
   * to a field without any compile error when the types agree.
   */
  protected ActivityPaintPhotoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clToolbar, FrameLayout flViewPager, TabLayout tabLayout,
      IncludeToolbarTransparentBinding toolbar, ViewPager2 viewPagerPaintRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbar = clToolbar;
    this.flViewPager = flViewPager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPagerPaintRecord = viewPagerPaintRecord;
  }

  @NonNull
  public static ActivityPaintPhotoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so any component set through
    // DataBindingUtil.setDefaultComponent applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a global default.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.the_layout, root,
   *     attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ActivityPaintPhotoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller must add the view
    // itself.
    return ViewDataBinding.<ActivityPaintPhotoRecordBinding>inflateInternal(inflater, R.layout.activity_paint_photo_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaintPhotoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a global default.
   *
   * @Deprecated use DataBindingUtil.inflate(inflater, R.layout.the_layout, null,
   *     false, component)
   */
  @Deprecated
  @NonNull
  public static ActivityPaintPhotoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params from the XML root are not resolved against a
    // container.
    return ViewDataBinding.<ActivityPaintPhotoRecordBinding>inflateInternal(inflater, R.layout.activity_paint_photo_record, null, false, component);
  }

  /**
   * The view must be the root of this exact layout; binding a view from another layout fails the
   * cast or the layout check.
   */
  public static ActivityPaintPhotoRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use DataBindingUtil.setDefaultComponent to set a global default.
   *
   * @Deprecated use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPaintPhotoRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is safe only because the layout id ties the lookup to this binding class.
    return (ActivityPaintPhotoRecordBinding)bind(component, view, R.layout.activity_paint_photo_record);
  }
}
