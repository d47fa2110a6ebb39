/*
 * Exposes the bonus record list layout's RecyclerView and its SmartRefreshLayout, along with the
 * ways to get a binding for R.layout.fragment_bonus_record_list. The constructor only stores the
 * two views a subclass passes in. The inflate overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * inflateInternal. bind wraps an already inflated view and casts it to this type.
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

public abstract class FragmentBonusRecordListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBonusRecord;

  @NonNull
  public final SmartRefreshLayout srlBonusRecord;

  /**
   * The list comes before the refresh layout in the arguments. Their distinct types mean a swapped
   * call does not compile.
   */
  protected FragmentBonusRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvBonusRecord, SmartRefreshLayout srlBonusRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBonusRecord = rvBonusRecord;
    this.srlBonusRecord = srlBonusRecord;
  }

  @NonNull
  public static FragmentBonusRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBonusRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when non-null, gives the layout params; with attachToRoot true, the view is also added
    // to it.
    return ViewDataBinding.<FragmentBonusRecordListBinding>inflateInternal(inflater, R.layout.fragment_bonus_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBonusRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBonusRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root's layout_ attributes are not
    // applied.
    return ViewDataBinding.<FragmentBonusRecordListBinding>inflateInternal(inflater, R.layout.fragment_bonus_record_list, null, false, component);
  }

  public static FragmentBonusRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBonusRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBonusRecordListBinding)bind(component, view, R.layout.fragment_bonus_record_list);
  }
}
