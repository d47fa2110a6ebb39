/*
 * Gives typed access to the activity_feedback layout's two EditTexts, one TextView and the binding
 * of the included transparent toolbar. Static methods inflate that layout or attach to an instance
 * that is already inflated. ViewDataBinding does the work and returns the concrete subclass that
 * fills the fields.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvOk;

  /**
   * Only subclasses call this. etContent, etPhone, toolbar and tvOk are stored in parameter order,
   * so swapping the two EditText arguments would silently put each in the other's field.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, EditText etPhone, IncludeToolbarTransparentBinding toolbar,
      TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.toolbar = toolbar;
    this.tvOk = tvOk;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only uses root for layout params.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the root detached.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view that already holds this layout instead of inflating; the cast expects the
    // binding found for activity_feedback.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
