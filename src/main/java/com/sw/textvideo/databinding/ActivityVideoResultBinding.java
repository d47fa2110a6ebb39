/*
 * Exposes every view of the activity_video_result layout that carries an id. These are the
 * containers that are shown or hidden, a video view, an SVGA animation view, a failure image and
 * text, labelled value text views, two action rows and the included toolbar binding. The factories
 * either inflate the layout through ViewDataBinding.inflateInternal or wrap an existing root with
 * bind. Both routes build the concrete subclass, whose constructor assigns all twenty-six fields
 * once.
 */
package com.sw.textvideo.databinding;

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
import com.sw.textvideo.R;

import xyz.doikki.videoplayer.player.VideoView;

@SuppressWarnings("unchecked")
public abstract class ActivityVideoResultBinding extends ViewDataBinding {
  /**
   * The five ConstraintLayout fields are section containers, and the fields are declared in
   * alphabetical order rather than in their order in the layout.
   */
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
   * svgaTop is typed as SVGAImageView from the svgaplayer library, so the layout element must be
   * that class for the cast in the subclass to succeed.
   */
  @NonNull
  public final SVGAImageView svgaTop;

  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvAgain;

  /**
   * The text views come in title and value pairs, such as tvCreateTimeTitle and tvCreateTime; each
   * member of a pair is a separate view and field.
   */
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
   * vvCourse is a VideoView from the doikki videoplayer library, the same type used by the detail
   * layout.
   */
  @NonNull
  public final VideoView vvCourse;

  protected ActivityVideoResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, ConstraintLayout clInfo, ConstraintLayout clShowFail,
      ConstraintLayout clShowSvga, ConstraintLayout clVideoInfo, ImageView ivPaintFail,
      RelativeLayout rlAgain, RelativeLayout rlSaveLocation, SVGAImageView svgaTop,
      IncludeToolbarTransparentBinding toolbar, TextView tvAgain, TextView tvCreateTime,
      TextView tvCreateTimeTitle, TextView tvDuration, TextView tvDurationTitle,
      TextView tvPaintFail, TextView tvPaintResultProcess, TextView tvSaveLocation, TextView tvSize,
      TextView tvSizeTitle, TextView tvTemplate, TextView tvTemplateTitle, TextView tvTip,
      TextView tvTipTime, TextView tvTipTitle, VideoView vvCourse) {
    // The base class gets the component, root and observable field count first, and only then are
    // the twenty-six references stored.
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
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<ActivityVideoResultBinding>inflateInternal(inflater, R.layout.activity_video_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root is detached, so the caller must add it to a window or parent.
    return ViewDataBinding.<ActivityVideoResultBinding>inflateInternal(inflater, R.layout.activity_video_result, null, false, component);
  }

  public static ActivityVideoResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_video_result, or the library will not produce this
    // binding type.
    return (ActivityVideoResultBinding)bind(component, view, R.layout.activity_video_result);
  }
}
