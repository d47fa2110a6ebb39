/*
 * Wraps fragment_article_new, holding a padding frame, a RecyclerView, a TextView named tvCaogao
 * and a MarqueeView. It shares flPadding, rvArticleDrafts and tvElipezz with the fragment_article
 * binding but has no SVGA view and no tvArticleDraftsMore. Inflation goes through inflateInternal
 * with this layout id, binding goes through a cast of the base bind, and the constructor fills the
 * four final fields.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sunfusheng.marqueeview.MarqueeView;
import com.sw.textvideo.R;

public abstract class FragmentArticleNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPadding;

  @NonNull
  public final RecyclerView rvArticleDrafts;

  @NonNull
  public final TextView tvCaogao;

  /**
   * Kept as the sunfusheng MarqueeView, matching the field of the same name in the
   * fragment_article binding.
   */
  @NonNull
  public final MarqueeView tvElipezz;

  protected FragmentArticleNewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flPadding, RecyclerView rvArticleDrafts, TextView tvCaogao, MarqueeView tvElipezz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPadding = flPadding;
    this.rvArticleDrafts = rvArticleDrafts;
    this.tvCaogao = tvCaogao;
    this.tvElipezz = tvElipezz;
  }

  @NonNull
  public static FragmentArticleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated explicit-component overload with DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArticleNewBinding>inflateInternal(inflater, R.layout.fragment_article_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArticleNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the tree with no parent and does not attach it; the caller must add the root to a
    // container.
    return ViewDataBinding.<FragmentArticleNewBinding>inflateInternal(inflater, R.layout.fragment_article_new, null, false, component);
  }

  public static FragmentArticleNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArticleNewBinding bind(@NonNull View view, @Nullable Object component) {
    // A cast of the base bind result, valid only for a binding made for fragment_article_new.
    return (FragmentArticleNewBinding)bind(component, view, R.layout.fragment_article_new);
  }
}
