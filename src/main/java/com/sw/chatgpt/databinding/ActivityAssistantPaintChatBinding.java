/*
 * Gives typed access to the assistant paint-chat screen, whose only exposed member is the binding
 * of an included paint-chat layout. Its static overloads inflate or bind against
 * R.layout.activity_assistant_paint_chat through ViewDataBinding. Overloads with a component
 * argument are deprecated; the others use DataBindingUtil.getDefaultComponent().
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public abstract class ActivityAssistantPaintChatBinding extends ViewDataBinding {
  /**
   * This holds the binding of the included paint-chat layout rather than a view, so inner views
   * are reached through it.
   */
  @NonNull
  public final IncludeAssistantPaintChatMainBinding chatMain;

  /**
   * The subclass supplies the child binding that it already built while mapping the layout.
   */
  protected ActivityAssistantPaintChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeAssistantPaintChatMainBinding chatMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMain = chatMain;
  }

  @NonNull
  public static ActivityAssistantPaintChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers do not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssistantPaintChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAssistantPaintChatBinding>inflateInternal(inflater, R.layout.activity_assistant_paint_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssistantPaintChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssistantPaintChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated tree is not attached, so the caller must add the root view to a parent or
    // window.
    return ViewDataBinding.<ActivityAssistantPaintChatBinding>inflateInternal(inflater, R.layout.activity_assistant_paint_chat, null, false, component);
  }

  public static ActivityAssistantPaintChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssistantPaintChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by the activity_assistant_paint_chat layout id, so the view must be
    // that layout's root.
    return (ActivityAssistantPaintChatBinding)bind(component, view, R.layout.activity_assistant_paint_chat);
  }
}
