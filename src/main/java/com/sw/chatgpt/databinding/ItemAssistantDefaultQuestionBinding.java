/*
 * Declares the single TextView field of the item_assistant_default_question layout and the static
 * factories that inflate that layout or attach to an existing view of it. Overloads that take no
 * component fill in DataBindingUtil's default component. Every path ends in inflateInternal or
 * bind with this layout's id, and the result is cast to this type.
 */
package com.sw.chatgpt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAssistantDefaultQuestionBinding extends ViewDataBinding {

  // Widgets
  @NonNull public final android.widget.TextView tvContent;

  /**
   * Only the TextView is exposed here. The subclass keeps the root view in a private field.
   */
  protected ItemAssistantDefaultQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  public static ItemAssistantDefaultQuestionBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssistantDefaultQuestionBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @NonNull android.view.ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root. With false, root only provides
    // layout parameters.
    return (ItemAssistantDefaultQuestionBinding)inflateInternal(inflater, com.sw.chatgpt.R.layout.item_assistant_default_question, root, attachToRoot, bindingComponent);
  }

  public static ItemAssistantDefaultQuestionBinding inflate(
      @NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssistantDefaultQuestionBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The layout is inflated with no parent, so no container layout parameters are applied.
    return (ItemAssistantDefaultQuestionBinding)inflateInternal(inflater, com.sw.chatgpt.R.layout.item_assistant_default_question, null, false, bindingComponent);
  }

  public static ItemAssistantDefaultQuestionBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssistantDefaultQuestionBinding bind(@NonNull android.view.View view,
      @Nullable Object bindingComponent) {
    // The view must have been inflated from item_assistant_default_question, because that is the
    // layout id passed to the lookup.
    return (ItemAssistantDefaultQuestionBinding)bind(bindingComponent, view, com.sw.chatgpt.R.layout.item_assistant_default_question);
  }
}
