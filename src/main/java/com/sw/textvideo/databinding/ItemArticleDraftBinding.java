/*
 * Wraps the item_article_draft layout with a single final reference to its content TextView. The
 * binding is obtained by inflating the layout or by binding an already inflated view. The inflate
 * overloads lead to ViewDataBinding.inflateInternal and the bind overloads to the base bind, all
 * with R.layout.item_article_draft. DataBindingUtil's default component is used when none is
 * passed.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.textvideo.R;

public abstract class ItemArticleDraftBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * tvContent is set once here, after the base constructor receives the component, the root and
   * the local field count.
   */
  protected ItemArticleDraftBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  /**
   * Passing a parent with attachToRoot false applies that parent's layout parameters without
   * attaching, which leaves attachment to the caller.
   */
  @NonNull
  public static ItemArticleDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleDraftBinding>inflateInternal(inflater, R.layout.item_article_draft, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root carries no parent layout parameters.
   */
  @NonNull
  public static ItemArticleDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArticleDraftBinding>inflateInternal(inflater, R.layout.item_article_draft, null, false, component);
  }

  public static ItemArticleDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleDraftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding. The view should be the
    // root of item_article_draft.
    return (ItemArticleDraftBinding)bind(component, view, R.layout.item_article_draft);
  }
}
