/*
 * Declares the tool chat screen binding, holding the binding of an included main chat layout, the
 * binding of an included multi-select toolbar layout and one text view, plus factories that
 * inflate or bind the tool chat layout. The two included fields are binding objects, so their
 * views are reached through them rather than directly.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public abstract class ActivityToolChatBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolChatMainBinding chatMain;

  @NonNull
  public final IncludeToolbarMultipleSelectBinding toolbar;

  @NonNull
  public final TextView tvSubName;

  protected ActivityToolChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolChatMainBinding chatMain, IncludeToolbarMultipleSelectBinding toolbar,
      TextView tvSubName) {
    // The subclass passes 2 observed fields, one per included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMain = chatMain;
    this.toolbar = toolbar;
    this.tvSubName = tvSubName;
  }

  @NonNull
  public static ActivityToolChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToolChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot false the tree is not added
    // to root.
    return ViewDataBinding.<ActivityToolChatBinding>inflateInternal(inflater, R.layout.activity_tool_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToolChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToolChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree comes back detached.
    return ViewDataBinding.<ActivityToolChatBinding>inflateInternal(inflater, R.layout.activity_tool_chat, null, false, component);
  }

  public static ActivityToolChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToolChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from the tool chat layout.
    return (ActivityToolChatBinding)bind(component, view, R.layout.activity_tool_chat);
  }
}
