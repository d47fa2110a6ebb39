/*
 * Wraps the item_tool_chat_main layout, which has a FrameLayout root and two nested bindings: one
 * for the AI reply layout and one for the user message layout. Callers reach the nested views
 * through includeAi and includeUser instead of looking them up again. The static factories inflate
 * or bind item_tool_chat_main through ViewDataBinding, with the default component where none is
 * given.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public abstract class ItemToolChatMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flChatItemMain;

  @NonNull
  public final ItemToolChatAiContentBinding includeAi;

  @NonNull
  public final ItemToolChatUserContentBinding includeUser;

  /**
   * The subclass passes 2 for _localFieldCount, one observed slot for each included binding.
   */
  protected ItemToolChatMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flChatItemMain, ItemToolChatAiContentBinding includeAi,
      ItemToolChatUserContentBinding includeUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flChatItemMain = flChatItemMain;
    this.includeAi = includeAi;
    this.includeUser = includeUser;
  }

  @NonNull
  public static ItemToolChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToolChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation builds the nested bindings together with this one, so includeAi and includeUser
    // are ready as soon as this returns.
    return ViewDataBinding.<ItemToolChatMainBinding>inflateInternal(inflater, R.layout.item_tool_chat_main, root, attachToRoot, component);
  }

  @NonNull
  public static ItemToolChatMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToolChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemToolChatMainBinding>inflateInternal(inflater, R.layout.item_tool_chat_main, null, false, component);
  }

  public static ItemToolChatMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToolChatMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_tool_chat_main, so the binding the library finds
    // for it is this type.
    return (ItemToolChatMainBinding)bind(component, view, R.layout.item_tool_chat_main);
  }
}
