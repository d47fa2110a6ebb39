/*
 * Gives typed access to the views of R.layout.fragment_chat: a root ConstraintLayout, further
 * ConstraintLayouts, a FrameLayout, image and text views, four floating views from the app's view
 * package, and chatMain, the binding of an included layout. The static inflate overloads end in
 * inflateInternal with that layout id, and the bind overloads end in the base bind. The subclass
 * matched to the layout then locates each view and passes it to the protected constructor in
 * parameter order.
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

public abstract class FragmentChatBinding extends ViewDataBinding {
  /**
   * This is not a View but the nested binding of an included layout. The subclass forwards
   * invalidation, pending-binding checks and the lifecycle owner to it.
   */
  @NonNull
  public final IncludeChatMainBinding chatMain;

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
   * Every view arrives as a positional argument, and many share a type, such as the four
   * ImageViews and the three TextViews. Swapping two arguments here or in the subclass's call
   * would still compile but bind views to the wrong fields.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeChatMainBinding chatMain, ConstraintLayout clChatAnnouncement,
      ConstraintLayout clChatTitle, ConstraintLayout clMain, FrameLayout flMarquee,
      FloatingCourseView fvCourse, GoodCommentView fvGoodComment, FloatingFeedBackView fvReply,
      FloatingUnPayView fvUnPay, ImageView ivChatSetting, ImageView ivComplaint,
      ImageView ivScanCode, ImageView ivUserIcon, TextView tvChatAnnouncementTitle,
      TextView tvChatSubscribe, TextView tvMarquee) {
    // _localFieldCount tells the base class how many observed fields to track. The subclass passes
    // 1, which is chatMain.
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
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that adds the default binding component. The deprecated overload it calls
    // does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated tree is added to root. root may be null, in which case
    // nothing is attached.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated tree is returned unattached.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind resolves the binding from the fragment_chat layout id, so view
    // should be that layout's root.
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
