/*
 * Abstract binding for the portrait preparation layout, exposing a TextView named tvConfirm and a
 * VideoWheelView named vwvPortrait. Static factories either inflate the layout or bind an already
 * inflated view, and each ends in ViewDataBinding with the layout id. The subclass constructor
 * supplies the two views it found in the view tree.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;
import com.sw.chatgpt.view.video.VideoWheelView;

public abstract class ActivityPrepareCreatePortraitBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final VideoWheelView vwvPortrait;

  /**
   * tvConfirm comes before vwvPortrait here, and the subclass must pass its casts in that same
   * order or each field receives the wrong view.
   */
  protected ActivityPrepareCreatePortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvConfirm, VideoWheelView vwvPortrait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.vwvPortrait = vwvPortrait;
  }

  @NonNull
  public static ActivityPrepareCreatePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrepareCreatePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the given parent; when attachToRoot is true the inflated view is
    // also added to root.
    return ViewDataBinding.<ActivityPrepareCreatePortraitBinding>inflateInternal(inflater, R.layout.activity_prepare_create_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrepareCreatePortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrepareCreatePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<ActivityPrepareCreatePortraitBinding>inflateInternal(inflater, R.layout.activity_prepare_create_portrait, null, false, component);
  }

  public static ActivityPrepareCreatePortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrepareCreatePortraitBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view tree from this layout; no new views are inflated.
    return (ActivityPrepareCreatePortraitBinding)bind(component, view, R.layout.activity_prepare_create_portrait);
  }
}
