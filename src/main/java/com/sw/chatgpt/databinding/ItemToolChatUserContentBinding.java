/*
 * Holds typed references to the item_tool_chat_user_content layout: its ConstraintLayout root, a
 * LinearLayout and a TextView. Static factories inflate that layout or bind an existing view from
 * it. ItemToolChatMainBinding holds one of these as includeUser, so the same fields serve both a
 * standalone layout and the nested one.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public abstract class ItemToolChatUserContentBinding extends ViewDataBinding {
  /**
   * ItemToolChatUserContentBindingImpl passes the root from bindings[0] here.
   */
  @NonNull
  public final ConstraintLayout clChatUserContent;

  @NonNull
  public final LinearLayout llUserContent;

  @NonNull
  public final TextView tvUserContent;

  /**
   * The view arguments are matched by position, so the subclass's casts of bindings[0], [1] and
   * [2] must stay in this order.
   */
  protected ItemToolChatUserContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clChatUserContent, LinearLayout llUserContent,
      TextView tvUserContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChatUserContent = clChatUserContent;
    this.llUserContent = llUserContent;
    this.tvUserContent = tvUserContent;
  }

  @NonNull
  public static ItemToolChatUserContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToolChatUserContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library chooses the binding class registered for item_tool_chat_user_content, so callers
    // get the concrete subclass typed as this class.
    return ViewDataBinding.<ItemToolChatUserContentBinding>inflateInternal(inflater, R.layout.item_tool_chat_user_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemToolChatUserContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, so the new root gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToolChatUserContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemToolChatUserContentBinding>inflateInternal(inflater, R.layout.item_tool_chat_user_content, null, false, component);
  }

  public static ItemToolChatUserContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToolChatUserContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_tool_chat_user_content for the cast to hold.
    return (ItemToolChatUserContentBinding)bind(component, view, R.layout.item_tool_chat_user_content);
  }
}
