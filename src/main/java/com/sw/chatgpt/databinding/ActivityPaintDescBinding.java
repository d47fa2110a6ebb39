/*
 * Holds final, typed references to the views of the activity_paint_desc layout: two RecyclerViews
 * and four TextViews. A subclass supplies them through the protected constructor. The static
 * inflate and bind overloads end in ViewDataBinding with R.layout.activity_paint_desc.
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
import androidx.recyclerview.widget.RecyclerView;

import com.sw.chatgpt.R;

public abstract class ActivityPaintDescBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTab1;

  @NonNull
  public final RecyclerView rvTab3;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvRandom;

  @NonNull
  public final TextView tvSend;

  /**
   * The four TextView parameters share a type, so the caller's argument order alone decides which
   * view lands in which field.
   */
  protected ActivityPaintDescBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTab1, RecyclerView rvTab3, TextView tvFlag, TextView tvMsg, TextView tvRandom,
      TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTab1 = rvTab1;
    this.rvTab3 = rvTab3;
    this.tvFlag = tvFlag;
    this.tvMsg = tvMsg;
    this.tvRandom = tvRandom;
    this.tvSend = tvSend;
  }

  @NonNull
  public static ActivityPaintDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityPaintDescBinding>inflateInternal(inflater, R.layout.activity_paint_desc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaintDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaintDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPaintDescBinding>inflateInternal(inflater, R.layout.activity_paint_desc, null, false, component);
  }

  public static ActivityPaintDescBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaintDescBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the cast relies on the view coming from
    // activity_paint_desc.
    return (ActivityPaintDescBinding)bind(component, view, R.layout.activity_paint_desc);
  }
}
