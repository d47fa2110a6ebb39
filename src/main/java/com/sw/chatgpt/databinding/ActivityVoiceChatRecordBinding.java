/*
 * Typed handle for the activity_voice_chat_record layout. Every static inflate and bind method
 * ends in ViewDataBinding's inflateInternal or bind with this layout id and returns the result as
 * this type. The layout exposes no named child views or variables, so the handle carries only the
 * root view through its constructor. Overloads without a component argument fill in
 * DataBindingUtil's default component and hand off to the forms marked @Deprecated.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public abstract class ActivityVoiceChatRecordBinding extends ViewDataBinding {
  protected ActivityVoiceChatRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With a non-null root and attachToRoot true the inflated view is added to root; with a null
   * root it is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static ActivityVoiceChatRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceChatRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVoiceChatRecordBinding>inflateInternal(inflater, R.layout.activity_voice_chat_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ActivityVoiceChatRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceChatRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVoiceChatRecordBinding>inflateInternal(inflater, R.layout.activity_voice_chat_record, null, false, component);
  }

  /**
   * The view is expected to be the root of an activity_voice_chat_record layout, because the
   * lookup is made against that layout id.
   */
  public static ActivityVoiceChatRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoiceChatRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVoiceChatRecordBinding)bind(component, view, R.layout.activity_voice_chat_record);
  }
}
