/*
 * Gives typed access to the views of the activity_create_detail layout and offers static factories
 * that inflate that layout or attach to an already inflated tree. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_create_detail.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A concrete
 * subclass finds the views and fills the final fields through the protected constructor.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public abstract class ActivityCreateDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCreateDetailEdit;

  /**
   * This is a binding object for the included toolbar layout rather than a View; its own fields
   * reach the toolbar's views.
   */
  @NonNull
  public final IncludeToolbarBlackCreateBinding toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCreateGuide;

  @NonNull
  public final TextView tvCreateGuideTip;

  /**
   * Subclasses pass the views they located. The fields are final, so each one stays fixed for the
   * binding's lifetime.
   */
  protected ActivityCreateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCreateDetailEdit, IncludeToolbarBlackCreateBinding toolbar,
      TextView tvConfirm, TextView tvCreateGuide, TextView tvCreateGuideTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCreateDetailEdit = llCreateDetailEdit;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvCreateGuide = tvCreateGuide;
    this.tvCreateGuideTip = tvCreateGuideTip;
  }

  @NonNull
  public static ActivityCreateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateDetailBinding>inflateInternal(inflater, R.layout.activity_create_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return ViewDataBinding.<ActivityCreateDetailBinding>inflateInternal(inflater, R.layout.activity_create_detail, null, false, component);
  }

  public static ActivityCreateDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view tree already inflated from activity_create_detail; the result is cast to this
    // type.
    return (ActivityCreateDetailBinding)bind(component, view, R.layout.activity_create_detail);
  }
}
