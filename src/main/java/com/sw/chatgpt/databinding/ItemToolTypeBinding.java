/*
 * Holds typed references to the views of item_tool_type: a MyFlowLayout, an ImageViewTopCorner16s,
 * an ImageView and three TextViews. Static factories inflate that layout or bind an existing view
 * from it. The root view gets no public field here; the concrete subclass keeps it as a private
 * field.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;
import com.sw.chatgpt.view.flow.MyFlowLayout;
import com.sw.chatgpt.view.image.ImageViewTopCorner16s;

public abstract class ItemToolTypeBinding extends ViewDataBinding {
  @NonNull
  public final MyFlowLayout flAssistantLabel;

  @NonNull
  public final ImageViewTopCorner16s ivAssistantIcon;

  @NonNull
  public final ImageView ivAssistantUpdate;

  @NonNull
  public final TextView tvAssistantAsk;

  @NonNull
  public final TextView tvAssistantContent;

  @NonNull
  public final TextView tvAssistantName;

  /**
   * The root is not a parameter; only the six child views are passed, in the same order as the
   * subclass's super call.
   */
  protected ItemToolTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyFlowLayout flAssistantLabel, ImageViewTopCorner16s ivAssistantIcon,
      ImageView ivAssistantUpdate, TextView tvAssistantAsk, TextView tvAssistantContent,
      TextView tvAssistantName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAssistantLabel = flAssistantLabel;
    this.ivAssistantIcon = ivAssistantIcon;
    this.ivAssistantUpdate = ivAssistantUpdate;
    this.tvAssistantAsk = tvAssistantAsk;
    this.tvAssistantContent = tvAssistantContent;
    this.tvAssistantName = tvAssistantName;
  }

  @NonNull
  public static ItemToolTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToolTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library chooses the binding class registered for R.layout.item_tool_type.
    return ViewDataBinding.<ItemToolTypeBinding>inflateInternal(inflater, R.layout.item_tool_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemToolTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so no container layout parameters are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemToolTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemToolTypeBinding>inflateInternal(inflater, R.layout.item_tool_type, null, false, component);
  }

  /**
   * Uses the default component from DataBindingUtil.
   */
  public static ItemToolTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemToolTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from item_tool_type, so the cast to ItemToolTypeBinding holds.
    return (ItemToolTypeBinding)bind(component, view, R.layout.item_tool_type);
  }
}
