/*
 * Declares the typed holder for the layout_guide_2 layout: one final field per view that has an
 * id, plus nested binding objects for the two included layouts. The static inflate methods build
 * the layout, and the bind methods wrap a root view that is already inflated. Each overload
 * without a component argument forwards to its sibling with DataBindingUtil's default component.
 * LayoutGuide2BindingImpl fills every field through the protected constructor.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.textvideo.R;

public abstract class LayoutGuide2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTextOperation;

  @NonNull
  public final ConstraintLayout clVideoContent;

  @NonNull
  public final TextView etTextContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final RelativeLayout reNext;

  @NonNull
  public final RecyclerView rvTextCase;

  /**
   * A binding for the included toolbar layout, not a View; reach that layout's views through it.
   * LayoutGuide2BindingImpl runs its pending bindings.
   */
  @NonNull
  public final IncludeToolbarTransparentRecordBinding toolbar;

  /**
   * Also a nested binding, for the included status layout, and it is refreshed together with
   * toolbar.
   */
  @NonNull
  public final IncludeTextVideoStatusBinding toolbarStatus;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvPaste;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextCaseTitle;

  /**
   * Only the subclass calls this, passing views it found by walking the inflated tree.
   * _localFieldCount is the number of observable slots the base class sets aside;
   * LayoutGuide2BindingImpl passes 2, one for each included binding.
   */
  protected LayoutGuide2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTextOperation, ConstraintLayout clVideoContent, TextView etTextContent,
      ImageView ivClose, NestedScrollView nsvMain, RelativeLayout reNext,
      RecyclerView rvTextCase, IncludeToolbarTransparentRecordBinding toolbar,
      IncludeTextVideoStatusBinding toolbarStatus, TextView tvClear, TextView tvContentCount,
      TextView tvPaste, TextView tvText, TextView tvTextCaseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTextOperation = clTextOperation;
    this.clVideoContent = clVideoContent;
    this.etTextContent = etTextContent;
    this.ivClose = ivClose;
    this.nsvMain = nsvMain;
    this.reNext = reNext;
    this.rvTextCase = rvTextCase;
    this.toolbar = toolbar;
    this.toolbarStatus = toolbarStatus;
    this.tvClear = tvClear;
    this.tvContentCount = tvContentCount;
    this.tvPaste = tvPaste;
    this.tvText = tvText;
    this.tvTextCaseTitle = tvTextCaseTitle;
  }

  /**
   * When root is given and attachToRoot is false, root only supplies layout parameters, and the
   * caller must add the returned root view itself.
   */
  @NonNull
  public static LayoutGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_guide_2 and returns the binding DataBindingUtil
    // made for it, cast to this type.
    return ViewDataBinding.<LayoutGuide2Binding>inflateInternal(inflater, R.layout.layout_guide_2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent, so its root gets no layout parameters from a
    // container and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGuide2Binding>inflateInternal(inflater, R.layout.layout_guide_2, null, false, component);
  }

  /**
   * view must be the root of an inflated layout_guide_2, since the layout id passed on decides
   * which binding class is built.
   */
  @NonNull
  public static LayoutGuide2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGuide2Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutGuide2Binding)bind(component, view, R.layout.layout_guide_2);
  }
}
