/*
 * Exposes twelve views of layout_portrait_default and static factories that inflate that layout or
 * bind to a view already inflated from it. The fields share three position suffixes: Left, Center
 * and Right. Each suffix has a CardView, a ConstraintLayout, an ImageView and a platform
 * VideoView. Every factory ends in inflateInternal or bind with R.layout.layout_portrait_default.
 * These calls produce a concrete subclass such as LayoutPortraitDefaultBindingImpl, which passes
 * the views it found to the protected constructor.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

@SuppressWarnings("unused")
public abstract class LayoutPortraitDefaultBinding extends ViewDataBinding {
  /**
   * Typed as CardView, unlike the cd* fields of LayoutAssistantPortraitBinding, which are
   * ImageViews.
   */
  @NonNull
  public final CardView cdCenter;

  @NonNull
  public final CardView cdLeft;

  @NonNull
  public final CardView cdRight;

  @NonNull
  public final ConstraintLayout clVideoCenter;

  @NonNull
  public final ConstraintLayout clVideoLeft;

  @NonNull
  public final ConstraintLayout clVideoRight;

  @NonNull
  public final ImageView ivPortraitCenter;

  @NonNull
  public final ImageView ivPortraitLeft;

  @NonNull
  public final ImageView ivPortraitRight;

  /**
   * Plain android.widget.VideoView, so callers work with the platform VideoView API directly.
   */
  @NonNull
  public final VideoView vvPortraitCenter;

  @NonNull
  public final VideoView vvPortraitLeft;

  @NonNull
  public final VideoView vvPortraitRight;

  /**
   * The order is CardViews, then ConstraintLayouts, ImageViews and VideoViews, each group listed
   * as Center, Left, Right. The subclass must follow this order exactly, because same-typed
   * arguments swapped would still compile.
   */
  protected LayoutPortraitDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cdCenter, CardView cdLeft, CardView cdRight, ConstraintLayout clVideoCenter,
      ConstraintLayout clVideoLeft, ConstraintLayout clVideoRight, ImageView ivPortraitCenter,
      ImageView ivPortraitLeft, ImageView ivPortraitRight, VideoView vvPortraitCenter,
      VideoView vvPortraitLeft, VideoView vvPortraitRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdCenter = cdCenter;
    this.cdLeft = cdLeft;
    this.cdRight = cdRight;
    this.clVideoCenter = clVideoCenter;
    this.clVideoLeft = clVideoLeft;
    this.clVideoRight = clVideoRight;
    this.ivPortraitCenter = ivPortraitCenter;
    this.ivPortraitLeft = ivPortraitLeft;
    this.ivPortraitRight = ivPortraitRight;
    this.vvPortraitCenter = vvPortraitCenter;
    this.vvPortraitLeft = vvPortraitLeft;
    this.vvPortraitRight = vvPortraitRight;
  }

  /**
   * root gives the new view its layout params, and attachToRoot adds the view to root when true.
   */
  @NonNull
  public static LayoutPortraitDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPortraitDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPortraitDefaultBinding>inflateInternal(inflater, R.layout.layout_portrait_default, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is detached and has no parent layout params.
   */
  @NonNull
  public static LayoutPortraitDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPortraitDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPortraitDefaultBinding>inflateInternal(inflater, R.layout.layout_portrait_default, null, false, component);
  }

  /**
   * If the view already has a binding attached, that binding is returned.
   */
  @NonNull
  public static LayoutPortraitDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPortraitDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the library creates. The cast holds because that
    // id maps to a subclass of this type.
    return (LayoutPortraitDefaultBinding)bind(component, view, R.layout.layout_portrait_default);
  }
}
