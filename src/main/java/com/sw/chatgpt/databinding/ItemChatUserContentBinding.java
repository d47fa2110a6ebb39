/*
 * Gives typed access to the user chat content layout: a ConstraintLayout and a TextView, stored
 * once at construction. Instances come from the static inflate methods, which build a tree from
 * R.layout.item_chat_user_content, or from bind, which wraps an existing tree. The same type is
 * the includeUser field of the main chat item binding, where it is bound as an included layout.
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

public abstract class ItemChatUserContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChatUserContent;

  @NonNull
  public final TextView tvUserContent;

  /**
   * Subclasses pass the container first and the text view second, in field-name order.
   */
  protected ItemChatUserContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChatUserContent, TextView tvUserContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChatUserContent = clChatUserContent;
    this.tvUserContent = tvUserContent;
  }

  @NonNull
  public static ItemChatUserContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatUserContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatUserContentBinding>inflateInternal(inflater, R.layout.item_chat_user_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatUserContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a parentless, unattached tree; the caller adds the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatUserContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatUserContentBinding>inflateInternal(inflater, R.layout.item_chat_user_content, null, false, component);
  }

  public static ItemChatUserContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatUserContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must be an item_chat_user_content root.
    return (ItemChatUserContentBinding)bind(component, view, R.layout.item_chat_user_content);
  }
}
