/*
 * Gives typed access to the views of activity_create_portrait: five ConstraintLayouts, three
 * EditTexts, an ImageView, a NestedScrollView, two RecyclerViews, an SVGAImageView, twelve
 * TextViews and the binding of an included toolbar. Static factories inflate the layout or attach
 * to an existing tree, passing DataBindingUtil.getDefaultComponent() when no component is given
 * and ending in ViewDataBinding calls with R.layout.activity_create_portrait. A concrete subclass
 * fills the twenty-six final fields through the protected constructor; the binding sets no text,
 * adapters or listeners.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.sw.chatgpt.R;

public abstract class ActivityCreatePortraitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clCreating;

  @NonNull
  public final ConstraintLayout clMemory;

  @NonNull
  public final ConstraintLayout clRelation;

  @NonNull
  public final ConstraintLayout clVoice;

  /**
   * The binding neither writes nor watches the text of these EditTexts; callers read and set it
   * through the fields.
   */
  @NonNull
  public final EditText etInputAddress;

  @NonNull
  public final EditText etInputMemory;

  @NonNull
  public final EditText etInputRelation;

  @NonNull
  public final ImageView ivAddPic;

  @NonNull
  public final NestedScrollView nsCreateInfo;

  /**
   * Neither list gets an adapter from the binding, so the caller must attach one before any items
   * appear.
   */
  @NonNull
  public final RecyclerView rvVoiceListFemale;

  @NonNull
  public final RecyclerView rvVoiceListMale;

  /**
   * A view from the svgaplayer library. The subclass casts the mapped view to this class, so the
   * layout must declare it at this id.
   */
  @NonNull
  public final SVGAImageView svgaStatus;

  /**
   * A binding object for the included toolbar, not a View; its own fields reach the toolbar's
   * views.
   */
  @NonNull
  public final IncludeToolbarTransparentBinding toolbar;

  @NonNull
  public final TextView tvBackChat;

  @NonNull
  public final TextView tvChoosePicTip;

  @NonNull
  public final TextView tvCreateConfirm;

  @NonNull
  public final TextView tvCreating;

  @NonNull
  public final TextView tvCreatingTime;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvTitleAddress;

  @NonNull
  public final TextView tvTitleMemory;

  @NonNull
  public final TextView tvTitleRelation;

  @NonNull
  public final TextView tvTitleVoice;

  @NonNull
  public final TextView tvTitleVoiceTip;

  /**
   * Parameters follow alphabetical field order. Twelve are TextView and five are ConstraintLayout,
   * so a swapped pair still compiles but fills the wrong fields.
   */
  protected ActivityCreatePortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAddress, ConstraintLayout clCreating,
      ConstraintLayout clMemory, ConstraintLayout clRelation, ConstraintLayout clVoice,
      EditText etInputAddress, EditText etInputMemory, EditText etInputRelation,
      ImageView ivAddPic, NestedScrollView nsCreateInfo, RecyclerView rvVoiceListFemale,
      RecyclerView rvVoiceListMale, SVGAImageView svgaStatus, IncludeToolbarTransparentBinding toolbar,
      TextView tvBackChat, TextView tvChoosePicTip, TextView tvCreateConfirm, TextView tvCreating,
      TextView tvCreatingTime, TextView tvFemale, TextView tvMale, TextView tvTitleAddress,
      TextView tvTitleMemory, TextView tvTitleRelation, TextView tvTitleVoice,
      TextView tvTitleVoiceTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddress = clAddress;
    this.clCreating = clCreating;
    this.clMemory = clMemory;
    this.clRelation = clRelation;
    this.clVoice = clVoice;
    this.etInputAddress = etInputAddress;
    this.etInputMemory = etInputMemory;
    this.etInputRelation = etInputRelation;
    this.ivAddPic = ivAddPic;
    this.nsCreateInfo = nsCreateInfo;
    this.rvVoiceListFemale = rvVoiceListFemale;
    this.rvVoiceListMale = rvVoiceListMale;
    this.svgaStatus = svgaStatus;
    this.toolbar = toolbar;
    this.tvBackChat = tvBackChat;
    this.tvChoosePicTip = tvChoosePicTip;
    this.tvCreateConfirm = tvCreateConfirm;
    this.tvCreating = tvCreating;
    this.tvCreatingTime = tvCreatingTime;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvTitleAddress = tvTitleAddress;
    this.tvTitleMemory = tvTitleMemory;
    this.tvTitleRelation = tvTitleRelation;
    this.tvTitleVoice = tvTitleVoice;
    this.tvTitleVoiceTip = tvTitleVoiceTip;
  }

  @NonNull
  public static ActivityCreatePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreatePortraitBinding>inflateInternal(inflater, R.layout.activity_create_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreatePortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreatePortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ActivityCreatePortraitBinding>inflateInternal(inflater, R.layout.activity_create_portrait, null, false, component);
  }

  public static ActivityCreatePortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreatePortraitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a tree already inflated from activity_create_portrait; the result is cast to this type.
    return (ActivityCreatePortraitBinding)bind(component, view, R.layout.activity_create_portrait);
  }
}
