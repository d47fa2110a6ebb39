/*
 * Gives typed access to the nine views of the item_assistant_chat_ai_content layout. These are
 * three ConstraintLayouts, two SVGAImageView animation views and four TextViews. Each inflate and
 * bind overload calls ViewDataBinding's inflateInternal or bind with
 * R.layout.item_assistant_chat_ai_content. Overloads that omit the component pass
 * DataBindingUtil.getDefaultComponent(). The subclass finds the views and stores them through the
 * protected constructor. clChatAiContent is the layout's root view.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.sw.chatgpt.R;

public abstract class ItemAssistantChatAiContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAiContent;

  @NonNull
  public final ConstraintLayout clChatAiContent;

  @NonNull
  public final ConstraintLayout clLock;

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
  public final TextView tvSatisfaction;

  /**
   * Arguments of the same type are told apart only by position: the three ConstraintLayouts, the
   * two SVGAImageViews and the four TextViews must each be passed in the order of the fields.
   */
  protected ItemAssistantChatAiContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAiContent, ConstraintLayout clChatAiContent,
      ConstraintLayout clLock, SVGAImageView svgaAiSpeech, SVGAImageView svgaChatThinking,
      TextView tvAiContent, TextView tvAiSpeech, TextView tvContentCreate,
      TextView tvSatisfaction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAiContent = clAiContent;
    this.clChatAiContent = clChatAiContent;
    this.clLock = clLock;
    this.svgaAiSpeech = svgaAiSpeech;
    this.svgaChatThinking = svgaChatThinking;
    this.tvAiContent = tvAiContent;
    this.tvAiSpeech = tvAiSpeech;
    this.tvContentCreate = tvContentCreate;
    this.tvSatisfaction = tvSatisfaction;
  }

  @NonNull
  public static ItemAssistantChatAiContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; a non-null root supplies layout params even when attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssistantChatAiContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAssistantChatAiContentBinding>inflateInternal(inflater, R.layout.item_assistant_chat_ai_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssistantChatAiContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to add the root to the hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAssistantChatAiContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAssistantChatAiContentBinding>inflateInternal(inflater, R.layout.item_assistant_chat_ai_content, null, false, component);
  }

  public static ItemAssistantChatAiContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAssistantChatAiContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_assistant_chat_ai_content, because that
    // layout id selects the binding class.
    return (ItemAssistantChatAiContentBinding)bind(component, view, R.layout.item_assistant_chat_ai_content);
  }
}
