/*
 * Declares the portrait update screen binding, with fields for three text inputs, an image view,
 * two lists and three text views, plus factories that inflate or bind the portrait update layout.
 * None of the fields is an included layout's binding, so each is a plain view taken straight from
 * the inflated tree. Overloads without a component argument use the default binding component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.chatgpt.R;

public abstract class ActivityUpdatePortraitBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputAddress;

  @NonNull
  public final EditText etInputMemory;

  @NonNull
  public final EditText etInputRelation;

  @NonNull
  public final ImageView ivAddPic;

  @NonNull
  public final RecyclerView rvVoiceListFemale;

  @NonNull
  public final RecyclerView rvVoiceListMale;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvUpdateConfirm;

  protected ActivityUpdatePortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInputAddress, EditText etInputMemory,
      EditText etInputRelation, ImageView ivAddPic, RecyclerView rvVoiceListFemale,
      RecyclerView rvVoiceListMale, TextView tvFemale, TextView tvMale, TextView tvUpdateConfirm) {
    // The subclass passes 0 here, as it observes no objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputAddress = etInputAddress;
    this.etInputMemory = etInputMemory;
    this.etInputRelation = etInputRelation;
    this.ivAddPic = ivAddPic;
    this.rvVoiceListFemale = rvVoiceListFemale;
    this.rvVoiceListMale = rvVoiceListMale;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvUpdateConfirm = tvUpdateConfirm;
  }

  @NonNull
  public static ActivityUpdatePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated layout; the tree is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityUpdatePortraitBinding>inflateInternal(inflater, R.layout.activity_update_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdatePortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given: the tree comes back detached and the caller adds it.
    return ViewDataBinding.<ActivityUpdatePortraitBinding>inflateInternal(inflater, R.layout.activity_update_portrait, null, false, component);
  }

  public static ActivityUpdatePortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatePortraitBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivityUpdatePortraitBinding)bind(component, view, R.layout.activity_update_portrait);
  }
}
