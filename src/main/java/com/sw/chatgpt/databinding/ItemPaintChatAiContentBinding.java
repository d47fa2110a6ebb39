/*
 * Abstract binding for the paint chat AI content item layout. It exposes two ConstraintLayouts, an
 * ImageView, an SVGAImageView from the svgaplayer library and two TextViews as public final
 * fields, which a subclass constructor sets once. The static inflate overloads pass
 * R.layout.item_paint_chat_ai_content to ViewDataBinding.inflateInternal, and bind looks up the
 * binding for an existing view. Overloads without a component use DataBindingUtil's default.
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

public abstract class ItemPaintChatAiContentBinding extends ViewDataBinding {
  /**
   * A container view inside the layout, held separately from clChatAiContent.
   */
  @NonNull
  public final ConstraintLayout clAiContent;

  @NonNull
  public final ConstraintLayout clChatAiContent;

  @NonNull
  public final ImageView ivAiContent;

  /**
   * An SVGAImageView from the svgaplayer library, so callers drive its playback through that
   * library's API.
   */
  @NonNull
  public final SVGAImageView svgaChatThinking;

  @NonNull
  public final TextView tvAiContent;

  @NonNull
  public final TextView tvContentCreate;

  /**
   * Takes the views in field-name order after the local field count, and each is stored in the
   * field of the same name.
   */
  protected ItemPaintChatAiContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAiContent, ConstraintLayout clChatAiContent,
      ImageView ivAiContent, SVGAImageView svgaChatThinking, TextView tvAiContent,
      TextView tvContentCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAiContent = clAiContent;
    this.clChatAiContent = clChatAiContent;
    this.ivAiContent = ivAiContent;
    this.svgaChatThinking = svgaChatThinking;
    this.tvAiContent = tvAiContent;
    this.tvContentCreate = tvContentCreate;
  }

  @NonNull
  public static ItemPaintChatAiContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaintChatAiContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only uses root's layout
    // params.
    return ViewDataBinding.<ItemPaintChatAiContentBinding>inflateInternal(inflater, R.layout.item_paint_chat_ai_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaintChatAiContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaintChatAiContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no parent layout params, so the caller attaches it.
    return ViewDataBinding.<ItemPaintChatAiContentBinding>inflateInternal(inflater, R.layout.item_paint_chat_ai_content, null, false, component);
  }

  public static ItemPaintChatAiContentBinding bind(@NonNull View view) {
    // Uses the default component to find or create the binding for view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaintChatAiContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view was inflated from item_paint_chat_ai_content.
    return (ItemPaintChatAiContentBinding)bind(component, view, R.layout.item_paint_chat_ai_content);
  }
}
