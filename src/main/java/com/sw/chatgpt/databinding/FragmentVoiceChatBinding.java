/*
 * Gives typed access to forty-one views of the fragment_voice_chat layout, from the clMain
 * container to the tab strip, pager, portrait list, animation view and the five numbered clGuide
 * containers. A concrete subclass looks the views up and passes them by position to the protected
 * constructor, which stores each in a final field. Callers then read these fields instead of
 * calling findViewById. The static inflate and bind factories get that subclass through
 * ViewDataBinding, and each overload without a component argument fills it from DataBindingUtil's
 * default component.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.sw.chatgpt.R;
import com.sw.chatgpt.view.video.MyVoiceVideoView;

public abstract class FragmentVoiceChatBinding extends ViewDataBinding {
  /**
   * Fields are grouped by view type and sorted by name within each type, the same order the
   * constructor parameters use.
   */
  @NonNull
  public final ConstraintLayout clGuide1;

  @NonNull
  public final ConstraintLayout clGuide2;

  @NonNull
  public final ConstraintLayout clGuide3;

  @NonNull
  public final ConstraintLayout clGuide4;

  @NonNull
  public final ConstraintLayout clGuide5;

  /**
   * The subclass fills clMain with slot 0 of its mapped views, the layout's root.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clSelectScene;

  @NonNull
  public final ConstraintLayout clShowPersonalAssistant;

  @NonNull
  public final ConstraintLayout clVoiceCall;

  @NonNull
  public final ImageView ivCreateTip;

  @NonNull
  public final ImageView ivFinger1;

  @NonNull
  public final ImageView ivFinger2;

  @NonNull
  public final ImageView ivFinger3;

  @NonNull
  public final ImageView ivFinger4;

  @NonNull
  public final ImageView ivFinger5;

  @NonNull
  public final ImageView ivGuideTip2;

  @NonNull
  public final ImageView ivGuideTip3;

  @NonNull
  public final ImageView ivGuideTip4;

  @NonNull
  public final ImageView ivGuideTip5;

  @NonNull
  public final ImageView ivSelectPicTip;

  @NonNull
  public final ImageView ivSelectSceneClose;

  @NonNull
  public final ImageView ivSelectSceneUser;

  @NonNull
  public final ImageView ivTypeNext;

  @NonNull
  public final ImageView ivTypeTop;

  @NonNull
  public final ImageView ivTypeTopCopy;

  @NonNull
  public final ImageView ivVoiceSelectSceneTip;

  @NonNull
  public final LinearLayout llLoad;

  /**
   * Typed as the app's own video view class, so callers can use its methods without a cast.
   */
  @NonNull
  public final MyVoiceVideoView mvvPersonalAssistantIconOpen;

  @NonNull
  public final RecyclerView rvPortraitList;

  /**
   * Typed as the SVGA player library's image view, so its own methods are reachable without a
   * cast.
   */
  @NonNull
  public final SVGAImageView svgaCreatePortraitOpen;

  @NonNull
  public final TabLayout tabLayoutVoice;

  @NonNull
  public final TextView tvChatRecord;

  @NonNull
  public final TextView tvChatRecordCopy;

  @NonNull
  public final TextView tvSelectScene;

  @NonNull
  public final TextView tvSelectSceneCopy;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvVoiceCall;

  @NonNull
  public final TextView tvVoiceCallCopy;

  /**
   * vCenter and vGuideBg are plain View fields, so only generic View methods are available without
   * casting.
   */
  @NonNull
  public final View vCenter;

  @NonNull
  public final View vGuideBg;

  @NonNull
  public final ViewPager2 viewPagerVoice;

  /**
   * Parameters are matched by position: the subclass passes views in exactly this sequence, so
   * adding, removing or reordering a view shifts every later argument and must be mirrored in the
   * subclass call.
   */
  protected FragmentVoiceChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clGuide1, ConstraintLayout clGuide2, ConstraintLayout clGuide3,
      ConstraintLayout clGuide4, ConstraintLayout clGuide5, ConstraintLayout clMain,
      ConstraintLayout clSelectScene, ConstraintLayout clShowPersonalAssistant,
      ConstraintLayout clVoiceCall, ImageView ivCreateTip, ImageView ivFinger1, ImageView ivFinger2,
      ImageView ivFinger3, ImageView ivFinger4, ImageView ivFinger5, ImageView ivGuideTip2,
      ImageView ivGuideTip3, ImageView ivGuideTip4, ImageView ivGuideTip5,
      ImageView ivSelectPicTip, ImageView ivSelectSceneClose, ImageView ivSelectSceneUser,
      ImageView ivTypeNext, ImageView ivTypeTop, ImageView ivTypeTopCopy,
      ImageView ivVoiceSelectSceneTip, LinearLayout llLoad,
      MyVoiceVideoView mvvPersonalAssistantIconOpen, RecyclerView rvPortraitList,
      SVGAImageView svgaCreatePortraitOpen, TabLayout tabLayoutVoice, TextView tvChatRecord,
      TextView tvChatRecordCopy, TextView tvSelectScene, TextView tvSelectSceneCopy,
      TextView tvTypeName, TextView tvVoiceCall, TextView tvVoiceCallCopy, View vCenter,
      View vGuideBg, ViewPager2 viewPagerVoice) {
    // The subclass passes 0 as _localFieldCount because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored here once and never reassigned, since every field is final.
    this.clGuide1 = clGuide1;
    this.clGuide2 = clGuide2;
    this.clGuide3 = clGuide3;
    this.clGuide4 = clGuide4;
    this.clGuide5 = clGuide5;
    this.clMain = clMain;
    this.clSelectScene = clSelectScene;
    this.clShowPersonalAssistant = clShowPersonalAssistant;
    this.clVoiceCall = clVoiceCall;
    this.ivCreateTip = ivCreateTip;
    this.ivFinger1 = ivFinger1;
    this.ivFinger2 = ivFinger2;
    this.ivFinger3 = ivFinger3;
    this.ivFinger4 = ivFinger4;
    this.ivFinger5 = ivFinger5;
    this.ivGuideTip2 = ivGuideTip2;
    this.ivGuideTip3 = ivGuideTip3;
    this.ivGuideTip4 = ivGuideTip4;
    this.ivGuideTip5 = ivGuideTip5;
    this.ivSelectPicTip = ivSelectPicTip;
    this.ivSelectSceneClose = ivSelectSceneClose;
    this.ivSelectSceneUser = ivSelectSceneUser;
    this.ivTypeNext = ivTypeNext;
    this.ivTypeTop = ivTypeTop;
    this.ivTypeTopCopy = ivTypeTopCopy;
    this.ivVoiceSelectSceneTip = ivVoiceSelectSceneTip;
    this.llLoad = llLoad;
    this.mvvPersonalAssistantIconOpen = mvvPersonalAssistantIconOpen;
    this.rvPortraitList = rvPortraitList;
    this.svgaCreatePortraitOpen = svgaCreatePortraitOpen;
    this.tabLayoutVoice = tabLayoutVoice;
    this.tvChatRecord = tvChatRecord;
    this.tvChatRecordCopy = tvChatRecordCopy;
    this.tvSelectScene = tvSelectScene;
    this.tvSelectSceneCopy = tvSelectSceneCopy;
    this.tvTypeName = tvTypeName;
    this.tvVoiceCall = tvVoiceCall;
    this.tvVoiceCallCopy = tvVoiceCallCopy;
    this.vCenter = vCenter;
    this.vGuideBg = vGuideBg;
    this.viewPagerVoice = viewPagerVoice;
  }

  /**
   * Adds the inflated layout to root only when attachToRoot is true; root may be null.
   */
  @NonNull
  public static FragmentVoiceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_voice_chat and lets ViewDataBinding create the matching subclass
    // with the given component.
    return ViewDataBinding.<FragmentVoiceChatBinding>inflateInternal(inflater, R.layout.fragment_voice_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoiceChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached view with no layout params taken from a
    // parent.
    return ViewDataBinding.<FragmentVoiceChatBinding>inflateInternal(inflater, R.layout.fragment_voice_chat, null, false, component);
  }

  public static FragmentVoiceChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoiceChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated fragment_voice_chat view; the cast relies on the binding resolved
    // for that layout id being this type.
    return (FragmentVoiceChatBinding)bind(component, view, R.layout.fragment_voice_chat);
  }
}
