/*
 * Gives typed access to the single RecyclerView in the fragment_music_list layout, obtained either
 * by inflating that layout or by binding an existing view. The inflate and bind overloads that are
 * not deprecated supply DataBindingUtil's default component and delegate to the deprecated ones.
 * Those call the ViewDataBinding helpers with R.layout.fragment_music_list.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.textvideo.R;

public abstract class FragmentMusicListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * rvList is assigned once here and is final, so every holder of this binding sees the same list
   * view.
   */
  protected FragmentMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMusicListBinding>inflateInternal(inflater, R.layout.fragment_music_list, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static FragmentMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMusicListBinding>inflateInternal(inflater, R.layout.fragment_music_list, null, false, component);
  }

  public static FragmentMusicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMusicListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_music_list and casts the base ViewDataBinding
    // result to this type.
    return (FragmentMusicListBinding)bind(component, view, R.layout.fragment_music_list);
  }
}
