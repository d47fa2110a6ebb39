/*
 * Exposes an image view and a text view of layout item_voice_chat_record_item as typed fields. A
 * binding is created by inflating the layout or by wrapping a view already inflated from it. Each
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to the overload that takes one. Those overloads pass R.layout.item_voice_chat_record_item to
 * ViewDataBinding's inflate and bind helpers. Both fields are final and non-null, fixed at
 * construction.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public abstract class ItemVoiceChatRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final TextView tvAiContent;

  /**
   * Stores the views as passed; _localFieldCount is the number of observed fields the superclass
   * tracks, and ItemVoiceChatRecordItemBindingImpl passes 0.
   */
  protected ItemVoiceChatRecordItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPoint, TextView tvAiContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPoint = ivPoint;
    this.tvAiContent = tvAiContent;
  }

  @NonNull
  public static ItemVoiceChatRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceChatRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoiceChatRecordItemBinding>inflateInternal(inflater, R.layout.item_voice_chat_record_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoiceChatRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the result must still be added to a container, and the layout_
   * attributes on the layout's root are not applied.
   */
  @NonNull
  @Deprecated
  public static ItemVoiceChatRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVoiceChatRecordItemBinding>inflateInternal(inflater, R.layout.item_voice_chat_record_item, null, false, component);
  }

  public static ItemVoiceChatRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoiceChatRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVoiceChatRecordItemBinding)bind(component, view, R.layout.item_voice_chat_record_item);
  }
}
