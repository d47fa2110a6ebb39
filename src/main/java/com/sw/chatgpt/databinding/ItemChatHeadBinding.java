/*
 * Gives typed access to the chat-head item layout: one ImageView and two TextViews, assigned once
 * in the constructor. Static inflate methods create a new tree from R.layout.item_chat_head and
 * static bind methods wrap an existing one. Both go through ViewDataBinding and cast its result to
 * this type, and variants without a component use DataBindingUtil's default.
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

public abstract class ItemChatHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChatHeadIcon;

  @NonNull
  public final TextView tvChatHeadContent;

  @NonNull
  public final TextView tvChatHeadTitle;

  /**
   * Views are taken in field-name order, content before title, so a subclass must match that
   * sequence.
   */
  protected ItemChatHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChatHeadIcon, TextView tvChatHeadContent, TextView tvChatHeadTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChatHeadIcon = ivChatHeadIcon;
    this.tvChatHeadContent = tvChatHeadContent;
    this.tvChatHeadTitle = tvChatHeadTitle;
  }

  @NonNull
  public static ItemChatHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatHeadBinding>inflateInternal(inflater, R.layout.item_chat_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatHeadBinding>inflateInternal(inflater, R.layout.item_chat_head, null, false, component);
  }

  public static ItemChatHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_chat_head tree.
    return (ItemChatHeadBinding)bind(component, view, R.layout.item_chat_head);
  }
}
