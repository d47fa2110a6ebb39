/*
 * Gives typed access to the item_assistant_chat_main layout, either by inflating it or by binding
 * a view already built from it. That layout holds a FrameLayout, a RecyclerView and two included
 * layouts. The included layouts are exposed as nested bindings: includeAi, of type
 * ItemAssistantChatAiContentBinding, and includeUser. Callers reach the views inside them through
 * those bindings, for example includeAi.tvAiContent. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.item_assistant_chat_main. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.sw.chatgpt.R;

public abstract class ItemAssistantChatMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flChatItemMain;

  /**
   * A nested binding rather than a view; its own root sits inside this layout's tree.
   */
  @NonNull
  public final ItemAssistantChatAiContentBinding includeAi;

  @NonNull
  public final ItemAssistantChatUserContentBinding includeUser;

  @NonNull
  public final RecyclerView rvDefaultQuestion;

  /**
   * The two binding arguments must wrap views inside _root's tree, so that the nested bindings and
   * this one describe the same item.
   */
  protected ItemAssistantChatMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flChatItemMain, ItemAssistantChatAiContentBinding includeAi,
      ItemAssistantChatUserContentBinding includeUser, RecyclerView rvDefaultQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flChatItemMain = flChatItemMain;
    this.includeAi = includeAi;
    this.includeUser = includeUser;
    this.rvDefaultQuestion = rvDefaultQuestion;
  }

  @NonNull
  public static ItemAssistantChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot applies only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssistantChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAssistantChatMainBinding>inflateInternal(inflater, R.layout.item_assistant_chat_main, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssistantChatMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root, including both
    // included layouts, to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssistantChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAssistantChatMainBinding>inflateInternal(inflater, R.layout.item_assistant_chat_main, null, false, component);
  }

  public static ItemAssistantChatMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssistantChatMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from item_assistant_chat_main, since that layout id decides
    // which binding class is constructed.
    return (ItemAssistantChatMainBinding)bind(component, view, R.layout.item_assistant_chat_main);
  }
}
