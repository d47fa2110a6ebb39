/*
 * Declares the typed fields for the complaint form layout: two EditTexts, an ImageView, two
 * TextViews and the included toolbar binding. The constructor stores views that a subclass has
 * already found. The static inflate and bind methods all resolve through ViewDataBinding with
 * R.layout.activity_complaint, and use the default component when none is passed.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public abstract class ActivityComplaintBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvComplaintRecord;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The parameters are in alphabetical order by field name, not in layout order. A subclass must
   * pass each view in the matching position or the casts will go to the wrong fields.
   */
  protected ActivityComplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContact, EditText etDesc, ImageView ivImg,
      IncludeToolbarTransparentBinding toolbar, TextView tvComplaintRecord, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContact = etContact;
    this.etDesc = etDesc;
    this.ivImg = ivImg;
    this.toolbar = toolbar;
    this.tvComplaintRecord = tvComplaintRecord;
    this.tvConfirm = tvConfirm;
  }

  /**
   * With attachToRoot false, root only provides layout params and does not receive the view.
   */
  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class, and the result is cast to ActivityComplaintBinding.
    return ViewDataBinding.<ActivityComplaintBinding>inflateInternal(inflater, R.layout.activity_complaint, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a detached root view.
    return ViewDataBinding.<ActivityComplaintBinding>inflateInternal(inflater, R.layout.activity_complaint, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of creating one.
   */
  public static ActivityComplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplaintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds if the view came from activity_complaint.
    return (ActivityComplaintBinding)bind(component, view, R.layout.activity_complaint);
  }
}
