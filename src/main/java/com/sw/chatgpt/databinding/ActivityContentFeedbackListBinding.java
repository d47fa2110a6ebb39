/*
 * Exposes the views of the activity_content_feedback_list layout as typed fields, namely a
 * SmartRefreshLayout, a RecyclerView and the binding of the included transparent toolbar. It also
 * offers static factories that either inflate that layout or build a binding over a view already
 * inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_content_feedback_list. Both bind overloads end in the base class bind for the
 * same layout id.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sw.chatgpt.R;

public abstract class ActivityContentFeedbackListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAnswerFeedback;

  /**
   * Holds the included layout's own binding object, not a View; the toolbar's views are reached
   * through it.
   */
  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  /**
   * Called only by subclasses once the views have been found in the inflated tree;
   * _localFieldCount tells the base class how many observable slots to reserve.
   */
  protected ActivityContentFeedbackListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvAnswerFeedback,
      IncludeToolbarTransparentBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvAnswerFeedback = rvAnswerFeedback;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityContentFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent, which DataBindingUtil keeps null
    // until one is installed there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContentFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true the new tree is added to root, when
    // false root only supplies layout parameters.
    return ViewDataBinding.<ActivityContentFeedbackListBinding>inflateInternal(inflater, R.layout.activity_content_feedback_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContentFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContentFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned tree is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<ActivityContentFeedbackListBinding>inflateInternal(inflater, R.layout.activity_content_feedback_list, null, false, component);
  }

  public static ActivityContentFeedbackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContentFeedbackListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to this binding type.
    return (ActivityContentFeedbackListBinding)bind(component, view, R.layout.activity_content_feedback_list);
  }
}
