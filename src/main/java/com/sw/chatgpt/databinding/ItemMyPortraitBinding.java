/*
 * Abstract binding for the portrait item layout. It exposes lock and portrait ImageViews plus name
 * and status TextViews as public final fields, which the subclass constructor sets. The inflate
 * overloads go through inflateInternal with R.layout.item_my_portrait, and bind wraps an already
 * inflated view. Overloads without a component pass DataBindingUtil's default.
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

public abstract class ItemMyPortraitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Views arrive in field-name order, with ivLock before ivPortrait, which differs from their
   * layout slot order in the subclass.
   */
  protected ItemMyPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLock, ImageView ivPortrait, TextView tvName, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLock = ivLock;
    this.ivPortrait = ivPortrait;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemMyPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the view to root and only taking root's layout params.
    return ViewDataBinding.<ItemMyPortraitBinding>inflateInternal(inflater, R.layout.item_my_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving attachment to the caller.
    return ViewDataBinding.<ItemMyPortraitBinding>inflateInternal(inflater, R.layout.item_my_portrait, null, false, component);
  }

  public static ItemMyPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_my_portrait.
    return (ItemMyPortraitBinding)bind(component, view, R.layout.item_my_portrait);
  }
}
