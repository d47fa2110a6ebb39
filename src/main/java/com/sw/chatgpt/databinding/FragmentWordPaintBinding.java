/*
 * Holds typed, final references to the views of the fragment_word_paint layout, so callers reach
 * each view as a field instead of looking it up by id. A caller gets an instance in one of two
 * ways: the static inflate methods build a new view tree from the layout, and bind wraps a view
 * tree that already exists. Every path ends in a ViewDataBinding helper that is given
 * R.layout.fragment_word_paint. The constructor is protected, so instances come from a concrete
 * subclass such as FragmentWordPaintBindingImpl, which passes each view already cast to its
 * field's type.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.chatgpt.R;

public abstract class FragmentWordPaintBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and, being final, keeps pointing at the
   * same view for the life of this binding.
   */
  @NonNull
  public final ConstraintLayout clCharacterToPaintDesc;

  @NonNull
  public final ConstraintLayout clCharactersToPicture;

  @NonNull
  public final ConstraintLayout clExample;

  @NonNull
  public final EditText etCharacterToPaintDesc;

  /**
   * Three RecyclerViews follow, which is why views must not be swapped by type alone.
   */
  @NonNull
  public final RecyclerView rvPaintDescExample;

  @NonNull
  public final RecyclerView rvPaintSize;

  @NonNull
  public final RecyclerView rvPaintStyle;

  @NonNull
  public final TextView tvCharacterToPaintDisc;

  @NonNull
  public final TextView tvCharacterToPaintDiscBuild;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPaintConfirm;

  @NonNull
  public final TextView tvPaintDescExample;

  @NonNull
  public final TextView tvPaintFree;

  @NonNull
  public final TextView tvPaintFreeTourist;

  @NonNull
  public final TextView tvPaintSize;

  @NonNull
  public final TextView tvPaintStyle;

  @NonNull
  public final TextView tvShowTextNum;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views are stored in the same order as
   * the fields are declared, so a subclass must pass them in exactly this order. Two views of the
   * same type given in the wrong order would still compile but would wire the wrong views.
   */
  protected FragmentWordPaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCharacterToPaintDesc, ConstraintLayout clCharactersToPicture,
      ConstraintLayout clExample, EditText etCharacterToPaintDesc,
      RecyclerView rvPaintDescExample, RecyclerView rvPaintSize, RecyclerView rvPaintStyle,
      TextView tvCharacterToPaintDisc, TextView tvCharacterToPaintDiscBuild, TextView tvDelete,
      TextView tvPaintConfirm, TextView tvPaintDescExample, TextView tvPaintFree,
      TextView tvPaintFreeTourist, TextView tvPaintSize, TextView tvPaintStyle,
      TextView tvShowTextNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCharacterToPaintDesc = clCharacterToPaintDesc;
    this.clCharactersToPicture = clCharactersToPicture;
    this.clExample = clExample;
    this.etCharacterToPaintDesc = etCharacterToPaintDesc;
    this.rvPaintDescExample = rvPaintDescExample;
    this.rvPaintSize = rvPaintSize;
    this.rvPaintStyle = rvPaintStyle;
    this.tvCharacterToPaintDisc = tvCharacterToPaintDisc;
    this.tvCharacterToPaintDiscBuild = tvCharacterToPaintDiscBuild;
    this.tvDelete = tvDelete;
    this.tvPaintConfirm = tvPaintConfirm;
    this.tvPaintDescExample = tvPaintDescExample;
    this.tvPaintFree = tvPaintFree;
    this.tvPaintFreeTourist = tvPaintFreeTourist;
    this.tvPaintSize = tvPaintSize;
    this.tvPaintStyle = tvPaintStyle;
    this.tvShowTextNum = tvShowTextNum;
  }

  @NonNull
  public static FragmentWordPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default binding component and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_word_paint, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWordPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_word_paint against root, attaching only when
    // attachToRoot is true, and returns the binding for the new tree. root may be null, in which
    // case the layout has no parent.
    return ViewDataBinding.<FragmentWordPaintBinding>inflateInternal(inflater, R.layout.fragment_word_paint, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWordPaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the same default component, but routes to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_word_paint, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWordPaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached tree, so the caller must add getRoot() to a parent
    // itself.
    return ViewDataBinding.<FragmentWordPaintBinding>inflateInternal(inflater, R.layout.fragment_word_paint, null, false, component);
  }

  public static FragmentWordPaintBinding bind(@NonNull View view) {
    // Wraps an already inflated view rather than creating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentWordPaintBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id. The result is then cast to this type.
    return (FragmentWordPaintBinding)bind(component, view, R.layout.fragment_word_paint);
  }
}
