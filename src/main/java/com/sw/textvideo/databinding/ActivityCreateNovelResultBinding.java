/*
 * Holds typed references to the views of the activity_create_novel_result layout: a scroll view,
 * the included toolbar binding and ten text views. The static factories either inflate that layout
 * or bind an existing view. Every inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.activity_create_novel_result, and every bind overload reaches the base bind with the
 * same id, so the returned object is always cast to this type. The protected constructor assigns
 * each final field once, in parameter order, after the superclass has stored the component and
 * root.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding;
import com.sw.textvideo.R;

/**
 * Abstract; the concrete ActivityCreateNovelResultBindingImpl resolves the views and passes them
 * in to the constructor.
 */
public abstract class ActivityCreateNovelResultBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nsvMain;

  /**
   * The binding of the included transparent toolbar layout rather than a View.
   */
  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentSymbol;

  @NonNull
  public final TextView tvContentTitle;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultSymbol;

  @NonNull
  public final TextView tvResultTitle;

  @NonNull
  public final TextView tvWordCount;

  /**
   * Parameters are positional, so a subclass must supply the views in exactly this order.
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityCreateNovelResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView nsvMain, IncludeToolbarTransparentBinding toolbar,
      TextView tvAppName, TextView tvConfirm, TextView tvContent, TextView tvContentSymbol,
      TextView tvContentTitle, TextView tvCopy, TextView tvResult, TextView tvResultSymbol,
      TextView tvResultTitle, TextView tvWordCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nsvMain = nsvMain;
    this.toolbar = toolbar;
    this.tvAppName = tvAppName;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvContentSymbol = tvContentSymbol;
    this.tvContentTitle = tvContentTitle;
    this.tvCopy = tvCopy;
    this.tvResult = tvResult;
    this.tvResultSymbol = tvResultSymbol;
    this.tvResultTitle = tvResultTitle;
    this.tvWordCount = tvWordCount;
  }

  @NonNull
  public static ActivityCreateNovelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateNovelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the result is added to root; root may be null.
    return ViewDataBinding.<ActivityCreateNovelResultBinding>inflateInternal(inflater, R.layout.activity_create_novel_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateNovelResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant without a parent that inflates with a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateNovelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivityCreateNovelResultBinding>inflateInternal(inflater, R.layout.activity_create_novel_result, null, false, component);
  }

  @NonNull
  public static ActivityCreateNovelResultBinding bind(@NonNull View view) {
    // For a view already inflated from activity_create_novel_result; it does not inflate again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateNovelResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind receives the layout id, and its result is cast to this type.
    return (ActivityCreateNovelResultBinding)bind(component, view, R.layout.activity_create_novel_result);
  }
}
