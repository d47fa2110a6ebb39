/*
 * Abstract binding for the search layout that exposes its sixteen views, among them a search
 * EditText, four RecyclerViews, a MyFlowLayout and the included transparent toolbar held as a
 * nested binding. Static factories either inflate the layout or bind an existing view tree, and
 * each passes the layout id to ViewDataBinding. The subclass constructor supplies every view in
 * the same order as the fields.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.chatgpt.R;
import com.sw.chatgpt.view.flow.MyFlowLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor from the mapped view tree; only references are
   * held, with no data or adapters attached here.
   */
  @NonNull
  public final ConstraintLayout clHistoryLayout;

  @NonNull
  public final ConstraintLayout clSearchResult;

  @NonNull
  public final TextView emptySearchData;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivSearchHistoryDelete;

  /**
   * rvAssistant, rvCreate, rvHot and rvTool are four separate RecyclerViews.
   */
  @NonNull
  public final RecyclerView rvAssistant;

  @NonNull
  public final RecyclerView rvCreate;

  @NonNull
  public final RecyclerView rvHot;

  @NonNull
  public final RecyclerView rvTool;

  /**
   * Custom flow layout from the app's own view package, held as a plain reference.
   */
  @NonNull
  public final MyFlowLayout searchHistoryFlowLayout;

  @NonNull
  public final NestedScrollView svSearchBeforeLayout;

  /**
   * A nested binding rather than a view: the toolbar's own views are reached through this object,
   * and its rebinding is driven by the subclass.
   */
  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchAssistantTip;

  @NonNull
  public final TextView tvSearchCreateTip;

  @NonNull
  public final TextView tvSearchToolTip;

  /**
   * The sixteen views are taken in name order, clHistoryLayout through tvSearchToolTip, and the
   * subclass must pass its casts in exactly that order.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHistoryLayout, ConstraintLayout clSearchResult, TextView emptySearchData,
      EditText etSearch, ImageView ivSearchHistoryDelete, RecyclerView rvAssistant,
      RecyclerView rvCreate, RecyclerView rvHot, RecyclerView rvTool,
      MyFlowLayout searchHistoryFlowLayout, NestedScrollView svSearchBeforeLayout,
      IncludeToolbarTransparentBinding toolbar, TextView tvSearch, TextView tvSearchAssistantTip,
      TextView tvSearchCreateTip, TextView tvSearchToolTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHistoryLayout = clHistoryLayout;
    this.clSearchResult = clSearchResult;
    this.emptySearchData = emptySearchData;
    this.etSearch = etSearch;
    this.ivSearchHistoryDelete = ivSearchHistoryDelete;
    this.rvAssistant = rvAssistant;
    this.rvCreate = rvCreate;
    this.rvHot = rvHot;
    this.rvTool = rvTool;
    this.searchHistoryFlowLayout = searchHistoryFlowLayout;
    this.svSearchBeforeLayout = svSearchBeforeLayout;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
    this.tvSearchAssistantTip = tvSearchAssistantTip;
    this.tvSearchCreateTip = tvSearchCreateTip;
    this.tvSearchToolTip = tvSearchToolTip;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_search and returns its binding; attachToRoot decides whether the view is
    // added to root or root only supplies layout parameters.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from this layout and casts the result to this type.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
