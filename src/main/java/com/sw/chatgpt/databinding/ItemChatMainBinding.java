/*
 * Exposes the chat-item layout as a FrameLayout root plus two nested bindings, one for the AI
 * content layout and one for the user content layout, instead of their raw views. Static inflate
 * methods build a fresh tree from R.layout.item_chat_main and static bind methods wrap an existing
 * one. In both paths the included bindings arrive already constructed by the subclass.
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

public abstract class ItemChatMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flChatItemMain;

  /**
   * Binding of the included AI content layout; its views are reached through it, for example
   * includeAi.tvAiContent.
   */
  @NonNull
  public final ItemChatAiContentBinding includeAi;

  @NonNull
  public final ItemChatUserContentBinding includeUser;

  /**
   * Each field is set once here from the subclass's slot array.
   */
  protected ItemChatMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flChatItemMain, ItemChatAiContentBinding includeAi,
      ItemChatUserContentBinding includeUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flChatItemMain = flChatItemMain;
    this.includeAi = includeAi;
    this.includeUser = includeUser;
  }

  @NonNull
  public static ItemChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatMainBinding>inflateInternal(inflater, R.layout.item_chat_main, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatMainBinding>inflateInternal(inflater, R.layout.item_chat_main, null, false, component);
  }

  public static ItemChatMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an item_chat_main root; the cast gives back this type.
    return (ItemChatMainBinding)bind(component, view, R.layout.item_chat_main);
  }
}
