/*
 * Declares the sound item binding with three views (the root ConstraintLayout, an SVGAImageView
 * and the name TextView) and the static factories that inflate or bind item_sound. Factories
 * without a component argument take DataBindingUtil's default and delegate to the deprecated
 * overloads, which give the layout id to ViewDataBinding. The subclass constructor fills the final
 * fields from its mapped views.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.sw.chatgpt.R;

public abstract class ItemSoundBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSoundMain;

  @NonNull
  public final SVGAImageView svgaSpeech;

  @NonNull
  public final TextView tvSoundName;

  /**
   * Parameter order decides which mapped slot lands in which field; the subclass passes slots 0, 1
   * and 2 in that order.
   */
  protected ItemSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSoundMain, SVGAImageView svgaSpeech, TextView tvSoundName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSoundMain = clSoundMain;
    this.svgaSpeech = svgaSpeech;
    this.tvSoundName = tvSoundName;
  }

  @NonNull
  public static ItemSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses whether root becomes the parent or only supplies layout params.
    return ViewDataBinding.<ItemSoundBinding>inflateInternal(inflater, R.layout.item_sound, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, so the caller adds the view to a container.
    return ViewDataBinding.<ItemSoundBinding>inflateInternal(inflater, R.layout.item_sound, null, false, component);
  }

  public static ItemSoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSoundBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing item_sound view, narrowed to this type.
    return (ItemSoundBinding)bind(component, view, R.layout.item_sound);
  }
}
