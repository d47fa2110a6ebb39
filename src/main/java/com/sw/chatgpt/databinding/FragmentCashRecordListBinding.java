/*
 * Holds typed references to the two views of R.layout.fragment_cash_record_list, a RecyclerView
 * and a SmartRefreshLayout, and offers static factories that either inflate that layout or wrap a
 * view that is already inflated. Every inflate overload ends in inflateInternal with that layout
 * id, and every bind overload ends in the base bind. The subclass matched to the layout then finds
 * the views and passes them to the protected constructor.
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

public abstract class FragmentCashRecordListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCashRecord;

  @NonNull
  public final SmartRefreshLayout srlCashRecord;

  /**
   * The views are stored in final fields, so a binding never points at a different view after
   * construction.
   */
  protected FragmentCashRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCashRecord, SmartRefreshLayout srlCashRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCashRecord = rvCashRecord;
    this.srlCashRecord = srlCashRecord;
  }

  @NonNull
  public static FragmentCashRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which may be null, and lets the four-argument overload
    // do the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCashRecordListBinding>inflateInternal(inflater, R.layout.fragment_cash_record_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCashRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the inflated tree comes back unattached.
    return ViewDataBinding.<FragmentCashRecordListBinding>inflateInternal(inflater, R.layout.fragment_cash_record_list, null, false, component);
  }

  public static FragmentCashRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind resolves the binding from the fragment_cash_record_list layout
    // id, so view should be the root of that layout.
    return (FragmentCashRecordListBinding)bind(component, view, R.layout.fragment_cash_record_list);
  }
}
