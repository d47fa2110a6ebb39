/*
 * Exposes the two views of layout_marquee_item, an ImageView and a TextView. It also offers static
 * factories that inflate that layout or bind to a view already inflated from it. Every factory
 * ends in inflateInternal or bind with R.layout.layout_marquee_item. These calls produce a
 * concrete subclass such as LayoutMarqueeItemBindingImpl, which passes the views it found to the
 * protected constructor.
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

@SuppressWarnings("unused")
public abstract class LayoutMarqueeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMarqueeIcon;

  @NonNull
  public final TextView tvMarqueeContent;

  /**
   * The two views arrive as icon first, then text. The subclass must pass them in that order.
   */
  protected LayoutMarqueeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMarqueeIcon, TextView tvMarqueeContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMarqueeIcon = ivMarqueeIcon;
    this.tvMarqueeContent = tvMarqueeContent;
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the new view is also added to
   * it.
   */
  @NonNull
  public static LayoutMarqueeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMarqueeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMarqueeItemBinding>inflateInternal(inflater, R.layout.layout_marquee_item, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attach, so the returned root is detached and has no parent layout
   * params.
   */
  @NonNull
  public static LayoutMarqueeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMarqueeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMarqueeItemBinding>inflateInternal(inflater, R.layout.layout_marquee_item, null, false, component);
  }

  /**
   * For a view already inflated from layout_marquee_item. A view that already has a binding gets
   * that same binding back.
   */
  @NonNull
  public static LayoutMarqueeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMarqueeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the library creates, and the cast relies on it.
    return (LayoutMarqueeItemBinding)bind(component, view, R.layout.layout_marquee_item);
  }
}
