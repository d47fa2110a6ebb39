/*
 * Declares the character list screen's typed view fields and its static factories. Each inflate
 * overload loads activity_character_list through ViewDataBinding.inflateInternal. The bind
 * overloads wrap an already inflated view tree of that layout. Overloads without a component fall
 * back to DataBindingUtil's default component.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.chatgpt.R;

public abstract class ActivityCharacterListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDefinitionCharacter;

  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvCreateCharacter;

  @NonNull
  public final TextView tvSearch;

  /**
   * Only the implementing class calls this, passing views taken from the mapped layout;
   * _localFieldCount tells the base class how many observed fields to track.
   */
  protected ActivityCharacterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDefinitionCharacter, IncludeToolbarTransparentBinding toolbar,
      TextView tvCreateCharacter, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDefinitionCharacter = rvDefinitionCharacter;
    this.toolbar = toolbar;
    this.tvCreateCharacter = tvCreateCharacter;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityCharacterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCharacterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; otherwise it
    // is returned unattached.
    return ViewDataBinding.<ActivityCharacterListBinding>inflateInternal(inflater, R.layout.activity_character_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCharacterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCharacterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the view is created detached, with no layout params from a
    // parent.
    return ViewDataBinding.<ActivityCharacterListBinding>inflateInternal(inflater, R.layout.activity_character_list, null, false, component);
  }

  public static ActivityCharacterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCharacterListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which class to build from the given view; the result
    // is cast to this type.
    return (ActivityCharacterListBinding)bind(component, view, R.layout.activity_character_list);
  }
}
