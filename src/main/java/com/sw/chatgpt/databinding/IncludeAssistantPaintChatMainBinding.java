/*
 * Exposes the views of the include_assistant_paint_chat_main layout as final, typed fields. Its
 * fields match IncludeAssistantChatMainBinding except that it adds ivResetConversation and
 * tvDailyCount and lacks ivChatSetting and ivComplaint. Code that uses any of those fields
 * therefore compiles against only one of the two classes. The inflate overloads build a new view
 * tree and the bind overloads wrap an existing one, each filling in the default component when
 * none is given and ending in a ViewDataBinding helper called with
 * R.layout.include_assistant_paint_chat_main. The protected constructor only stores the views that
 * a concrete subclass passes in.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.chatgpt.R;
import com.sw.chatgpt.view.video.MyVideoView;

public abstract class IncludeAssistantPaintChatMainBinding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor and, being final, keeps the same view for this
   * binding's lifetime.
   */
  @NonNull
  public final ConstraintLayout clChatBottom;

  @NonNull
  public final ConstraintLayout clChatEdit;

  @NonNull
  public final ConstraintLayout clChatMainTop;

  /**
   * Declared as a RelativeLayout rather than a ConstraintLayout.
   */
  @NonNull
  public final RelativeLayout clChatRoot;

  @NonNull
  public final RelativeLayout clPersonalAssistantOpen;

  @NonNull
  public final EditText etChatInfo;

  @NonNull
  public final ImageView ivAiCreate;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChatEditChange;

  @NonNull
  public final ImageView ivChatScan;

  @NonNull
  public final ImageView ivChatSend;

  @NonNull
  public final ImageView ivClosePersonalAssistant;

  @NonNull
  public final ImageView ivOpenPersonalAssistant;

  /**
   * This is one of the two fields absent from IncludeAssistantChatMainBinding; the other is
   * tvDailyCount.
   */
  @NonNull
  public final ImageView ivResetConversation;

  @NonNull
  public final ImageView ivSoundOpen;

  /**
   * Typed as the app's MyVideoView, so the view with this id in the layout must be of that class
   * for the subclass's cast to succeed.
   */
  @NonNull
  public final MyVideoView mvvPersonalAssistantIconOpen;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final TextView tvChatSpeech;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDailyCount;

  @NonNull
  public final TextView tvFreeCount;

  @NonNull
  public final TextView tvPersonalAssistantNameClose;

  @NonNull
  public final TextView tvPersonalAssistantNameOpen;

  /**
   * Typed as plain View, so only View methods are reachable here.
   */
  @NonNull
  public final View viewCircle;

  /**
   * Views are stored in declaration order. ivResetConversation sits between
   * ivOpenPersonalAssistant and ivSoundOpen, and tvDailyCount between tvCount and tvFreeCount, so
   * a subclass must pass views in exactly that sequence. Swapping two views of the same type would
   * compile but wire the wrong views.
   */
  protected IncludeAssistantPaintChatMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clChatBottom, ConstraintLayout clChatEdit,
      ConstraintLayout clChatMainTop, RelativeLayout clChatRoot,
      RelativeLayout clPersonalAssistantOpen, EditText etChatInfo, ImageView ivAiCreate,
      ImageView ivBack, ImageView ivChatEditChange, ImageView ivChatScan, ImageView ivChatSend,
      ImageView ivClosePersonalAssistant, ImageView ivOpenPersonalAssistant,
      ImageView ivResetConversation, ImageView ivSoundOpen,
      MyVideoView mvvPersonalAssistantIconOpen, RecyclerView rvChatList, TextView tvChatSpeech,
      TextView tvCount, TextView tvDailyCount, TextView tvFreeCount,
      TextView tvPersonalAssistantNameClose, TextView tvPersonalAssistantNameOpen, View viewCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChatBottom = clChatBottom;
    this.clChatEdit = clChatEdit;
    this.clChatMainTop = clChatMainTop;
    this.clChatRoot = clChatRoot;
    this.clPersonalAssistantOpen = clPersonalAssistantOpen;
    this.etChatInfo = etChatInfo;
    this.ivAiCreate = ivAiCreate;
    this.ivBack = ivBack;
    this.ivChatEditChange = ivChatEditChange;
    this.ivChatScan = ivChatScan;
    this.ivChatSend = ivChatSend;
    this.ivClosePersonalAssistant = ivClosePersonalAssistant;
    this.ivOpenPersonalAssistant = ivOpenPersonalAssistant;
    this.ivResetConversation = ivResetConversation;
    this.ivSoundOpen = ivSoundOpen;
    this.mvvPersonalAssistantIconOpen = mvvPersonalAssistantIconOpen;
    this.rvChatList = rvChatList;
    this.tvChatSpeech = tvChatSpeech;
    this.tvCount = tvCount;
    this.tvDailyCount = tvDailyCount;
    this.tvFreeCount = tvFreeCount;
    this.tvPersonalAssistantNameClose = tvPersonalAssistantNameClose;
    this.tvPersonalAssistantNameOpen = tvPersonalAssistantNameOpen;
    this.viewCircle = viewCircle;
  }

  @NonNull
  public static IncludeAssistantPaintChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_assistant_paint_chat_main, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IncludeAssistantPaintChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout against root, attaching only when attachToRoot is true; root may be
    // null.
    return ViewDataBinding.<IncludeAssistantPaintChatMainBinding>inflateInternal(inflater, R.layout.include_assistant_paint_chat_main, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeAssistantPaintChatMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_assistant_paint_chat_main, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IncludeAssistantPaintChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned tree is detached, so the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<IncludeAssistantPaintChatMainBinding>inflateInternal(inflater, R.layout.include_assistant_paint_chat_main, null, false, component);
  }

  public static IncludeAssistantPaintChatMainBinding bind(@NonNull View view) {
    // Wraps an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IncludeAssistantPaintChatMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id, and casts the result to this type.
    return (IncludeAssistantPaintChatMainBinding)bind(component, view, R.layout.include_assistant_paint_chat_main);
  }
}
