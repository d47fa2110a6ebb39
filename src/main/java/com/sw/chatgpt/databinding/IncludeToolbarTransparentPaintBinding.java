/*
 * Gives typed access to the include_toolbar_transparent_paint layout's Toolbar and its three
 * TextViews: title, tvPaintScore and tvRight. Each inflate and bind overload calls
 * ViewDataBinding's inflateInternal or bind with R.layout.include_toolbar_transparent_paint.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent(). The subclass
 * finds the views and passes them to the protected constructor, which stores them in final fields.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public abstract class IncludeToolbarTransparentPaintBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvPaintScore;

  @NonNull
  public final TextView tvRight;

  /**
   * Three of the arguments are TextViews, so only their position tells them apart; the subclass
   * must pass them in the order title, paint score, right.
   */
  protected IncludeToolbarTransparentPaintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar, TextView toolbarTitle, TextView tvPaintScore,
      TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvPaintScore = tvPaintScore;
    this.tvRight = tvRight;
  }

  @NonNull
  public static IncludeToolbarTransparentPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when root is null, attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarTransparentPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeToolbarTransparentPaintBinding>inflateInternal(inflater, R.layout.include_toolbar_transparent_paint, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeToolbarTransparentPaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, which the caller then adds to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarTransparentPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeToolbarTransparentPaintBinding>inflateInternal(inflater, R.layout.include_toolbar_transparent_paint, null, false, component);
  }

  public static IncludeToolbarTransparentPaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeToolbarTransparentPaintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from include_toolbar_transparent_paint, since that layout id
    // picks the binding class that is built.
    return (IncludeToolbarTransparentPaintBinding)bind(component, view, R.layout.include_toolbar_transparent_paint);
  }
}
