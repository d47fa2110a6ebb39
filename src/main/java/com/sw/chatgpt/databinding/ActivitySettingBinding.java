/*
 * Abstract binding for the settings layout that exposes its twelve views, two ConstraintLayouts,
 * nine TextViews and the transparent toolbar include as a nested binding. Static factories either
 * inflate the layout or bind an existing view tree, and each ends in ViewDataBinding with the
 * layout id. The subclass constructor fills the fields in name order.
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

public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor and holds only a view reference; any text or
   * visibility is applied elsewhere.
   */
  @NonNull
  public final ConstraintLayout clAboutUs;

  @NonNull
  public final ConstraintLayout clSensitiveAlert;

  /**
   * A nested binding for the included toolbar rather than a view; its own views are reached
   * through it.
   */
  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvDeleteUser;

  @NonNull
  public final TextView tvPrivacyPolicy;

  /**
   * Plain TextView reference like the others; nothing here sets its content or visibility.
   */
  @NonNull
  public final TextView tvRedPoint;

  @NonNull
  public final TextView tvSensitiveCount;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvUserAgreement;

  @NonNull
  public final TextView tvWebAlert;

  /**
   * The twelve views are taken in name order, clAboutUs through tvWebAlert, and the subclass must
   * pass its casts in that order or the fields receive the wrong views.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAboutUs, ConstraintLayout clSensitiveAlert,
      IncludeToolbarTransparentBinding toolbar, TextView tvAboutUs, TextView tvClearCache,
      TextView tvDeleteUser, TextView tvPrivacyPolicy, TextView tvRedPoint,
      TextView tvSensitiveCount, TextView tvShare, TextView tvUserAgreement, TextView tvWebAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAboutUs = clAboutUs;
    this.clSensitiveAlert = clSensitiveAlert;
    this.toolbar = toolbar;
    this.tvAboutUs = tvAboutUs;
    this.tvClearCache = tvClearCache;
    this.tvDeleteUser = tvDeleteUser;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRedPoint = tvRedPoint;
    this.tvSensitiveCount = tvSensitiveCount;
    this.tvShare = tvShare;
    this.tvUserAgreement = tvUserAgreement;
    this.tvWebAlert = tvWebAlert;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_setting and returns its binding; with attachToRoot false the view is not
    // added to root, which then only supplies layout parameters.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root is detached from any hierarchy.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from this layout rather than inflating a new one.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
