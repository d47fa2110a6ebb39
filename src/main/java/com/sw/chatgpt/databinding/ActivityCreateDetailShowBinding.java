/*
 * Gives typed access to the views of activity_create_detail_show: a ConstraintLayout, a
 * NestedScrollView, a FlexibleRichTextView, eight TextViews and the binding of an included
 * toolbar. Static factories inflate that layout or attach to an existing tree. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding with R.layout.activity_create_detail_show. A concrete subclass fills the final
 * fields through the protected constructor.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daquexian.flexiblerichtextview.FlexibleRichTextView;
import com.sw.chatgpt.R;

public abstract class ActivityCreateDetailShowBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCreateShow;

  @NonNull
  public final NestedScrollView nsvMain;

  /**
   * A view from the flexiblerichtextview library. The subclass casts the mapped view to this
   * class, so the layout must declare that class at this id.
   */
  @NonNull
  public final FlexibleRichTextView rtvCreateShowContent;

  /**
   * A binding object for the included toolbar, not a View; its own fields reach the toolbar's
   * views.
   */
  @NonNull
  public final IncludeToolbarMultipleSelectBinding toolbar;

  @NonNull
  public final TextView tvCreateChangeOutputType;

  @NonNull
  public final TextView tvCreateShowContent;

  @NonNull
  public final TextView tvCreateShowCopy;

  @NonNull
  public final TextView tvCreateShowNum;

  @NonNull
  public final TextView tvCreateShowRebuild;

  @NonNull
  public final TextView tvCreateShowShare;

  @NonNull
  public final TextView tvCreateShowTitleContent;

  @NonNull
  public final TextView tvCreateShowType;

  /**
   * Parameters follow alphabetical field order. Eight are TextView, so passing two of them swapped
   * still compiles but fills the wrong fields.
   */
  protected ActivityCreateDetailShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCreateShow, NestedScrollView nsvMain,
      FlexibleRichTextView rtvCreateShowContent, IncludeToolbarMultipleSelectBinding toolbar,
      TextView tvCreateChangeOutputType, TextView tvCreateShowContent, TextView tvCreateShowCopy,
      TextView tvCreateShowNum, TextView tvCreateShowRebuild, TextView tvCreateShowShare,
      TextView tvCreateShowTitleContent, TextView tvCreateShowType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCreateShow = clCreateShow;
    this.nsvMain = nsvMain;
    this.rtvCreateShowContent = rtvCreateShowContent;
    this.toolbar = toolbar;
    this.tvCreateChangeOutputType = tvCreateChangeOutputType;
    this.tvCreateShowContent = tvCreateShowContent;
    this.tvCreateShowCopy = tvCreateShowCopy;
    this.tvCreateShowNum = tvCreateShowNum;
    this.tvCreateShowRebuild = tvCreateShowRebuild;
    this.tvCreateShowShare = tvCreateShowShare;
    this.tvCreateShowTitleContent = tvCreateShowTitleContent;
    this.tvCreateShowType = tvCreateShowType;
  }

  @NonNull
  public static ActivityCreateDetailShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateDetailShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateDetailShowBinding>inflateInternal(inflater, R.layout.activity_create_detail_show, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateDetailShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateDetailShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ActivityCreateDetailShowBinding>inflateInternal(inflater, R.layout.activity_create_detail_show, null, false, component);
  }

  public static ActivityCreateDetailShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateDetailShowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a tree already inflated from activity_create_detail_show; the result is cast to this
    // type.
    return (ActivityCreateDetailShowBinding)bind(component, view, R.layout.activity_create_detail_show);
  }
}
