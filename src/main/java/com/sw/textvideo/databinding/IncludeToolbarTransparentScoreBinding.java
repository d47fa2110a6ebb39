/*
 * Typed access to the androidx Toolbar and the three TextViews of the
 * include_toolbar_transparent_score layout, created by inflation or from a view that already
 * exists. The field set matches the record toolbar binding above, except that tvToolbarScore takes
 * the place of tvToolbarRight. Every overload reaches a ViewDataBinding helper with
 * R.layout.include_toolbar_transparent_score. The overloads without a component use
 * DataBindingUtil's default.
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

public abstract class IncludeToolbarTransparentScoreBinding extends ViewDataBinding {
  /**
   * AppCompat Toolbar from androidx. It is final, so the same instance is returned for the whole
   * life of the binding.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvToolbarRecord;

  @NonNull
  public final TextView tvToolbarScore;

  /**
   * After the base constructor, the Toolbar and the three same-typed TextViews are assigned in
   * order. A swapped TextView argument would still compile.
   */
  protected IncludeToolbarTransparentScoreBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar, TextView toolbarTitle, TextView tvToolbarRecord, TextView tvToolbarScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvToolbarRecord = tvToolbarRecord;
    this.tvToolbarScore = tvToolbarScore;
  }

  /**
   * With attachToRoot true the tree is added to root; with false root only supplies layout
   * parameters.
   */
  @NonNull
  public static IncludeToolbarTransparentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarTransparentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeToolbarTransparentScoreBinding>inflateInternal(inflater, R.layout.include_toolbar_transparent_score, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeToolbarTransparentScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component. The null parent and false produce a tree that is
   * not attached anywhere.
   */
  @NonNull
  @Deprecated
  public static IncludeToolbarTransparentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeToolbarTransparentScoreBinding>inflateInternal(inflater, R.layout.include_toolbar_transparent_score, null, false, component);
  }

  public static IncludeToolbarTransparentScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeToolbarTransparentScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of include_toolbar_transparent_score. The cast is needed because
    // the base bind returns ViewDataBinding.
    return (IncludeToolbarTransparentScoreBinding)bind(component, view, R.layout.include_toolbar_transparent_score);
  }
}
