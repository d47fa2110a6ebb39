/*
 * Holds typed references to the views of activity_voice_chat: a hang-up icon, a voice state row
 * with its two texts, a title, a chat RecyclerView and a MyVideoView. Static inflate and bind
 * methods return an instance. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated versions, which call ViewDataBinding. The concrete subclass supplies
 * every view through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.chatgpt.R;
import com.sw.chatgpt.view.video.MyVideoView;

public abstract class ActivityVoiceChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHangUp;

  @NonNull
  public final LinearLayout llVoiceState;

  @NonNull
  public final MyVideoView mvvPortrait;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoiceReset;

  @NonNull
  public final TextView tvVoiceState;

  /**
   * The subclass must pass the views in this parameter order, whatever slots they were found in.
   */
  protected ActivityVoiceChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHangUp, LinearLayout llVoiceState, MyVideoView mvvPortrait, RecyclerView rvChatList,
      TextView tvTitle, TextView tvVoiceReset, TextView tvVoiceState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHangUp = ivHangUp;
    this.llVoiceState = llVoiceState;
    this.mvvPortrait = mvvPortrait;
    this.rvChatList = rvChatList;
    this.tvTitle = tvTitle;
    this.tvVoiceReset = tvVoiceReset;
    this.tvVoiceState = tvVoiceState;
  }

  @NonNull
  public static ActivityVoiceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_voice_chat; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityVoiceChatBinding>inflateInternal(inflater, R.layout.activity_voice_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoiceChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the new root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching leave the root view for the caller to add to a
    // hierarchy.
    return ViewDataBinding.<ActivityVoiceChatBinding>inflateInternal(inflater, R.layout.activity_voice_chat, null, false, component);
  }

  public static ActivityVoiceChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoiceChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the concrete binding by layout id, so the view must come from
    // activity_voice_chat.
    return (ActivityVoiceChatBinding)bind(component, view, R.layout.activity_voice_chat);
  }
}
