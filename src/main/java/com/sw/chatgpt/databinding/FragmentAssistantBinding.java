/*
 * Declares the assistant fragment's eight named views as public final fields, along with the ways
 * to get an instance for R.layout.fragment_assistant. A concrete subclass supplies the views
 * through the constructor, which only stores them, so every field stays fixed for the binding's
 * lifetime. The inflate overloads without a component fill in DataBindingUtil's default component
 * and forward to the deprecated overloads that call inflateInternal. bind wraps a view that was
 * already inflated from this layout.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sw.chatgpt.R;
import com.sw.chatgpt.view.CarouselRecyclerView;
import com.sw.chatgpt.view.flow.FloatingFeedBackView;

public abstract class FragmentAssistantBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final CarouselRecyclerView crvPaintAssistant;

  @NonNull
  public final FloatingFeedBackView fvCreateCharacter;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvPaintAssistantConfirm;

  @NonNull
  public final TextView tvPaintAssistantDesc;

  @NonNull
  public final ViewPager2 viewPagerAssistant;

  /**
   * Arguments arrive in field-name order, not layout order, and each view must go in its matching
   * position. The two TextView parameters are easy to swap, because the compiler cannot tell them
   * apart.
   */
  protected FragmentAssistantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, CarouselRecyclerView crvPaintAssistant,
      FloatingFeedBackView fvCreateCharacter, ImageView ivSearch, TabLayout tabLayout,
      TextView tvPaintAssistantConfirm, TextView tvPaintAssistantDesc,
      ViewPager2 viewPagerAssistant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.crvPaintAssistant = crvPaintAssistant;
    this.fvCreateCharacter = fvCreateCharacter;
    this.ivSearch = ivSearch;
    this.tabLayout = tabLayout;
    this.tvPaintAssistantConfirm = tvPaintAssistantConfirm;
    this.tvPaintAssistantDesc = tvPaintAssistantDesc;
    this.viewPagerAssistant = viewPagerAssistant;
  }

  @NonNull
  public static FragmentAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params when non-null; with attachToRoot true, the new view is also
    // added to it.
    return ViewDataBinding.<FragmentAssistantBinding>inflateInternal(inflater, R.layout.fragment_assistant, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so layout_ attributes on the layout's root are not applied.
    return ViewDataBinding.<FragmentAssistantBinding>inflateInternal(inflater, R.layout.fragment_assistant, null, false, component);
  }

  public static FragmentAssistantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssistantBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAssistantBinding)bind(component, view, R.layout.fragment_assistant);
  }
}
