/*
 * Declares the chat-message container binding, which holds the root FrameLayout and the two nested
 * bindings for the AI and user content layouts. It also offers static factories that inflate or
 * bind item_paint_chat_main. The overloads without a component pass DataBindingUtil's default
 * component to their deprecated overloads, and those hand the layout id to ViewDataBinding. The
 * subclass constructor fills the final fields once, after view mapping.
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

public abstract class ItemPaintChatMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flChatItemMain;

  @NonNull
  public final ItemPaintChatAiContentBinding includeAi;

  @NonNull
  public final ItemPaintChatUserContentBinding includeUser;

  /**
   * _localFieldCount is how many observed local fields the subclass tracks; the implementation
   * passes 2, one for each nested binding.
   */
  protected ItemPaintChatMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flChatItemMain, ItemPaintChatAiContentBinding includeAi,
      ItemPaintChatUserContentBinding includeUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flChatItemMain = flChatItemMain;
    this.includeAi = includeAi;
    this.includeUser = includeUser;
  }

  @NonNull
  public static ItemPaintChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaintChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<ItemPaintChatMainBinding>inflateInternal(inflater, R.layout.item_paint_chat_main, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaintChatMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaintChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the view comes back detached for the caller to add to
    // a container.
    return ViewDataBinding.<ItemPaintChatMainBinding>inflateInternal(inflater, R.layout.item_paint_chat_main, null, false, component);
  }

  public static ItemPaintChatMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaintChatMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing item_paint_chat_main view and narrows it to
    // this type.
    return (ItemPaintChatMainBinding)bind(component, view, R.layout.item_paint_chat_main);
  }
}
