/*
 * Declares the two views of fragment_invite_record_list, a SmartRefreshLayout and a RecyclerView,
 * along with the static calls that inflate or bind that layout. Each call path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_invite_record_list and casts the result. Overloads without a component use
 * DataBindingUtil's default. The protected constructor is the only place the final fields are set.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sw.chatgpt.R;

public abstract class FragmentInviteRecordListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvInvitedRecord;

  @NonNull
  public final SmartRefreshLayout srlInviteRecord;

  /**
   * The subclass passes the RecyclerView first and the refresh layout second, which matches this
   * parameter order rather than the order of its mapped slots.
   */
  protected FragmentInviteRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvInvitedRecord, SmartRefreshLayout srlInviteRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvInvitedRecord = rvInvitedRecord;
    this.srlInviteRecord = srlInviteRecord;
  }

  @NonNull
  public static FragmentInviteRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through, so attaching is left to the caller.
    return ViewDataBinding.<FragmentInviteRecordListBinding>inflateInternal(inflater, R.layout.fragment_invite_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment leave the inflated view detached.
    return ViewDataBinding.<FragmentInviteRecordListBinding>inflateInternal(inflater, R.layout.fragment_invite_record_list, null, false, component);
  }

  public static FragmentInviteRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInviteRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses this layout's id, so the lookup resolves to a binding of this type before the cast.
    return (FragmentInviteRecordListBinding)bind(component, view, R.layout.fragment_invite_record_list);
  }
}
