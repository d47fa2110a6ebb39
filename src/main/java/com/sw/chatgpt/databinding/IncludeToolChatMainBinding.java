/*
 * Exposes nine views of the include_tool_chat_main layout as typed final fields: an edit
 * container, a text input, three image buttons, a message list and three text views. The root is
 * not among them; ViewDataBinding.getRoot returns it. Instances come from inflating the layout or
 * from binding to a tree already inflated from it. Every path ends in ViewDataBinding with
 * R.layout.include_tool_chat_main, and overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor is protected, so a subclass must resolve
 * the views and pass them in parameter order.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.chatgpt.R;

public abstract class IncludeToolChatMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChatEdit;

  @NonNull
  public final EditText etChatInfo;

  @NonNull
  public final ImageView ivChatEditChange;

  @NonNull
  public final ImageView ivChatScan;

  @NonNull
  public final ImageView ivChatSend;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final TextView tvChatSpeech;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFreeCount;

  /**
   * Parameters follow field-name order; a subclass must match this order when it maps its array
   * slots, because mixing two views of the same type, such as two ImageViews, would compile but
   * swap them.
   */
  protected IncludeToolChatMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChatEdit, EditText etChatInfo, ImageView ivChatEditChange,
      ImageView ivChatScan, ImageView ivChatSend, RecyclerView rvChatList, TextView tvChatSpeech,
      TextView tvCount, TextView tvFreeCount) {
    // _localFieldCount is forwarded unchanged to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.clChatEdit = clChatEdit;
    this.etChatInfo = etChatInfo;
    this.ivChatEditChange = ivChatEditChange;
    this.ivChatScan = ivChatScan;
    this.ivChatSend = ivChatSend;
    this.rvChatList = rvChatList;
    this.tvChatSpeech = tvChatSpeech;
    this.tvCount = tvCount;
    this.tvFreeCount = tvFreeCount;
  }

  @NonNull
  public static IncludeToolChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root and attaches it only if attachToRoot is true;
    // either way the returned binding owns the new views.
    return ViewDataBinding.<IncludeToolChatMainBinding>inflateInternal(inflater, R.layout.include_tool_chat_main, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeToolChatMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolChatMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with false means no parent layout params and no attachment; the caller adds the
    // view itself.
    return ViewDataBinding.<IncludeToolChatMainBinding>inflateInternal(inflater, R.layout.include_tool_chat_main, null, false, component);
  }

  public static IncludeToolChatMainBinding bind(@NonNull View view) {
    // Binds to a view that was inflated from include_tool_chat_main without this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeToolChatMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base class resolves the binding by this layout id.
    return (IncludeToolChatMainBinding)bind(component, view, R.layout.include_tool_chat_main);
  }
}
