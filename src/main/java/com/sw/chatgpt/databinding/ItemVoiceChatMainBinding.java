/*
 * Exposes the two text views of layout item_voice_chat_main as typed fields. A binding comes from
 * inflating the layout or from wrapping a view already inflated from it. Overloads lacking a
 * component argument use DataBindingUtil's default component and forward to the ones that take it.
 * Those pass R.layout.item_voice_chat_main to the ViewDataBinding helpers, which create the
 * concrete binding.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public abstract class ItemVoiceChatMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAiContentAi;

  @NonNull
  public final TextView tvAiContentUser;

  /**
   * Both views are stored as given; _localFieldCount goes to the superclass, and
   * ItemVoiceChatMainBindingImpl passes 0 because it observes nothing.
   */
  protected ItemVoiceChatMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAiContentAi, TextView tvAiContentUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAiContentAi = tvAiContentAi;
    this.tvAiContentUser = tvAiContentUser;
  }

  @NonNull
  public static ItemVoiceChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit binding component; the other inflate overloads with a parent
   * route through it.
   */
  @NonNull
  @Deprecated
  public static ItemVoiceChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVoiceChatMainBinding>inflateInternal(inflater, R.layout.item_voice_chat_main, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVoiceChatMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVoiceChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVoiceChatMainBinding>inflateInternal(inflater, R.layout.item_voice_chat_main, null, false, component);
  }

  public static ItemVoiceChatMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVoiceChatMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVoiceChatMainBinding)bind(component, view, R.layout.item_voice_chat_main);
  }
}
