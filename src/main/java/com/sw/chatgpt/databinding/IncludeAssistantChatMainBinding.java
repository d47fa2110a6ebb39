/*
 * Exposes the views of the include_assistant_chat_main layout as final, typed fields, so code can
 * reach the inputs, buttons, list and labels without id lookups. The static inflate methods create
 * a fresh view tree from the layout, and bind wraps one that already exists. Each overload fills
 * in the default binding component where none is given and ends in a ViewDataBinding helper called
 * with R.layout.include_assistant_chat_main. The protected constructor only stores the views it
 * receives, so a concrete subclass such as IncludeAssistantChatMainBindingImpl supplies them, cast
 * to the field types, in parameter order.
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

public abstract class IncludeAssistantChatMainBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor and, being final, keeps the same view for this
   * binding's lifetime.
   */
  @NonNull
  public final ConstraintLayout clChatBottom;

  @NonNull
  public final ConstraintLayout clChatEdit;

  @NonNull
  public final ConstraintLayout clChatMainTop;

  /**
   * Declared as a RelativeLayout, not a ConstraintLayout; the subclass fills it from slot 0, the
   * root of the tree.
   */
  @NonNull
  public final RelativeLayout clChatRoot;

  @NonNull
  public final RelativeLayout clPersonalAssistantOpen;

  /**
   * This is the only EditText in this binding.
   */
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
  public final ImageView ivChatSetting;

  @NonNull
  public final ImageView ivClosePersonalAssistant;

  @NonNull
  public final ImageView ivComplaint;

  @NonNull
  public final ImageView ivOpenPersonalAssistant;

  @NonNull
  public final ImageView ivSoundOpen;

  /**
   * Typed as the app's MyVideoView, so the view with this id in the layout must be that class, or
   * the subclass's cast throws ClassCastException.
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
  public final TextView tvFreeCount;

  @NonNull
  public final TextView tvPersonalAssistantNameClose;

  @NonNull
  public final TextView tvPersonalAssistantNameOpen;

  /**
   * Typed as plain View, so only View methods are reachable through this field.
   */
  @NonNull
  public final View viewCircle;

  /**
   * The arguments are stored in declaration order. Ten of them share the type ImageView, so a
   * subclass that passes two of them in the wrong order still compiles but wires the wrong views.
   */
  protected IncludeAssistantChatMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clChatBottom, ConstraintLayout clChatEdit,
      ConstraintLayout clChatMainTop, RelativeLayout clChatRoot,
      RelativeLayout clPersonalAssistantOpen, EditText etChatInfo, ImageView ivAiCreate,
      ImageView ivBack, ImageView ivChatEditChange, ImageView ivChatScan, ImageView ivChatSend,
      ImageView ivChatSetting, ImageView ivClosePersonalAssistant, ImageView ivComplaint,
      ImageView ivOpenPersonalAssistant, ImageView ivSoundOpen,
      MyVideoView mvvPersonalAssistantIconOpen, RecyclerView rvChatList, TextView tvChatSpeech,
      TextView tvCount, TextView tvFreeCount, TextView tvPersonalAssistantNameClose,
      TextView tvPersonalAssistantNameOpen, View viewCircle) {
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
    this.ivChatSetting = ivChatSetting;
    this.ivClosePersonalAssistant = ivClosePersonalAssistant;
    this.ivComplaint = ivComplaint;
    this.ivOpenPersonalAssistant = ivOpenPersonalAssistant;
    this.ivSoundOpen = ivSoundOpen;
    this.mvvPersonalAssistantIconOpen = mvvPersonalAssistantIconOpen;
    this.rvChatList = rvChatList;
    this.tvChatSpeech = tvChatSpeech;
    this.tvCount = tvCount;
    this.tvFreeCount = tvFreeCount;
    this.tvPersonalAssistantNameClose = tvPersonalAssistantNameClose;
    this.tvPersonalAssistantNameOpen = tvPersonalAssistantNameOpen;
    this.viewCircle = viewCircle;
  }

  @NonNull
  public static IncludeAssistantChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_assistant_chat_main, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IncludeAssistantChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout against root, attaching only when attachToRoot is true; root may be
    // null.
    return ViewDataBinding.<IncludeAssistantChatMainBinding>inflateInternal(inflater, R.layout.include_assistant_chat_main, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeAssistantChatMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.include_assistant_chat_main, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IncludeAssistantChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned tree is detached, so the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<IncludeAssistantChatMainBinding>inflateInternal(inflater, R.layout.include_assistant_chat_main, null, false, component);
  }

  public static IncludeAssistantChatMainBinding bind(@NonNull View view) {
    // Wraps an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IncludeAssistantChatMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id, and casts the result to this type.
    return (IncludeAssistantChatMainBinding)bind(component, view, R.layout.include_assistant_chat_main);
  }
}
