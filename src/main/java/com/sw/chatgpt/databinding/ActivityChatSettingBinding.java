/*
 * Holds the chat settings screen's typed view fields: three image views, a recycler and an
 * included toolbar. It also provides static factories that inflate activity_chat_setting through
 * ViewDataBinding.inflateInternal or bind an existing view tree of that layout. Overloads without
 * a component use DataBindingUtil's default component.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.chatgpt.R;

public abstract class ActivityChatSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAutoSend;

  @NonNull
  public final ImageView ivCutContext;

  @NonNull
  public final ImageView ivRecordResponse;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  /**
   * The implementing class passes the views it extracted from the layout; _localFieldCount sizes
   * the base class's observed-field table.
   */
  protected ActivityChatSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAutoSend, ImageView ivCutContext, ImageView ivRecordResponse, RecyclerView rvType,
      IncludeToolbarTransparentBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAutoSend = ivAutoSend;
    this.ivCutContext = ivCutContext;
    this.ivRecordResponse = ivRecordResponse;
    this.rvType = rvType;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null the view is added to root; otherwise it is
    // returned unattached.
    return ViewDataBinding.<ActivityChatSettingBinding>inflateInternal(inflater, R.layout.activity_chat_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is returned detached and gets no parent layout params.
    return ViewDataBinding.<ActivityChatSettingBinding>inflateInternal(inflater, R.layout.activity_chat_setting, null, false, component);
  }

  public static ActivityChatSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for activity_chat_setting over the given view and casts it to this
    // type.
    return (ActivityChatSettingBinding)bind(component, view, R.layout.activity_chat_setting);
  }
}
