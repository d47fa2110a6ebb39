/*
 * Exposes the views of the activity_edit_wish layout as typed fields: an EditText, two containers,
 * four TextViews and the binding of the included transparent toolbar. Static methods either
 * inflate that layout or bind a view that already holds it. Each path reaches ViewDataBinding,
 * which creates the concrete subclass that supplies these fields.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public abstract class ActivityEditWishBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEdit;

  @NonNull
  public final EditText etFunctionContent;

  @NonNull
  public final LinearLayout llSuccess;

  /**
   * A nested binding rather than a view: its own fields reach the included layout's views, and its
   * root is the included view.
   */
  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvSeeWishList;

  @NonNull
  public final TextView tvWishConfirm;

  @NonNull
  public final TextView tvWishRecord;

  /**
   * Called only by a subclass with views already located. All eight are stored as given, and the
   * four TextView arguments share a type, so a wrong argument order would still compile and put
   * views in the wrong fields.
   */
  protected ActivityEditWishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEdit, EditText etFunctionContent, LinearLayout llSuccess,
      IncludeToolbarTransparentBinding toolbar, TextView tvContinue, TextView tvSeeWishList,
      TextView tvWishConfirm, TextView tvWishRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEdit = clEdit;
    this.etFunctionContent = etFunctionContent;
    this.llSuccess = llSuccess;
    this.toolbar = toolbar;
    this.tvContinue = tvContinue;
    this.tvSeeWishList = tvSeeWishList;
    this.tvWishConfirm = tvWishConfirm;
    this.tvWishRecord = tvWishRecord;
  }

  @NonNull
  public static ActivityEditWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default DataBindingUtil component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_edit_wish under root; attachToRoot decides whether the new tree is added
    // to root or only sized by it.
    return ViewDataBinding.<ActivityEditWishBinding>inflateInternal(inflater, R.layout.activity_edit_wish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditWishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here, so the root view is created detached and without container layout params.
    return ViewDataBinding.<ActivityEditWishBinding>inflateInternal(inflater, R.layout.activity_edit_wish, null, false, component);
  }

  public static ActivityEditWishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditWishBinding bind(@NonNull View view, @Nullable Object component) {
    // Adopts a view already inflated from activity_edit_wish instead of inflating again.
    return (ActivityEditWishBinding)bind(component, view, R.layout.activity_edit_wish);
  }
}
