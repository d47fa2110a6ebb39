/*
 * Exposes the views of fragment_index: eight ConstraintLayouts, two ImageViews, an SVGA view, a
 * RelativeLayout and a TextView for opening VIP, a RecyclerView, a report label and a top padding
 * frame. Each inflate overload ends in inflateInternal with this layout id, and each bind overload
 * casts the base bind result for an existing tree. The constructor then stores all sixteen views
 * in final fields that stay fixed for the binding's life.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.sw.textvideo.R;

public abstract class FragmentIndexBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIndexArticleChanged;

  @NonNull
  public final ConstraintLayout clIndexArticleXin;

  @NonNull
  public final ConstraintLayout clIndexCourse;

  @NonNull
  public final ConstraintLayout clIndexCreate;

  @NonNull
  public final ConstraintLayout clIndexGushi;

  @NonNull
  public final ConstraintLayout clIndexVideoScript;

  @NonNull
  public final ConstraintLayout clIndexVideoZibian;

  @NonNull
  public final ConstraintLayout clIndexWenzhang;

  @NonNull
  public final FrameLayout flTopPadding;

  @NonNull
  public final ImageView ivAiPaint;

  @NonNull
  public final ImageView ivArticleVideo;

  /**
   * SVGAImageView from the svgaplayer library, although named like an ImageView; its own methods
   * are reachable without a cast.
   */
  @NonNull
  public final SVGAImageView ivSvga;

  @NonNull
  public final RelativeLayout rlIndexOpenVip;

  @NonNull
  public final RecyclerView rvIndexCase;

  @NonNull
  public final TextView tvIndexOpenVip;

  @NonNull
  public final TextView tvReport;

  /**
   * The eight ConstraintLayout parameters come first, in alphabetical order of field name. Any two
   * can be swapped without a compile error, which would leave fields pointing at the wrong
   * containers.
   */
  protected FragmentIndexBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clIndexArticleChanged, ConstraintLayout clIndexArticleXin, ConstraintLayout clIndexCourse, ConstraintLayout clIndexCreate, ConstraintLayout clIndexGushi, ConstraintLayout clIndexVideoScript, ConstraintLayout clIndexVideoZibian, ConstraintLayout clIndexWenzhang, FrameLayout flTopPadding, ImageView ivAiPaint, ImageView ivArticleVideo, SVGAImageView ivSvga, RelativeLayout rlIndexOpenVip, RecyclerView rvIndexCase, TextView tvIndexOpenVip, TextView tvReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIndexArticleChanged = clIndexArticleChanged;
    this.clIndexArticleXin = clIndexArticleXin;
    this.clIndexCourse = clIndexCourse;
    this.clIndexCreate = clIndexCreate;
    this.clIndexGushi = clIndexGushi;
    this.clIndexVideoScript = clIndexVideoScript;
    this.clIndexVideoZibian = clIndexVideoZibian;
    this.clIndexWenzhang = clIndexWenzhang;
    this.flTopPadding = flTopPadding;
    this.ivAiPaint = ivAiPaint;
    this.ivArticleVideo = ivArticleVideo;
    this.ivSvga = ivSvga;
    this.rlIndexOpenVip = rlIndexOpenVip;
    this.rvIndexCase = rvIndexCase;
    this.tvIndexOpenVip = tvIndexOpenVip;
    this.tvReport = tvReport;
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers can avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the inflated tree is
    // added to root immediately.
    return ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must place the returned root itself.
    return ViewDataBinding.<FragmentIndexBinding>inflateInternal(inflater, R.layout.fragment_index, null, false, component);
  }

  public static FragmentIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding made for fragment_index.
    return (FragmentIndexBinding)bind(component, view, R.layout.fragment_index);
  }
}
