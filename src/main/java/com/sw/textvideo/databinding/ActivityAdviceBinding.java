/*
 * Typed access to the activity_advice layout: the constructor keeps five view references, and the
 * static methods either inflate that layout or wrap a view tree already built from it. New views
 * go through ViewDataBinding.inflateInternal and existing ones through bind. Each overload without
 * a component argument fills in DataBindingUtil's default.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.textvideo.R;

public abstract class ActivityAdviceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etNumContent;

  @NonNull
  public final RecyclerView rvUploadHead;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContentNum;

  /**
   * The class is abstract and this constructor is protected, so only a subclass calls it; each
   * view argument is stored unchanged.
   */
  protected ActivityAdviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContent, EditText etNumContent, RecyclerView rvUploadHead, TextView tvConfirm, TextView tvContentNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etNumContent = etNumContent;
    this.rvUploadHead = rvUploadHead;
    this.tvConfirm = tvConfirm;
    this.tvContentNum = tvContentNum;
  }

  @NonNull
  public static ActivityAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the inflated tree; the tree is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdviceBinding>inflateInternal(inflater, R.layout.activity_advice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's own layout_ params are dropped and the caller must add the
    // returned root view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAdviceBinding>inflateInternal(inflater, R.layout.activity_advice, null, false, component);
  }

  public static ActivityAdviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_advice tree, since the lookup is made
    // by that layout id.
    return (ActivityAdviceBinding)bind(component, view, R.layout.activity_advice);
  }
}
