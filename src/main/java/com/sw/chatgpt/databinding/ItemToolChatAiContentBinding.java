/*
 * Holds typed references to the views of the item_tool_chat_ai_content layout, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Callers reach
 * the views through public final fields, which the constructor sets once and nothing reassigns.
 * Every factory ends in ViewDataBinding.inflateInternal or the protected ViewDataBinding.bind with
 * R.layout.item_tool_chat_ai_content. The object returned is whichever concrete subclass the data
 * binding library pairs with that layout id.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.sw.chatgpt.R;

public abstract class ItemToolChatAiContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAiContent;

  /**
   * ItemToolChatAiContentBindingImpl passes bindings[0] here, the slot mapBindings fills with the
   * layout's root view, so this field is the whole item rather than a child of it.
   */
  @NonNull
  public final ConstraintLayout clChatAiContent;

  @NonNull
  public final ConstraintLayout clLock;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ConstraintLayout llAiFunction;

  @NonNull
  public final SVGAImageView svgaAiSpeech;

  @NonNull
  public final SVGAImageView svgaChatThinking;

  @NonNull
  public final TextView tvAiContent;

  @NonNull
  public final TextView tvAiSpeech;

  @NonNull
  public final TextView tvContentCreate;

  @NonNull
  public final TextView tvLockTip;

  @NonNull
  public final TextView tvSatisfaction;

  /**
   * _localFieldCount is the number of observed fields the subclass watches and goes straight to
   * ViewDataBinding. The view arguments are matched by position, so the subclass's super call must
   * list its casts in this same order.
   */
  protected ItemToolChatAiContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAiContent, ConstraintLayout clChatAiContent, ConstraintLayout clLock,
      ImageView ivLock, ConstraintLayout llAiFunction, SVGAImageView svgaAiSpeech,
      SVGAImageView svgaChatThinking, TextView tvAiContent, TextView tvAiSpeech,
      TextView tvContentCreate, TextView tvLockTip, TextView tvSatisfaction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAiContent = clAiContent;
    this.clChatAiContent = clChatAiContent;
    this.clLock = clLock;
    this.ivLock = ivLock;
    this.llAiFunction = llAiFunction;
    this.svgaAiSpeech = svgaAiSpeech;
    this.svgaChatThinking = svgaChatThinking;
    this.tvAiContent = tvAiContent;
    this.tvAiSpeech = tvAiSpeech;
    this.tvContentCreate = tvContentCreate;
    this.tvLockTip = tvLockTip;
    this.tvSatisfaction = tvSatisfaction;
  }

  @NonNull
  public static ItemToolChatAiContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil. When attachToRoot is false,
    // the root only supplies layout parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToolChatAiContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets the library choose the binding class registered for
    // item_tool_chat_ai_content; the generic type only fixes the return type.
    return ViewDataBinding.<ItemToolChatAiContentBinding>inflateInternal(inflater, R.layout.item_tool_chat_ai_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemToolChatAiContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so no container layout parameters are
    // applied to the new root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToolChatAiContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemToolChatAiContentBinding>inflateInternal(inflater, R.layout.item_tool_chat_ai_content, null, false, component);
  }

  /**
   * The view must have been inflated from item_tool_chat_ai_content, because the cast below
   * assumes the binding found for it is this type.
   */
  public static ItemToolChatAiContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToolChatAiContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemToolChatAiContentBinding)bind(component, view, R.layout.item_tool_chat_ai_content);
  }
}
