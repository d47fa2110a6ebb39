/*
 * Typed handle for activity_voice_update_portrait, exposing two text inputs, a portrait image, a
 * list and a confirm text as final fields set once in the constructor. Static inflate and bind
 * overloads pass this layout id to ViewDataBinding's inflateInternal or bind and return the result
 * as this type. Overloads without a component argument fill in DataBindingUtil's default component
 * and delegate to the ones marked @Deprecated. The subclass decides which mapped view goes into
 * each field.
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

/**
 * Each view field is final and assigned once in the constructor, so it keeps referring to the same
 * view for the binding's life.
 */
public abstract class ActivityVoiceUpdatePortraitBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputMemory;

  @NonNull
  public final EditText etInputRelation;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final RecyclerView rvVoiceList;

  @NonNull
  public final TextView tvUpdateConfirm;

  /**
   * Argument order is memory input, relation input, portrait image, list, confirm text. The two
   * EditText parameters share a type, so swapping them would compile but put each input in the
   * other's field.
   */
  protected ActivityVoiceUpdatePortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInputMemory, EditText etInputRelation, ImageView ivPortrait,
      RecyclerView rvVoiceList, TextView tvUpdateConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputMemory = etInputMemory;
    this.etInputRelation = etInputRelation;
    this.ivPortrait = ivPortrait;
    this.rvVoiceList = rvVoiceList;
    this.tvUpdateConfirm = tvUpdateConfirm;
  }

  /**
   * With a null root the view gets no parent layout params and is not attached; with a non-null
   * root, attachToRoot decides whether it is added.
   */
  @NonNull
  public static ActivityVoiceUpdatePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the inflation, handing the component object to inflateInternal as given and typing the
   * result through the explicit type argument.
   */
  @NonNull
  @Deprecated
  public static ActivityVoiceUpdatePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVoiceUpdatePortraitBinding>inflateInternal(inflater, R.layout.activity_voice_update_portrait, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving placement of the root view to the
   * caller.
   */
  @NonNull
  public static ActivityVoiceUpdatePortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceUpdatePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVoiceUpdatePortraitBinding>inflateInternal(inflater, R.layout.activity_voice_update_portrait, null, false, component);
  }

  /**
   * The view should be the root of an activity_voice_update_portrait layout, since the lookup and
   * the cast both rely on that layout id.
   */
  public static ActivityVoiceUpdatePortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoiceUpdatePortraitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVoiceUpdatePortraitBinding)bind(component, view, R.layout.activity_voice_update_portrait);
  }
}
