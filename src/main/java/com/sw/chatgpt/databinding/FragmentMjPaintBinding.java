/*
 * Declares the twelve view references of the fragment_mj_paint layout and the static calls that
 * inflate or bind it. The inflate and bind overloads each end in ViewDataBinding with
 * R.layout.fragment_mj_paint and cast the result to this type, filling in DataBindingUtil's
 * default component when none is given. The fields are final and set once, by the protected
 * constructor, which the concrete subclass calls with the views it found.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sw.chatgpt.R;

public abstract class FragmentMjPaintBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCharacterToPaintDesc;

  @NonNull
  public final LinearLayout llSkeletonContent;

  @NonNull
  public final RecyclerView rvPaintDescExample;

  @NonNull
  public final RecyclerView rvPaintSize;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCharacterToPaintDiscBuild;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPaintConfirm;

  @NonNull
  public final TextView tvPaintFreeVip;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvShowTextNum;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Twelve views arrive in alphabetical field order, and the subclass reorders its slot array to
   * fit. For example, llSkeletonContent is the second argument but comes from slot 7.
   */
  protected FragmentMjPaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCharacterToPaintDesc, LinearLayout llSkeletonContent,
      RecyclerView rvPaintDescExample, RecyclerView rvPaintSize, TabLayout tabLayout,
      TextView tvCharacterToPaintDiscBuild, TextView tvDelete, TextView tvPaintConfirm,
      TextView tvPaintFreeVip, TextView tvRefresh, TextView tvShowTextNum, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCharacterToPaintDesc = etCharacterToPaintDesc;
    this.llSkeletonContent = llSkeletonContent;
    this.rvPaintDescExample = rvPaintDescExample;
    this.rvPaintSize = rvPaintSize;
    this.tabLayout = tabLayout;
    this.tvCharacterToPaintDiscBuild = tvCharacterToPaintDiscBuild;
    this.tvDelete = tvDelete;
    this.tvPaintConfirm = tvPaintConfirm;
    this.tvPaintFreeVip = tvPaintFreeVip;
    this.tvRefresh = tvRefresh;
    this.tvShowTextNum = tvShowTextNum;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMjPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is only used for layout parameters and the new view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMjPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMjPaintBinding>inflateInternal(inflater, R.layout.fragment_mj_paint, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMjPaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMjPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout attributes on the layout's root view have no parent to be
    // resolved against.
    return ViewDataBinding.<FragmentMjPaintBinding>inflateInternal(inflater, R.layout.fragment_mj_paint, null, false, component);
  }

  public static FragmentMjPaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMjPaintBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by this layout id, so view is expected to be the root of a
    // fragment_mj_paint inflation.
    return (FragmentMjPaintBinding)bind(component, view, R.layout.fragment_mj_paint);
  }
}
