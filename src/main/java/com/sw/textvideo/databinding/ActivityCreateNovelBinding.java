/*
 * Holds typed references to the views of the activity_create_novel layout and offers static
 * factories that either inflate that layout or bind to a view already inflated from it. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_create_novel,
 * and each bind overload ends in the base bind with the same id, so every factory returns this
 * type. All fields are final and set once by the protected constructor, which a subclass calls
 * after resolving the views. The toolbar is the binding of an included layout rather than a plain
 * view.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding;
import com.sw.textvideo.R;

/**
 * Abstract; ActivityCreateNovelBindingImpl is a concrete subclass that passes the resolved views
 * in this constructor's parameter order.
 */
public abstract class ActivityCreateNovelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clNum;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etNumContent;

  /**
   * A binding for the included transparent toolbar rather than a View; the toolbar's own views are
   * reached through it.
   */
  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvContentSymbol;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNumTitle;

  @NonNull
  public final TextView tvTip;

  /**
   * _localFieldCount goes to ViewDataBinding to size its table of observed fields, and the
   * subclass passes 1. Parameter order matters, because the subclass supplies views by position.
   */
  protected ActivityCreateNovelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ConstraintLayout clNum, EditText etContent, EditText etNumContent,
      IncludeToolbarTransparentBinding toolbar, TextView tvConfirm, TextView tvContentNum,
      TextView tvContentSymbol, TextView tvContentTitle, TextView tvDelete, TextView tvNumTitle,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clNum = clNum;
    this.etContent = etContent;
    this.etNumContent = etNumContent;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvContentNum = tvContentNum;
    this.tvContentSymbol = tvContentSymbol;
    this.tvContentTitle = tvContentTitle;
    this.tvDelete = tvDelete;
    this.tvNumTitle = tvNumTitle;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityCreateNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, and root may be null.
    return ViewDataBinding.<ActivityCreateNovelBinding>inflateInternal(inflater, R.layout.activity_create_novel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateNovelBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant without a parent; the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so nothing is attached.
    return ViewDataBinding.<ActivityCreateNovelBinding>inflateInternal(inflater, R.layout.activity_create_novel, null, false, component);
  }

  @NonNull
  public static ActivityCreateNovelBinding bind(@NonNull View view) {
    // Binds to a view that already exists instead of inflating; it must come from
    // activity_create_novel.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateNovelBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given the layout id, and its result is cast to this type.
    return (ActivityCreateNovelBinding)bind(component, view, R.layout.activity_create_novel);
  }
}
