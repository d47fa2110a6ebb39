/*
 * Typed handle for activity_wish_list. It exposes a SmartRefreshLayout, a RecyclerView and the
 * binding of an included transparent toolbar layout, all as final fields set once in the
 * constructor. The toolbar field is itself a binding, not a view, so its own views are reached
 * through it. Static inflate and bind overloads pass this layout id to ViewDataBinding and return
 * the result as this type. The forms without a component use DataBindingUtil's default component
 * and delegate to the @Deprecated ones.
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

public abstract class ActivityWishListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvWishList;

  /**
   * A nested binding for the included toolbar layout, so callers reach its views through this
   * object rather than directly.
   */
  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  /**
   * The subclass passes the refresh layout, the list and the toolbar binding it built from its
   * mapped array; this constructor only stores them.
   */
  protected ActivityWishListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RecyclerView rvWishList,
      IncludeToolbarTransparentBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvWishList = rvWishList;
    this.toolbar = toolbar;
  }

  /**
   * A non-null root with attachToRoot true adds the new view to root; a null root leaves it
   * detached with no parent layout params.
   */
  @NonNull
  public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWishListBinding>inflateInternal(inflater, R.layout.activity_wish_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must place the returned root.
   */
  @NonNull
  public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWishListBinding>inflateInternal(inflater, R.layout.activity_wish_list, null, false, component);
  }

  /**
   * The view should be the root of an activity_wish_list layout, since the lookup and the cast use
   * that layout id.
   */
  public static ActivityWishListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWishListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWishListBinding)bind(component, view, R.layout.activity_wish_list);
  }
}
