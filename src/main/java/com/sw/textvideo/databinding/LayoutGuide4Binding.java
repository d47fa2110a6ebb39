/*
 * Declares the typed holder for layout_guide_4: final fields for every view with an id, plus
 * nested bindings for an included toolbar layout and an included status layout. The inflate
 * methods build the layout, and the bind methods wrap a root that is already inflated. Overloads
 * without a component argument forward to their siblings with DataBindingUtil's default component.
 * LayoutGuide4BindingImpl supplies every field through the protected constructor, in the parameter
 * order declared there.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.textvideo.R;

public abstract class LayoutGuide4Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTextOperation;

  @NonNull
  public final ConstraintLayout clVideoContent;

  @NonNull
  public final ConstraintLayout clVideoContentConfirm;

  /**
   * Typed as TextView; any text handling on this field is limited to what TextView offers.
   */
  @NonNull
  public final TextView etTextContent;

  @NonNull
  public final FrameLayout flPadding;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout reNext;

  @NonNull
  public final RecyclerView rvTextCase;

  /**
   * A nested binding for the included score toolbar, not a View, and a different binding class
   * from the toolbar in layout_guide_2. Its views are reached through it.
   */
  @NonNull
  public final IncludeToolbarTransparentScoreBinding toolbar;

  /**
   * A nested binding for the status layout, the same class that layout_guide_2 includes.
   */
  @NonNull
  public final IncludeTextVideoStatusBinding toolbarStatus;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvNeedIntegral;

  @NonNull
  public final TextView tvPaste;

  @NonNull
  public final TextView tvSensitiveWordTest;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextCaseTitle;

  @NonNull
  public final TextView tvVideoContentConfirm;

  @NonNull
  public final TextView tvWordReplace;

  /**
   * Only the subclass calls this, with views resolved from the inflated tree. _localFieldCount is
   * 2 there, one observable slot for each included binding. All references are stored once and
   * never change.
   */
  protected LayoutGuide4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTextOperation, ConstraintLayout clVideoContent,
      ConstraintLayout clVideoContentConfirm, TextView etTextContent, FrameLayout flPadding,
      ImageView ivClose, RelativeLayout reNext, RecyclerView rvTextCase,
      IncludeToolbarTransparentScoreBinding toolbar, IncludeTextVideoStatusBinding toolbarStatus,
      TextView tvClear, TextView tvContentCount, TextView tvNeedIntegral, TextView tvPaste,
      TextView tvSensitiveWordTest, TextView tvText, TextView tvTextCaseTitle,
      TextView tvVideoContentConfirm, TextView tvWordReplace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTextOperation = clTextOperation;
    this.clVideoContent = clVideoContent;
    this.clVideoContentConfirm = clVideoContentConfirm;
    this.etTextContent = etTextContent;
    this.flPadding = flPadding;
    this.ivClose = ivClose;
    this.reNext = reNext;
    this.rvTextCase = rvTextCase;
    this.toolbar = toolbar;
    this.toolbarStatus = toolbarStatus;
    this.tvClear = tvClear;
    this.tvContentCount = tvContentCount;
    this.tvNeedIntegral = tvNeedIntegral;
    this.tvPaste = tvPaste;
    this.tvSensitiveWordTest = tvSensitiveWordTest;
    this.tvText = tvText;
    this.tvTextCaseTitle = tvTextCaseTitle;
    this.tvVideoContentConfirm = tvVideoContentConfirm;
    this.tvWordReplace = tvWordReplace;
  }

  @NonNull
  public static LayoutGuide4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGuide4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_guide_4 and returns the binding DataBindingUtil
    // made for it.
    return ViewDataBinding.<LayoutGuide4Binding>inflateInternal(inflater, R.layout.layout_guide_4, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGuide4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGuide4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<LayoutGuide4Binding>inflateInternal(inflater, R.layout.layout_guide_4, null, false, component);
  }

  @NonNull
  public static LayoutGuide4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGuide4Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a layout_guide_4 inflation, because that layout id selects the
    // binding built.
    return (LayoutGuide4Binding)bind(component, view, R.layout.layout_guide_4);
  }
}
