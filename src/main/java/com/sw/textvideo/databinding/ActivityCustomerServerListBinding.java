/*
 * Holds typed references to the views of the activity_customer_server_list layout. These are an
 * entrance ConstraintLayout, a logo image, an included toolbar binding, five question TextViews
 * each paired with an answer TextView, and four further TextViews. The static factories inflate
 * that layout or bind an existing view. Every path ends in ViewDataBinding.inflateInternal or the
 * base bind with R.layout.activity_customer_server_list and casts the result to this type. The
 * protected constructor fills each final field once, in parameter order, after the superclass has
 * stored the component and root.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.textvideo.R;

/**
 * Abstract: the inflate or bind machinery supplies the concrete subclass, which must pass the
 * sixteen views in this constructor's order.
 */
public abstract class ActivityCustomerServerListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEntrance;

  @NonNull
  public final ImageView ivVipLogo;

  /**
   * An IncludeToolbarBinding, the binding of the included toolbar layout rather than a View, and a
   * different type from the transparent toolbar used in the sibling bindings.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvOnlineServer;

  @NonNull
  public final TextView tvQuestion1;

  @NonNull
  public final TextView tvQuestion1Answer;

  @NonNull
  public final TextView tvQuestion2;

  @NonNull
  public final TextView tvQuestion2Answer;

  @NonNull
  public final TextView tvQuestion3;

  @NonNull
  public final TextView tvQuestion3Answer;

  @NonNull
  public final TextView tvQuestion4;

  @NonNull
  public final TextView tvQuestion4Answer;

  @NonNull
  public final TextView tvQuestion5;

  @NonNull
  public final TextView tvQuestion5Answer;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvVipLine;

  /**
   * Positional parameters: each tvQuestionN is immediately followed by its tvQuestionNAnswer, so
   * swapping two arguments of the same type would compile but wire the wrong views.
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityCustomerServerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEntrance, ImageView ivVipLogo,
      IncludeToolbarBinding toolbar, TextView tvOnlineServer, TextView tvQuestion1,
      TextView tvQuestion1Answer, TextView tvQuestion2, TextView tvQuestion2Answer,
      TextView tvQuestion3, TextView tvQuestion3Answer, TextView tvQuestion4,
      TextView tvQuestion4Answer, TextView tvQuestion5, TextView tvQuestion5Answer, TextView tvTop,
      TextView tvVipLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEntrance = clEntrance;
    this.ivVipLogo = ivVipLogo;
    this.toolbar = toolbar;
    this.tvOnlineServer = tvOnlineServer;
    this.tvQuestion1 = tvQuestion1;
    this.tvQuestion1Answer = tvQuestion1Answer;
    this.tvQuestion2 = tvQuestion2;
    this.tvQuestion2Answer = tvQuestion2Answer;
    this.tvQuestion3 = tvQuestion3;
    this.tvQuestion3Answer = tvQuestion3Answer;
    this.tvQuestion4 = tvQuestion4;
    this.tvQuestion4Answer = tvQuestion4Answer;
    this.tvQuestion5 = tvQuestion5;
    this.tvQuestion5Answer = tvQuestion5Answer;
    this.tvTop = tvTop;
    this.tvVipLine = tvVipLine;
  }

  @NonNull
  public static ActivityCustomerServerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerServerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated layout is added to root, and root may be null.
    return ViewDataBinding.<ActivityCustomerServerListBinding>inflateInternal(inflater, R.layout.activity_customer_server_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerServerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant without a parent; the caller attaches the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerServerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean the result is detached.
    return ViewDataBinding.<ActivityCustomerServerListBinding>inflateInternal(inflater, R.layout.activity_customer_server_list, null, false, component);
  }

  @NonNull
  public static ActivityCustomerServerListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_customer_server_list instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustomerServerListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is given the layout id, and its result is cast to this type.
    return (ActivityCustomerServerListBinding)bind(component, view, R.layout.activity_customer_server_list);
  }
}
