/*
 * Exposes twelve views of layout_portrait_default_guide with the same field names, types and
 * constructor order as LayoutPortraitDefaultBinding. It is still a separate type, tied to its own
 * layout id. The fields share the suffixes Left, Center and Right, each with a CardView, a
 * ConstraintLayout, an ImageView and a platform VideoView. Every factory ends in inflateInternal
 * or bind with R.layout.layout_portrait_default_guide. The two classes only share ViewDataBinding
 * as a supertype, so an instance of one can't stand in for the other despite the matching fields.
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
public abstract class LayoutPortraitDefaultGuideBinding extends ViewDataBinding {
  /**
   * One CardView per position. It is final and set once in the constructor.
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
   * Platform VideoView, one per position suffix.
   */
  @NonNull
  public final VideoView vvPortraitCenter;

  @NonNull
  public final VideoView vvPortraitLeft;

  @NonNull
  public final VideoView vvPortraitRight;

  /**
   * The order is three CardViews, three ConstraintLayouts, three ImageViews, then three
   * VideoViews, each group listed as Center, Left, Right. Swapping same-typed arguments would
   * still compile but bind the wrong view.
   */
  protected LayoutPortraitDefaultGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cdCenter, CardView cdLeft, CardView cdRight,
      ConstraintLayout clVideoCenter, ConstraintLayout clVideoLeft, ConstraintLayout clVideoRight,
      ImageView ivPortraitCenter, ImageView ivPortraitLeft, ImageView ivPortraitRight,
      VideoView vvPortraitCenter, VideoView vvPortraitLeft, VideoView vvPortraitRight) {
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
   * root supplies layout params, and attachToRoot decides whether the new view is also added to
   * it.
   */
  @NonNull
  public static LayoutPortraitDefaultGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPortraitDefaultGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_portrait_default_guide. That id, not the default layout's id, makes
    // the library create this binding type.
    return ViewDataBinding.<LayoutPortraitDefaultGuideBinding>inflateInternal(inflater, R.layout.layout_portrait_default_guide, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attach, so the root comes back detached.
   */
  @NonNull
  public static LayoutPortraitDefaultGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPortraitDefaultGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPortraitDefaultGuideBinding>inflateInternal(inflater, R.layout.layout_portrait_default_guide, null, false, component);
  }

  /**
   * If the view already has a binding, that binding is returned instead of a new one.
   */
  @NonNull
  public static LayoutPortraitDefaultGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPortraitDefaultGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because this layout id maps to a subclass of this type.
    return (LayoutPortraitDefaultGuideBinding)bind(component, view, R.layout.layout_portrait_default_guide);
  }
}
