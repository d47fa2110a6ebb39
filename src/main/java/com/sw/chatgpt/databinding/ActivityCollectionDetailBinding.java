/*
 * Declares the collection detail screen's typed views (an answer image, four text views and the
 * included toolbar) and the static factories for them. The inflate overloads each end in
 * ViewDataBinding.inflateInternal with activity_collection_detail. The bind overloads wrap a view
 * tree already inflated from that layout. Overloads that take no component supply
 * DataBindingUtil's default component.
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

public abstract class ActivityCollectionDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCreateShowAnswer;

  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvCreateShowAnswer;

  @NonNull
  public final TextView tvCreateShowCopy;

  @NonNull
  public final TextView tvCreateShowQuestion;

  @NonNull
  public final TextView tvCreateShowType;

  /**
   * Called only by an implementing class, which passes the views it took from the mapped layout;
   * _localFieldCount sizes the base class's observed-field table.
   */
  protected ActivityCollectionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCreateShowAnswer, IncludeToolbarTransparentBinding toolbar,
      TextView tvCreateShowAnswer, TextView tvCreateShowCopy, TextView tvCreateShowQuestion,
      TextView tvCreateShowType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCreateShowAnswer = ivCreateShowAnswer;
    this.toolbar = toolbar;
    this.tvCreateShowAnswer = tvCreateShowAnswer;
    this.tvCreateShowCopy = tvCreateShowCopy;
    this.tvCreateShowQuestion = tvCreateShowQuestion;
    this.tvCreateShowType = tvCreateShowType;
  }

  @NonNull
  public static ActivityCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the view to root only when root is non-null; with a null root the new tree
    // is returned detached.
    return ViewDataBinding.<ActivityCollectionDetailBinding>inflateInternal(inflater, R.layout.activity_collection_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCollectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the parentless overload using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the view is detached and receives no layout params from a
    // parent.
    return ViewDataBinding.<ActivityCollectionDetailBinding>inflateInternal(inflater, R.layout.activity_collection_detail, null, false, component);
  }

  public static ActivityCollectionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Gives the lookup the layout id so the binding is built for activity_collection_detail over
    // this view, then casts it to this type.
    return (ActivityCollectionDetailBinding)bind(component, view, R.layout.activity_collection_detail);
  }
}
