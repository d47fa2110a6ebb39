/*
 * Wraps fragment_article: a padding frame, an SVGA animation view, a RecyclerView, a label for
 * more drafts and a MarqueeView from the sunfusheng marqueeview library. Inflate overloads pass
 * this layout id to inflateInternal, and bind overloads cast the base bind result for an existing
 * view. In both cases the constructor sets the five final fields.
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

import com.opensource.svgaplayer.SVGAImageView;
import com.sunfusheng.marqueeview.MarqueeView;
import com.sw.textvideo.R;

public abstract class FragmentArticleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPadding;

  /**
   * Declared as SVGAImageView from the svgaplayer library although named like an ImageView, so its
   * library-specific methods are available directly.
   */
  @NonNull
  public final SVGAImageView ivBgArticleAdd;

  @NonNull
  public final RecyclerView rvArticleDrafts;

  @NonNull
  public final TextView tvArticleDraftsMore;

  /**
   * Typed as MarqueeView despite the tv prefix, so calls on it use that library's API rather than
   * TextView's.
   */
  @NonNull
  public final MarqueeView tvElipezz;

  protected FragmentArticleBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flPadding, SVGAImageView ivBgArticleAdd, RecyclerView rvArticleDrafts, TextView tvArticleDraftsMore, MarqueeView tvElipezz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flPadding = flPadding;
    this.ivBgArticleAdd = ivBgArticleAdd;
    this.rvArticleDrafts = rvArticleDrafts;
    this.tvArticleDraftsMore = tvArticleDraftsMore;
    this.tvElipezz = tvElipezz;
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is optional; with attachToRoot true the new tree is added to it, otherwise root only
    // shapes the layout parameters.
    return ViewDataBinding.<FragmentArticleBinding>inflateInternal(inflater, R.layout.fragment_article, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentArticleBinding>inflateInternal(inflater, R.layout.fragment_article, null, false, component);
  }

  public static FragmentArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result for fragment_article; the cast holds only for a binding of this
    // layout.
    return (FragmentArticleBinding)bind(component, view, R.layout.fragment_article);
  }
}
