/*
 * Holds direct references to the views of the fragment_mine layout and creates them either by
 * inflating that layout or by attaching to a view tree inflated elsewhere. Every inflate and bind
 * overload ends in a ViewDataBinding helper with R.layout.fragment_mine, so the view fields are
 * filled once in the constructor and never reassigned. The overloads without a component argument
 * fetch DataBindingUtil's default component and forward to the deprecated overloads that take one.
 * This keeps the choice of component in one place.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.sw.textvideo.R;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMineOpenVip;

  @NonNull
  public final FrameLayout flPadding;

  @NonNull
  public final ImageView ivCustomerService;

  @NonNull
  public final ImageView ivMineHead;

  /**
   * Animation view from the SVGA player library rather than a plain ImageView, so callers drive it
   * through that library's API.
   */
  @NonNull
  public final SVGAImageView ivSvga;

  @NonNull
  public final TextView tvMineAboutUs;

  @NonNull
  public final TextView tvMineComplaintSuggestion;

  @NonNull
  public final TextView tvMineIntegral;

  @NonNull
  public final TextView tvMineIntegralTitle;

  @NonNull
  public final TextView tvMineName;

  @NonNull
  public final TextView tvMineOnlineServer;

  @NonNull
  public final TextView tvMinePicture;

  @NonNull
  public final TextView tvMinePictureTitle;

  @NonNull
  public final TextView tvMinePrivacyPolicy;

  @NonNull
  public final TextView tvMineUserAgreement;

  @NonNull
  public final TextView tvMineUserId;

  @NonNull
  public final TextView tvMineUserInfo;

  @NonNull
  public final TextView tvMineVideo;

  @NonNull
  public final TextView tvMineVideoTitle;

  @NonNull
  public final TextView tvMineVipAgreement;

  /**
   * Receives views already located in the inflated tree. The first three arguments configure the
   * ViewDataBinding base, and each view goes into a final field so its reference stays fixed for
   * the life of this binding. Most parameters share the TextView type, so passing them in the
   * wrong order would still compile but would swap views.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clMineOpenVip, FrameLayout flPadding, ImageView ivCustomerService, ImageView ivMineHead, SVGAImageView ivSvga, TextView tvMineAboutUs, TextView tvMineComplaintSuggestion, TextView tvMineIntegral, TextView tvMineIntegralTitle, TextView tvMineName, TextView tvMineOnlineServer, TextView tvMinePicture, TextView tvMinePictureTitle, TextView tvMinePrivacyPolicy, TextView tvMineUserAgreement, TextView tvMineUserId, TextView tvMineUserInfo, TextView tvMineVideo, TextView tvMineVideoTitle, TextView tvMineVipAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMineOpenVip = clMineOpenVip;
    this.flPadding = flPadding;
    this.ivCustomerService = ivCustomerService;
    this.ivMineHead = ivMineHead;
    this.ivSvga = ivSvga;
    this.tvMineAboutUs = tvMineAboutUs;
    this.tvMineComplaintSuggestion = tvMineComplaintSuggestion;
    this.tvMineIntegral = tvMineIntegral;
    this.tvMineIntegralTitle = tvMineIntegralTitle;
    this.tvMineName = tvMineName;
    this.tvMineOnlineServer = tvMineOnlineServer;
    this.tvMinePicture = tvMinePicture;
    this.tvMinePictureTitle = tvMinePictureTitle;
    this.tvMinePrivacyPolicy = tvMinePrivacyPolicy;
    this.tvMineUserAgreement = tvMineUserAgreement;
    this.tvMineUserId = tvMineUserId;
    this.tvMineUserInfo = tvMineUserInfo;
    this.tvMineVideo = tvMineVideo;
    this.tvMineVideoTitle = tvMineVideoTitle;
    this.tvMineVipAgreement = tvMineVipAgreement;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters for the inflated root view.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_mine under the given root and returns the binding for its
    // root view.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the layout's root gets no parent layout parameters and stays detached
   * until the caller adds it to a container.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * For a view that was already inflated; the view should be the root of fragment_mine so that the
   * binding matches this layout.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which is why the result is cast to this type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
