/*
 * Declares the typed view fields of the item_assistant_chat_user_content layout, a
 * ConstraintLayout holding a LinearLayout and a TextView, along with static factories that create
 * or attach a binding for that layout. The protected constructor only stores the views it is
 * handed, and the subclass finds those views in the inflated tree. Overloads that take no
 * component pass DataBindingUtil's default component. Every factory ends in inflateInternal or
 * bind with this layout's resource id and casts the result to this type.
 */
package com.sw.chatgpt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAssistantChatUserContentBinding extends ViewDataBinding {

  // Widgets
  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout clChatUserContent;

  @NonNull public final android.widget.LinearLayout llUserContent;

  @NonNull public final android.widget.TextView tvUserContent;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The implementation passes 0 because nothing
   * in this layout is observed.
   */
  protected ItemAssistantChatUserContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clChatUserContent,
      android.widget.LinearLayout llUserContent, android.widget.TextView tvUserContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChatUserContent = clChatUserContent;
    this.llUserContent = llUserContent;
    this.tvUserContent = tvUserContent;
  }

  public static ItemAssistantChatUserContentBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever was last set through DataBindingUtil, and it is null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssistantChatUserContentBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @NonNull android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated view
    // is added to root.
    return (ItemAssistantChatUserContentBinding)inflateInternal(inflater, com.sw.chatgpt.R.layout.item_assistant_chat_user_content, root, attachToRoot, bindingComponent);
  }

  public static ItemAssistantChatUserContentBinding inflate(
      @NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssistantChatUserContentBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The layout is inflated with no parent, so its root gets no layout parameters from a
    // container.
    return (ItemAssistantChatUserContentBinding)inflateInternal(inflater, com.sw.chatgpt.R.layout.item_assistant_chat_user_content, null, false, bindingComponent);
  }

  public static ItemAssistantChatUserContentBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssistantChatUserContentBinding bind(@NonNull android.view.View view,
      @Nullable Object bindingComponent) {
    // The view must have been inflated from this same layout, because the lookup is keyed to this
    // resource id.
    return (ItemAssistantChatUserContentBinding)bind(bindingComponent, view, com.sw.chatgpt.R.layout.item_assistant_chat_user_content);
  }
}
