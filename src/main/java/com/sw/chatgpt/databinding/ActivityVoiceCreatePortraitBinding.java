/*
 * Typed handle for activity_voice_create_portrait. It exposes two text inputs, an image, a list
 * and a confirm text as final fields that the constructor sets once. Static inflate and bind
 * methods resolve the layout through ViewDataBinding with this layout id. The overloads without a
 * component pass DataBindingUtil's default component to the @Deprecated ones, which do the work.
 * The subclass decides which mapped view fills each field.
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
 * Each view field is assigned exactly once in the constructor and cannot change afterwards, so it
 * refers to the same view for the life of the binding.
 */
public abstract class ActivityVoiceCreatePortraitBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputMemory;

  @NonNull
  public final EditText etInputRelation;

  @NonNull
  public final ImageView ivAddPic;

  @NonNull
  public final RecyclerView rvVoiceList;

  @NonNull
  public final TextView tvCreateConfirm;

  /**
   * Arguments arrive in a fixed order: memory input, relation input, image, list, confirm text.
   * Swapping the two EditText arguments would still compile but would put each input in the
   * other's field.
   */
  protected ActivityVoiceCreatePortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInputMemory, EditText etInputRelation, ImageView ivAddPic,
      RecyclerView rvVoiceList, TextView tvCreateConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputMemory = etInputMemory;
    this.etInputRelation = etInputRelation;
    this.ivAddPic = ivAddPic;
    this.rvVoiceList = rvVoiceList;
    this.tvCreateConfirm = tvCreateConfirm;
  }

  /**
   * With attachToRoot false the root parameter only supplies layout params and the view stays
   * detached; with a null root it gets no parent params at all.
   */
  @NonNull
  public static ActivityVoiceCreatePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the inflation; the component object is handed to inflateInternal unchanged, and the
   * result is typed by the explicit type argument.
   */
  @NonNull
  @Deprecated
  public static ActivityVoiceCreatePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVoiceCreatePortraitBinding>inflateInternal(inflater, R.layout.activity_voice_create_portrait, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root
   * view.
   */
  @NonNull
  public static ActivityVoiceCreatePortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceCreatePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVoiceCreatePortraitBinding>inflateInternal(inflater, R.layout.activity_voice_create_portrait, null, false, component);
  }

  /**
   * Expects the root of an activity_voice_create_portrait layout, since the lookup uses that
   * layout id and the result is cast to this type.
   */
  public static ActivityVoiceCreatePortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoiceCreatePortraitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVoiceCreatePortraitBinding)bind(component, view, R.layout.activity_voice_create_portrait);
  }
}
