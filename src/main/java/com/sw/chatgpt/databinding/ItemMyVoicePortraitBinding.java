/*
 * Abstract binding for the voice portrait item layout. It exposes two ConstraintLayouts, a
 * portrait ImageView and description, nickname and status TextViews as public final fields, which
 * the subclass constructor fills once. The static inflate overloads use inflateInternal with
 * R.layout.item_my_voice_portrait, and bind returns a binding for an existing view. The shorter
 * forms supply DataBindingUtil's default component.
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

public abstract class ItemMyVoicePortraitBinding extends ViewDataBinding {
  /**
   * The root view of the layout, taken from slot 0 by the subclass.
   */
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * A nested ConstraintLayout inside the root, distinct from clMain.
   */
  @NonNull
  public final ConstraintLayout clUnClock;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvStatus;

  /**
   * Parameters are in field-name order, so the subclass must map each one from its layout slot
   * rather than in layout order.
   */
  protected ItemMyVoicePortraitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, ConstraintLayout clUnClock, ImageView ivPortrait, TextView tvDesc,
      TextView tvNickname, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.clUnClock = clUnClock;
    this.ivPortrait = ivPortrait;
    this.tvDesc = tvDesc;
    this.tvNickname = tvNickname;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemMyVoicePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyVoicePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params for the inflated view.
    return ViewDataBinding.<ItemMyVoicePortraitBinding>inflateInternal(inflater, R.layout.item_my_voice_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyVoicePortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyVoicePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root.
    return ViewDataBinding.<ItemMyVoicePortraitBinding>inflateInternal(inflater, R.layout.item_my_voice_portrait, null, false, component);
  }

  public static ItemMyVoicePortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyVoicePortraitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_my_voice_portrait.
    return (ItemMyVoicePortraitBinding)bind(component, view, R.layout.item_my_voice_portrait);
  }
}
