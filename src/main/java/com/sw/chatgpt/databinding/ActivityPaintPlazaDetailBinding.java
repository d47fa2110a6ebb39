/*
 * Gives typed access to the activity_paint_plaza_detail layout, made of one ImageView and three
 * TextViews. The static inflate and bind factories create or attach a binding for this layout id.
 * Overloads without a component argument pass DataBindingUtil's default component to the
 * component-taking version, which calls ViewDataBinding's inflateInternal or bind. Each view is
 * stored once, in a final field set by the constructor.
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

public abstract class ActivityPaintPlazaDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvDrawSame;

  @NonNull
  public final TextView tvPaintCopy;

  @NonNull
  public final TextView tvTip2;

  protected ActivityPaintPlazaDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPhoto, TextView tvDrawSame, TextView tvPaintCopy,
      TextView tvTip2) {
    // The subclass passes 0 here: the layout has no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.tvDrawSame = tvDrawSame;
    this.tvPaintCopy = tvPaintCopy;
    this.tvTip2 = tvTip2;
  }

  @NonNull
  public static ActivityPaintPlazaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses whether the new root is added to root or only measured against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintPlazaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPaintPlazaDetailBinding>inflateInternal(inflater, R.layout.activity_paint_plaza_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaintPlazaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintPlazaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means no parent layout params on the inflated root.
    return ViewDataBinding.<ActivityPaintPlazaDetailBinding>inflateInternal(inflater, R.layout.activity_paint_plaza_detail, null, false, component);
  }

  public static ActivityPaintPlazaDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaintPlazaDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from activity_paint_plaza_detail; otherwise the cast fails.
    return (ActivityPaintPlazaDetailBinding)bind(component, view, R.layout.activity_paint_plaza_detail);
  }
}
