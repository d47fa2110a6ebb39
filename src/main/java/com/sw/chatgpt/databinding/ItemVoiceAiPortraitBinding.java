/*
 * Exposes layout item_voice_ai_portrait as typed fields: a nested ConstraintLayout, an image view
 * and three text views. A binding is made either by inflating the layout or by wrapping a view
 * already inflated from it. Overloads without a component argument look up DataBindingUtil's
 * default component and forward to the ones that take it. Those call the ViewDataBinding helpers
 * with R.layout.item_voice_ai_portrait. All five fields are final and non-null, and they are set
 * once from views that a subclass found in the tree.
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

import com.sw.chatgpt.R;

public abstract class ItemVoiceAiPortraitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAdd;

  @NonNull
  public final ImageView ivPortraitIcon;

  @NonNull
  public final TextView tvPortraitName;

  @NonNull
  public final TextView tvSelectIcon;

  @NonNull
  public final TextView tvStatus;

  protected ItemVoiceAiPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAdd, ImageView ivPortraitIcon, TextView tvPortraitName,
      TextView tvSelectIcon, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAdd = clAdd;
    this.ivPortraitIcon = ivPortraitIcon;
    this.tvPortraitName = tvPortraitName;
    this.tvSelectIcon = tvSelectIcon;
    this.tvStatus = tvStatus;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemVoiceAiPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceAiPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoiceAiPortraitBinding>inflateInternal(inflater, R.layout.item_voice_ai_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoiceAiPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the layout_ attributes on the layout's root element are dropped, and
   * the container applies its own defaults when the view is added.
   */
  @NonNull
  @Deprecated
  public static ItemVoiceAiPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVoiceAiPortraitBinding>inflateInternal(inflater, R.layout.item_voice_ai_portrait, null, false, component);
  }

  public static ItemVoiceAiPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoiceAiPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVoiceAiPortraitBinding)bind(component, view, R.layout.item_voice_ai_portrait);
  }
}
