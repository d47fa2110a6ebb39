/*
 * Declares the views of the item_assistant_type layout and the static factories that inflate that
 * layout or bind an existing view of it. The views are an ImageView, two TextViews and a
 * MyFlowLayout. The protected constructor stores the views it receives. Overloads without a
 * component use DataBindingUtil's default component, and every factory casts the result of
 * inflateInternal or bind to this type.
 */
package com.sw.chatgpt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAssistantTypeBinding extends ViewDataBinding {

  // Widgets
  @NonNull public final android.widget.ImageView ivAssistantIcon;

  /**
   * The subclass casts slot 3 to MyFlowLayout, so the view with this id in the layout must be of
   * that class.
   */
  @NonNull public final com.sw.chatgpt.view.flow.MyFlowLayout mflType;

  @NonNull public final android.widget.TextView tvAssistantContent;

  @NonNull public final android.widget.TextView tvAssistantName;

  /**
   * The parameters follow the alphabetical order of the field names, not the slot order, so the
   * subclass passes slots 1, 3, 4, 2.
   */
  protected ItemAssistantTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAssistantIcon,
      com.sw.chatgpt.view.flow.MyFlowLayout mflType, android.widget.TextView tvAssistantContent,
      android.widget.TextView tvAssistantName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAssistantIcon = ivAssistantIcon;
    this.mflType = mflType;
    this.tvAssistantContent = tvAssistantContent;
    this.tvAssistantName = tvAssistantName;
  }

  public static ItemAssistantTypeBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @NonNull android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssistantTypeBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @NonNull android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters.
    return (ItemAssistantTypeBinding)inflateInternal(inflater, com.sw.chatgpt.R.layout.item_assistant_type, root, attachToRoot, bindingComponent);
  }

  public static ItemAssistantTypeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssistantTypeBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The layout is inflated without a parent, so its root has no container layout parameters.
    return (ItemAssistantTypeBinding)inflateInternal(inflater, com.sw.chatgpt.R.layout.item_assistant_type, null, false, bindingComponent);
  }

  public static ItemAssistantTypeBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssistantTypeBinding bind(@NonNull android.view.View view,
      @Nullable Object bindingComponent) {
    // The view must have been inflated from item_assistant_type, because that id drives the
    // lookup.
    return (ItemAssistantTypeBinding)bind(bindingComponent, view, com.sw.chatgpt.R.layout.item_assistant_type);
  }
}
