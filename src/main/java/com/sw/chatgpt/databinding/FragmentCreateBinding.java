/*
 * Holds typed references to the views of R.layout.fragment_create: an AppBarLayout, two
 * ConstraintLayouts, two ImageViews, three SVGAImageViews, a TabLayout, a TextView and a
 * ViewPager2. The static inflate overloads end in inflateInternal with that layout id, and the
 * bind overloads end in the base bind. The subclass matched to the layout then locates the views
 * and passes them to the protected constructor.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.sw.chatgpt.R;

public abstract class FragmentCreateBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clCreateTop;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivCreateTitle;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final SVGAImageView svgaCreateAiAlbum;

  @NonNull
  public final SVGAImageView svgaCreateAiPaint;

  @NonNull
  public final SVGAImageView svgaCreateAiVideo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCreateMy;

  @NonNull
  public final ViewPager2 viewPagerCreate;

  /**
   * Each parameter is stored in the like-named final field. The two ConstraintLayouts, the two
   * ImageViews and the three SVGAImageViews share types, so their order must match the subclass's
   * call exactly.
   */
  protected FragmentCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout clCreateTop, ConstraintLayout clTop,
      ImageView ivCreateTitle, ImageView ivSearch, SVGAImageView svgaCreateAiAlbum,
      SVGAImageView svgaCreateAiPaint, SVGAImageView svgaCreateAiVideo, TabLayout tabLayout,
      TextView tvCreateMy, ViewPager2 viewPagerCreate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clCreateTop = clCreateTop;
    this.clTop = clTop;
    this.ivCreateTitle = ivCreateTitle;
    this.ivSearch = ivSearch;
    this.svgaCreateAiAlbum = svgaCreateAiAlbum;
    this.svgaCreateAiPaint = svgaCreateAiPaint;
    this.svgaCreateAiVideo = svgaCreateAiVideo;
    this.tabLayout = tabLayout;
    this.tvCreateMy = tvCreateMy;
    this.viewPagerCreate = viewPagerCreate;
  }

  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, and the deprecated four-argument overload performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated tree is added to root. root may be null, in which case
    // nothing is attached.
    return ViewDataBinding.<FragmentCreateBinding>inflateInternal(inflater, R.layout.fragment_create, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout with no parent, so the returned tree is detached.
    return ViewDataBinding.<FragmentCreateBinding>inflateInternal(inflater, R.layout.fragment_create, null, false, component);
  }

  public static FragmentCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by the fragment_create layout id and casts it to this type, so
    // view should be that layout's root.
    return (FragmentCreateBinding)bind(component, view, R.layout.fragment_create);
  }
}
