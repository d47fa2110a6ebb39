/*
 * Holds typed references to the views of layout_assistant_portrait and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.layout_assistant_portrait. Those calls
 * return an instance of a concrete subclass such as LayoutAssistantPortraitBindingImpl, which
 * hands the views it found to the protected constructor. The twenty view fields share five
 * position suffixes: Left1, Left, Center, Right and Right1. Each suffix has one ConstraintLayout,
 * two ImageViews and one MyAssistantVideoView. The layout declares no variables, so callers only
 * read these fields.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;
import com.sw.chatgpt.view.video.MyAssistantVideoView;

@SuppressWarnings("unused")
public abstract class LayoutAssistantPortraitBinding extends ViewDataBinding {
  /**
   * Typed as ImageView, like the iv* fields. Together the five cd* and five iv* fields give two
   * ImageViews per position suffix, so casting a cd* field to another view class fails.
   */
  @NonNull
  public final ImageView cdPortraitCenter;

  @NonNull
  public final ImageView cdPortraitLeft;

  @NonNull
  public final ImageView cdPortraitLeft1;

  @NonNull
  public final ImageView cdPortraitRight;

  @NonNull
  public final ImageView cdPortraitRight1;

  /**
   * One ConstraintLayout per position suffix. It is final and assigned once in the constructor, so
   * the reference stays fixed for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout clVideoCenter;

  @NonNull
  public final ConstraintLayout clVideoLeft;

  @NonNull
  public final ConstraintLayout clVideoLeft1;

  @NonNull
  public final ConstraintLayout clVideoRight;

  @NonNull
  public final ConstraintLayout clVideoRight1;

  @NonNull
  public final ImageView ivPortraitCenter;

  @NonNull
  public final ImageView ivPortraitLeft;

  @NonNull
  public final ImageView ivPortraitLeft1;

  @NonNull
  public final ImageView ivPortraitRight;

  @NonNull
  public final ImageView ivPortraitRight1;

  /**
   * The mvv* fields use the app's MyAssistantVideoView type, not the platform VideoView that
   * LayoutPortraitDefaultBinding uses.
   */
  @NonNull
  public final MyAssistantVideoView mvvPortraitCenter;

  @NonNull
  public final MyAssistantVideoView mvvPortraitLeft;

  @NonNull
  public final MyAssistantVideoView mvvPortraitLeft1;

  @NonNull
  public final MyAssistantVideoView mvvPortraitRight;

  @NonNull
  public final MyAssistantVideoView mvvPortraitRight1;

  /**
   * Views arrive in a fixed parameter order that the subclass must match argument by argument.
   * Many parameters share a type, so swapping two ImageViews, for example, still compiles but puts
   * the wrong view in a field.
   */
  protected LayoutAssistantPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cdPortraitCenter, ImageView cdPortraitLeft, ImageView cdPortraitLeft1,
      ImageView cdPortraitRight, ImageView cdPortraitRight1, ConstraintLayout clVideoCenter,
      ConstraintLayout clVideoLeft, ConstraintLayout clVideoLeft1, ConstraintLayout clVideoRight,
      ConstraintLayout clVideoRight1, ImageView ivPortraitCenter, ImageView ivPortraitLeft,
      ImageView ivPortraitLeft1, ImageView ivPortraitRight, ImageView ivPortraitRight1,
      MyAssistantVideoView mvvPortraitCenter, MyAssistantVideoView mvvPortraitLeft,
      MyAssistantVideoView mvvPortraitLeft1, MyAssistantVideoView mvvPortraitRight,
      MyAssistantVideoView mvvPortraitRight1) {
    // _localFieldCount is the number of observable fields the binding watches;
    // LayoutAssistantPortraitBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cdPortraitCenter = cdPortraitCenter;
    this.cdPortraitLeft = cdPortraitLeft;
    this.cdPortraitLeft1 = cdPortraitLeft1;
    this.cdPortraitRight = cdPortraitRight;
    this.cdPortraitRight1 = cdPortraitRight1;
    this.clVideoCenter = clVideoCenter;
    this.clVideoLeft = clVideoLeft;
    this.clVideoLeft1 = clVideoLeft1;
    this.clVideoRight = clVideoRight;
    this.clVideoRight1 = clVideoRight1;
    this.ivPortraitCenter = ivPortraitCenter;
    this.ivPortraitLeft = ivPortraitLeft;
    this.ivPortraitLeft1 = ivPortraitLeft1;
    this.ivPortraitRight = ivPortraitRight;
    this.ivPortraitRight1 = ivPortraitRight1;
    this.mvvPortraitCenter = mvvPortraitCenter;
    this.mvvPortraitLeft = mvvPortraitLeft;
    this.mvvPortraitLeft1 = mvvPortraitLeft1;
    this.mvvPortraitRight = mvvPortraitRight;
    this.mvvPortraitRight1 = mvvPortraitRight1;
  }

  /**
   * Uses the default binding component. root supplies the new view's layout params, and
   * attachToRoot decides whether the view is also added to root.
   */
  @NonNull
  public static LayoutAssistantPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAssistantPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding wrapped around the new root
    // view.
    return ViewDataBinding.<LayoutAssistantPortraitBinding>inflateInternal(inflater, R.layout.layout_assistant_portrait, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the returned root has no parent layout params and
   * stays detached until the caller adds it.
   */
  @NonNull
  public static LayoutAssistantPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAssistantPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAssistantPortraitBinding>inflateInternal(inflater, R.layout.layout_assistant_portrait, null, false, component);
  }

  /**
   * Binds a view already inflated from layout_assistant_portrait. If that view already carries a
   * binding, the library returns that binding instead of building another.
   */
  @NonNull
  public static LayoutAssistantPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAssistantPortraitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to construct for the view. The cast
    // holds because that id maps to a subclass of this type.
    return (LayoutAssistantPortraitBinding)bind(component, view, R.layout.layout_assistant_portrait);
  }
}
