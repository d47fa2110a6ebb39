/*
 * Holds typed references to the views of the activity_video_result layout: several
 * ConstraintLayout groups, two RelativeLayout containers, an SVGAImageView, a VideoView from the
 * doikki video player library, title and value text pairs, and the included toolbar binding. The
 * static inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap a view already inflated from it. The shorter forms pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms that take a component. The
 * constructor stores whatever views a subclass passes and does no lookup of its own, so matching
 * layout ids to fields is left to that subclass.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.sw.chatgpt.R;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class ActivityVideoResultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clShowFail;

  @NonNull
  public final ConstraintLayout clShowSvga;

  @NonNull
  public final ConstraintLayout clVideoInfo;

  @NonNull
  public final ImageView ivPaintFail;

  @NonNull
  public final RelativeLayout rlAgain;

  @NonNull
  public final RelativeLayout rlSaveLocation;

  /**
   * Kept as its concrete svgaplayer type so callers reach its own API without a cast.
   */
  @NonNull
  public final SVGAImageView svgaTop;

  /**
   * Binding of the included toolbar layout, not a view; the toolbar's views are reached through
   * its fields.
   */
  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvAgain;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateTimeTitle;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationTitle;

  @NonNull
  public final TextView tvPaintFail;

  @NonNull
  public final TextView tvPaintResultProcess;

  @NonNull
  public final TextView tvSaveLocation;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSizeTitle;

  @NonNull
  public final TextView tvTemplate;

  @NonNull
  public final TextView tvTemplateTitle;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipTime;

  @NonNull
  public final TextView tvTipTitle;

  /**
   * Declared as the player library's VideoView, so its player API is available directly from the
   * binding.
   */
  @NonNull
  public final VideoView vvCourse;

  /**
   * Parameters arrive in alphabetical field order, from clBottom to vvCourse, and a subclass has
   * to pass its located views in that order since they are matched by position; _localFieldCount
   * tells the base class how many observable local fields to track.
   */
  protected ActivityVideoResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout clInfo, ConstraintLayout clShowFail,
      ConstraintLayout clShowSvga, ConstraintLayout clVideoInfo, ImageView ivPaintFail,
      RelativeLayout rlAgain, RelativeLayout rlSaveLocation, SVGAImageView svgaTop,
      IncludeToolbarTransparentBinding toolbar, TextView tvAgain, TextView tvCreateTime,
      TextView tvCreateTimeTitle, TextView tvDuration, TextView tvDurationTitle,
      TextView tvPaintFail, TextView tvPaintResultProcess, TextView tvSaveLocation, TextView tvSize,
      TextView tvSizeTitle, TextView tvTemplate, TextView tvTemplateTitle, TextView tvTip,
      TextView tvTipTime, TextView tvTipTitle, VideoView vvCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clInfo = clInfo;
    this.clShowFail = clShowFail;
    this.clShowSvga = clShowSvga;
    this.clVideoInfo = clVideoInfo;
    this.ivPaintFail = ivPaintFail;
    this.rlAgain = rlAgain;
    this.rlSaveLocation = rlSaveLocation;
    this.svgaTop = svgaTop;
    this.toolbar = toolbar;
    this.tvAgain = tvAgain;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeTitle = tvCreateTimeTitle;
    this.tvDuration = tvDuration;
    this.tvDurationTitle = tvDurationTitle;
    this.tvPaintFail = tvPaintFail;
    this.tvPaintResultProcess = tvPaintResultProcess;
    this.tvSaveLocation = tvSaveLocation;
    this.tvSize = tvSize;
    this.tvSizeTitle = tvSizeTitle;
    this.tvTemplate = tvTemplate;
    this.tvTemplateTitle = tvTemplateTitle;
    this.tvTip = tvTip;
    this.tvTipTime = tvTipTime;
    this.tvTipTitle = tvTipTitle;
    this.vvCourse = vvCourse;
  }

  @NonNull
  public static ActivityVideoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; with attachToRoot true the inflated view is added to root,
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoResultBinding>inflateInternal(inflater, R.layout.activity_video_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoResultBinding>inflateInternal(inflater, R.layout.activity_video_result, null, false, component);
  }

  public static ActivityVideoResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the activity_video_result layout id, hence
    // the cast; view must be that layout's root.
    return (ActivityVideoResultBinding)bind(component, view, R.layout.activity_video_result);
  }
}
