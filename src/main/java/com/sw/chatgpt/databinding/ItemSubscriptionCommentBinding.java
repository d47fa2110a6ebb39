/*
 * Declares the subscription comment item binding, which exposes an ImageView and three TextViews
 * but not its root. Static factories inflate or bind item_subscription_comment. The overloads
 * without a component use DataBindingUtil's default and forward to the deprecated ones, which pass
 * the layout id to ViewDataBinding. The subclass constructor supplies the mapped views in the
 * parameter order ivIcon, tvComment, tvName, tvType.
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

public abstract class ItemSubscriptionCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  /**
   * The root is not a parameter here; the base class keeps it, and the subclass holds its own
   * typed reference.
   */
  protected ItemSubscriptionCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView tvComment, TextView tvName,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemSubscriptionCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params.
    return ViewDataBinding.<ItemSubscriptionCommentBinding>inflateInternal(inflater, R.layout.item_subscription_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubscriptionCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view is returned unattached.
    return ViewDataBinding.<ItemSubscriptionCommentBinding>inflateInternal(inflater, R.layout.item_subscription_comment, null, false, component);
  }

  public static ItemSubscriptionCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding for an existing view of this layout to this type.
    return (ItemSubscriptionCommentBinding)bind(component, view, R.layout.item_subscription_comment);
  }
}
