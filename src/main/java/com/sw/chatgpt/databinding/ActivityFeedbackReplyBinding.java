/*
 * Binds the activity_feedback_reply layout to typed fields: a ConstraintLayout, three TextViews
 * and the binding of the included transparent toolbar. Static inflate and bind methods either
 * create the layout or wrap one that already exists. Each hands the work to ViewDataBinding, which
 * returns the concrete subclass.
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

public abstract class ActivityFeedbackReplyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLock;

  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvAdviceContent;

  @NonNull
  public final TextView tvAdviceCopy;

  @NonNull
  public final TextView tvQuestionContent;

  /**
   * Only subclasses call this. The three TextViews share a type, so their argument order alone
   * decides which field each view lands in.
   */
  protected ActivityFeedbackReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLock, IncludeToolbarTransparentBinding toolbar, TextView tvAdviceContent,
      TextView tvAdviceCopy, TextView tvQuestionContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLock = clLock;
    this.toolbar = toolbar;
    this.tvAdviceContent = tvAdviceContent;
    this.tvAdviceCopy = tvAdviceCopy;
    this.tvQuestionContent = tvQuestionContent;
  }

  @NonNull
  public static ActivityFeedbackReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component before delegating, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case attachToRoot has nothing to attach to.
    return ViewDataBinding.<ActivityFeedbackReplyBinding>inflateInternal(inflater, R.layout.activity_feedback_reply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null root and attachToRoot false, so the tree stays
    // detached.
    return ViewDataBinding.<ActivityFeedbackReplyBinding>inflateInternal(inflater, R.layout.activity_feedback_reply, null, false, component);
  }

  public static ActivityFeedbackReplyBinding bind(@NonNull View view) {
    // Attaches to an existing view of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackReplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFeedbackReplyBinding)bind(component, view, R.layout.activity_feedback_reply);
  }
}
