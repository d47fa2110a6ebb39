/*
 * Exposes the views of the activity_create_character layout as typed fields: two EditTexts, the
 * included transparent toolbar binding, and a confirm TextView. It provides static factories that
 * inflate the layout or build a binding over an existing view of it. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_create_character, and both bind overloads
 * end in the base class bind for that id.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public abstract class ActivityCreateCharacterBinding extends ViewDataBinding {
  /**
   * Bound from slot 3 of the mapped tree, the view with id et_input_ask.
   */
  @NonNull
  public final EditText etInputAsk;

  /**
   * Bound from slot 2, the view with id et_input_name.
   */
  @NonNull
  public final EditText etInputName;

  /**
   * Holds the included layout's binding object rather than a View.
   */
  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvCreateCharacterConfirm;

  /**
   * Subclasses supply the four views already found in the tree; _localFieldCount sets how many
   * observable slots the base class keeps.
   */
  protected ActivityCreateCharacterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etInputAsk, EditText etInputName,
      IncludeToolbarTransparentBinding toolbar, TextView tvCreateCharacterConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputAsk = etInputAsk;
    this.etInputName = etInputName;
    this.toolbar = toolbar;
    this.tvCreateCharacterConfirm = tvCreateCharacterConfirm;
  }

  @NonNull
  public static ActivityCreateCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null until one is installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot keeps LayoutInflater's meaning: true adds the new tree to root, and false
    // borrows only its layout parameters.
    return ViewDataBinding.<ActivityCreateCharacterBinding>inflateInternal(inflater, R.layout.activity_create_character, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateCharacterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateCharacterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is detached.
    return ViewDataBinding.<ActivityCreateCharacterBinding>inflateInternal(inflater, R.layout.activity_create_character, null, false, component);
  }

  public static ActivityCreateCharacterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateCharacterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on R.layout.activity_create_character mapping to this binding type.
    return (ActivityCreateCharacterBinding)bind(component, view, R.layout.activity_create_character);
  }
}
