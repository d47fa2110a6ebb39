/*
 * Gives typed access to the views of R.layout.fragment_chat_call. It has the same view fields as
 * the chat binding, but its chatMain is an IncludeChatMainCallBinding. The static inflate
 * overloads all end in inflateInternal with R.layout.fragment_chat_call, and the bind overloads
 * end in the base bind with that id. The subclass built for the layout then finds each view and
 * hands it to the protected constructor.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;
import com.sw.chatgpt.view.flow.FloatingCourseView;
import com.sw.chatgpt.view.flow.FloatingFeedBackView;
import com.sw.chatgpt.view.flow.FloatingUnPayView;
import com.sw.chatgpt.view.flow.GoodCommentView;

public abstract class FragmentChatCallBinding extends ViewDataBinding {
  /**
   * This is the nested binding of an included layout rather than a View. The subclass passes
   * invalidation, pending checks and the lifecycle owner down to it.
   */
  @NonNull
  public final IncludeChatMainCallBinding chatMain;

  @NonNull
  public final ConstraintLayout clChatAnnouncement;

  @NonNull
  public final ConstraintLayout clChatTitle;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final FrameLayout flMarquee;

  @NonNull
  public final FloatingCourseView fvCourse;

  @NonNull
  public final GoodCommentView fvGoodComment;

  @NonNull
  public final FloatingFeedBackView fvReply;

  @NonNull
  public final FloatingUnPayView fvUnPay;

  @NonNull
  public final ImageView ivChatSetting;

  @NonNull
  public final ImageView ivComplaint;

  @NonNull
  public final ImageView ivScanCode;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final TextView tvChatAnnouncementTitle;

  @NonNull
  public final TextView tvChatSubscribe;

  @NonNull
  public final TextView tvMarquee;

  /**
   * Views arrive positionally, and several parameters share a type. Changing this order without
   * changing the subclass's call would still compile but wire views to the wrong fields.
   */
  protected FragmentChatCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeChatMainCallBinding chatMain, ConstraintLayout clChatAnnouncement,
      ConstraintLayout clChatTitle, ConstraintLayout clMain, FrameLayout flMarquee,
      FloatingCourseView fvCourse, GoodCommentView fvGoodComment, FloatingFeedBackView fvReply,
      FloatingUnPayView fvUnPay, ImageView ivChatSetting, ImageView ivComplaint,
      ImageView ivScanCode, ImageView ivUserIcon, TextView tvChatAnnouncementTitle,
      TextView tvChatSubscribe, TextView tvMarquee) {
    // The subclass passes 1 here, because chatMain is the one observed field.
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMain = chatMain;
    this.clChatAnnouncement = clChatAnnouncement;
    this.clChatTitle = clChatTitle;
    this.clMain = clMain;
    this.flMarquee = flMarquee;
    this.fvCourse = fvCourse;
    this.fvGoodComment = fvGoodComment;
    this.fvReply = fvReply;
    this.fvUnPay = fvUnPay;
    this.ivChatSetting = ivChatSetting;
    this.ivComplaint = ivComplaint;
    this.ivScanCode = ivScanCode;
    this.ivUserIcon = ivUserIcon;
    this.tvChatAnnouncementTitle = tvChatAnnouncementTitle;
    this.tvChatSubscribe = tvChatSubscribe;
    this.tvMarquee = tvMarquee;
  }

  @NonNull
  public static FragmentChatCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then defers to the four-argument form, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot true and a non-null root, the inflated tree is added to
    // it.
    return ViewDataBinding.<FragmentChatCallBinding>inflateInternal(inflater, R.layout.fragment_chat_call, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned tree is left unattached.
    return ViewDataBinding.<FragmentChatCallBinding>inflateInternal(inflater, R.layout.fragment_chat_call, null, false, component);
  }

  public static FragmentChatCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatCallBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the given view using the fragment_chat_call layout id and narrows
    // it to this type.
    return (FragmentChatCallBinding)bind(component, view, R.layout.fragment_chat_call);
  }
}
