/*
 * Holds the views of activity_vip_show: the ImageViews ivUserIcon and vipTypePpicture, five
 * TextViews and the ConstraintLayout clNoPay. All inflate overloads end in inflateInternal with
 * this layout id, and bind wraps a view tree already inflated from that layout. Both paths fill
 * the eight final fields once through the constructor.
 */
package com.sw.textvideo.databinding;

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

import com.sw.textvideo.R;

public abstract class ActivityVipShowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNoPay;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final TextView tvNoPay;

  @NonNull
  public final TextView tvScoreRecord;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserScore;

  @NonNull
  public final TextView tvVipStatus;

  /**
   * A second ImageView alongside ivUserIcon; because the two share a type, only the field name
   * tells callers which one they are using.
   */
  @NonNull
  public final ImageView vipTypePpicture;

  /**
   * Arguments follow the field names alphabetically; the five TextViews in a row can be swapped
   * without a compile error.
   */
  protected ActivityVipShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNoPay, ImageView ivUserIcon, TextView tvNoPay, TextView tvScoreRecord, TextView tvUserName, TextView tvUserScore, TextView tvVipStatus, ImageView vipTypePpicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNoPay = clNoPay;
    this.ivUserIcon = ivUserIcon;
    this.tvNoPay = tvNoPay;
    this.tvScoreRecord = tvScoreRecord;
    this.tvUserName = tvUserName;
    this.tvUserScore = tvUserScore;
    this.tvVipStatus = tvVipStatus;
    this.vipTypePpicture = vipTypePpicture;
  }

  @NonNull
  public static ActivityVipShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so ordinary callers never pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVipShowBinding>inflateInternal(inflater, R.layout.activity_vip_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipShowBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipShowBinding>inflateInternal(inflater, R.layout.activity_vip_show, null, false, component);
  }

  public static ActivityVipShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes the binding found for activity_vip_show is of this class.
    return (ActivityVipShowBinding)bind(component, view, R.layout.activity_vip_show);
  }
}
