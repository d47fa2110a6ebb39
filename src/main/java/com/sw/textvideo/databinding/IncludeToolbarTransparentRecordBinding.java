/*
 * Typed access to the androidx Toolbar and the three TextViews of the
 * include_toolbar_transparent_record layout, built either by inflating the layout or by binding an
 * existing view. Overloads without a component argument supply DataBindingUtil's default component
 * and forward to the deprecated ones. Those call ViewDataBinding.inflateInternal or the base bind
 * with R.layout.include_toolbar_transparent_record.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.textvideo.R;

public abstract class IncludeToolbarTransparentRecordBinding extends ViewDataBinding {
  /**
   * This is the AppCompat Toolbar rather than the platform one, so it is used with the androidx
   * appcompat APIs.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvToolbarRecord;

  @NonNull
  public final TextView tvToolbarRight;

  /**
   * Three TextView parameters follow the Toolbar. Because they share a type, passing them in the
   * wrong order would compile but would swap the views.
   */
  protected IncludeToolbarTransparentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, TextView toolbarTitle, TextView tvToolbarRecord, TextView tvToolbarRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvToolbarRecord = tvToolbarRecord;
    this.tvToolbarRight = tvToolbarRight;
  }

  /**
   * Public entry point that uses the default component. attachToRoot controls whether the inflated
   * tree joins root right away.
   */
  @NonNull
  public static IncludeToolbarTransparentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarTransparentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeToolbarTransparentRecordBinding>inflateInternal(inflater, R.layout.include_toolbar_transparent_record, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeToolbarTransparentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with no attachment gives a detached tree that the caller must place itself.
   */
  @NonNull
  @Deprecated
  public static IncludeToolbarTransparentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeToolbarTransparentRecordBinding>inflateInternal(inflater, R.layout.include_toolbar_transparent_record, null, false, component);
  }

  public static IncludeToolbarTransparentRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from include_toolbar_transparent_record and casts the
   * ViewDataBinding result to this type.
   */
  @Deprecated
  public static IncludeToolbarTransparentRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeToolbarTransparentRecordBinding)bind(component, view, R.layout.include_toolbar_transparent_record);
  }
}
