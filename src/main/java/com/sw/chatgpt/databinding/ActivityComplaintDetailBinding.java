/*
 * Declares the typed fields for the complaint-detail layout: an ImageView, five TextViews and the
 * included toolbar binding. The constructor stores views that a subclass has already looked up.
 * The static inflate and bind methods send each request through ViewDataBinding with
 * R.layout.activity_complaint_detail, and use the default component when the caller supplies none.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public abstract class ActivityComplaintDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactTip;

  @NonNull
  public final TextView tvContactTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvImgTitle;

  /**
   * The view parameters are ordered by field name. A subclass must map its slots onto these
   * positions exactly, or TextViews will land in the wrong fields.
   */
  protected ActivityComplaintDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImg, IncludeToolbarTransparentBinding toolbar,
      TextView tvContact, TextView tvContactTip, TextView tvContactTitle, TextView tvDesc,
      TextView tvImgTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.toolbar = toolbar;
    this.tvContact = tvContact;
    this.tvContactTip = tvContactTip;
    this.tvContactTitle = tvContactTitle;
    this.tvDesc = tvDesc;
    this.tvImgTitle = tvImgTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static ActivityComplaintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses the binding class that is returned, and the cast expects
    // ActivityComplaintDetailBinding.
    return ViewDataBinding.<ActivityComplaintDetailBinding>inflateInternal(inflater, R.layout.activity_complaint_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplaintDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root takes no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the root view detached.
    return ViewDataBinding.<ActivityComplaintDetailBinding>inflateInternal(inflater, R.layout.activity_complaint_detail, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating a new one.
   */
  public static ActivityComplaintDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplaintDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view that was inflated from activity_complaint_detail.
    return (ActivityComplaintDetailBinding)bind(component, view, R.layout.activity_complaint_detail);
  }
}
