/*
 * Exposes the views of the character-assistant item layout as final public fields: a MyFlowLayout,
 * an ImageViewTopCorner16s, an ImageView and two TextViews. Static inflate methods build a new
 * tree from R.layout.item_character_assistant_type and static bind methods wrap an existing one.
 * Both routes end in a ViewDataBinding helper whose result is cast to this type. Overloads lacking
 * a component argument forward the default from DataBindingUtil.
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

public abstract class ItemCharacterAssistantTypeBinding extends ViewDataBinding {
  @NonNull
  public final MyFlowLayout flAssistantLabel;

  @NonNull
  public final ImageViewTopCorner16s ivAssistantIcon;

  @NonNull
  public final ImageView ivAssistantUpdate;

  @NonNull
  public final TextView tvAssistantContent;

  @NonNull
  public final TextView tvAssistantName;

  /**
   * The views are taken in this parameter order, which is sorted by field name, so a subclass must
   * pass each view in the matching position.
   */
  protected ItemCharacterAssistantTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyFlowLayout flAssistantLabel, ImageViewTopCorner16s ivAssistantIcon,
      ImageView ivAssistantUpdate, TextView tvAssistantContent, TextView tvAssistantName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAssistantLabel = flAssistantLabel;
    this.ivAssistantIcon = ivAssistantIcon;
    this.ivAssistantUpdate = ivAssistantUpdate;
    this.tvAssistantContent = tvAssistantContent;
    this.tvAssistantName = tvAssistantName;
  }

  @NonNull
  public static ItemCharacterAssistantTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the root argument only supplies layout
    // parameters and the tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCharacterAssistantTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCharacterAssistantTypeBinding>inflateInternal(inflater, R.layout.item_character_assistant_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCharacterAssistantTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCharacterAssistantTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCharacterAssistantTypeBinding>inflateInternal(inflater, R.layout.item_character_assistant_type, null, false, component);
  }

  /**
   * The view must be the root of an item_character_assistant_type tree.
   */
  public static ItemCharacterAssistantTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCharacterAssistantTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCharacterAssistantTypeBinding)bind(component, view, R.layout.item_character_assistant_type);
  }
}
