/*
 * Gives typed access to the assistant-chat screen, whose layout wraps an included chat layout. The
 * layout exposes that inner layout as its own binding rather than as individual views. The inflate
 * and bind overloads all resolve to R.layout.activity_assistant_chat through ViewDataBinding, and
 * the variants without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityAssistantChatBinding extends ViewDataBinding {
  /**
   * This is the binding of the included layout, not a view. Reach the inner views through its
   * fields.
   */
  @NonNull
  public final IncludeAssistantChatMainBinding chatMain;

  /**
   * The subclass passes the included layout's binding, which it has already created while mapping
   * the layout.
   */
  protected ActivityAssistantChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAssistantChatMainBinding chatMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMain = chatMain;
  }

  @NonNull
  public static ActivityAssistantChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, matching what the deprecated overload would do if given the same
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssistantChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAssistantChatBinding>inflateInternal(inflater, R.layout.activity_assistant_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssistantChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssistantChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to any parent, so the caller must add its root view, for example
    // with setContentView.
    return ViewDataBinding.<ActivityAssistantChatBinding>inflateInternal(inflater, R.layout.activity_assistant_chat, null, false, component);
  }

  public static ActivityAssistantChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssistantChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for the activity_assistant_chat layout id, so the view should be that
    // layout's root.
    return (ActivityAssistantChatBinding)bind(component, view, R.layout.activity_assistant_chat);
  }
}
