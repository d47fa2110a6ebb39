/*
 * Keeps a typed handle on the video player in the item_article_ui layout and makes that handle
 * either by inflating the layout or by attaching to a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.item_article_ui, and both bind
 * overloads end in the base class's bind with the same id. The shorter forms fill in
 * DataBindingUtil's default component.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.textvideo.R;
import xyz.doikki.videoplayer.player.VideoView;

public abstract class ItemArticleUiBinding extends ViewDataBinding {
  @NonNull
  public final VideoView vvCourse;

  /**
   * Callers get instances from inflate or bind. The constructor only hands the base-class state up
   * and keeps the player view, which cannot be reassigned.
   */
  protected ItemArticleUiBinding(Object _bindingComponent, View _root, int _localFieldCount, VideoView vvCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vvCourse = vvCourse;
  }

  @NonNull
  public static ItemArticleUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters, and it may be null.
    return ViewDataBinding.<ItemArticleUiBinding>inflateInternal(inflater, R.layout.item_article_ui, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArticleUiBinding>inflateInternal(inflater, R.layout.item_article_ui, null, false, component);
  }

  public static ItemArticleUiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleUiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemArticleUiBinding)bind(component, view, R.layout.item_article_ui);
  }
}
