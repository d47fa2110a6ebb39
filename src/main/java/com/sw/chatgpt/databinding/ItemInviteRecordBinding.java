/*
 * Abstract binding for the invite record item layout. It exposes an icon ImageView and name, date
 * and status TextViews as public final fields, which the subclass constructor fills. The static
 * inflate and bind overloads resolve R.layout.item_invite_record through ViewDataBinding, using
 * DataBindingUtil's default component when none is given.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public abstract class ItemInviteRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Parameters come in field-name order, not in layout order, so the subclass must pass each view
   * in the matching position.
   */
  protected ItemInviteRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvDate, TextView tvName, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false only borrows root's layout params.
    return ViewDataBinding.<ItemInviteRecordBinding>inflateInternal(inflater, R.layout.item_invite_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInviteRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInviteRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent until the caller adds it.
    return ViewDataBinding.<ItemInviteRecordBinding>inflateInternal(inflater, R.layout.item_invite_record, null, false, component);
  }

  public static ItemInviteRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInviteRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_invite_record.
    return (ItemInviteRecordBinding)bind(component, view, R.layout.item_invite_record);
  }
}
