/*
 * Exposes the views of activity_text_video_content: a subtitle checkbox, a text field with count,
 * paste and clear labels, two RecyclerViews, a scroll container, music and voice rows, a guide
 * view and two nested bindings for included layouts. Inflation always resolves through
 * inflateInternal with that layout id, while bind wraps an existing view tree. Both routes hand
 * the found views to the protected constructor, which stores them in final fields.
 */
package com.sw.textvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.textvideo.R;

public abstract class ActivityTextVideoContentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbVideoSubtitle;

  @NonNull
  public final ConstraintLayout clVideoMusic;

  @NonNull
  public final ConstraintLayout clVideoVoice;

  @NonNull
  public final EditText etTextContent;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final RecyclerView rvTextVideoSize;

  @NonNull
  public final RecyclerView rvTextVideoStyle;

  /**
   * This is a child binding rather than a view: the included toolbar layout has its own binding
   * object, and the views inside it are reached through that object.
   */
  @NonNull
  public final IncludeToolbarTransparentRecordBinding toolbar;

  /**
   * Also a child binding; whatever the included status layout contains is reached through this
   * object, not directly from this class.
   */
  @NonNull
  public final IncludeTextVideoStatusBinding toolbarStatus;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvPaste;

  @NonNull
  public final TextView tvVideoCharacterVoice;

  @NonNull
  public final TextView tvVideoContentConfirm;

  @NonNull
  public final TextView tvVideoMusic;

  @NonNull
  public final View viewGuide;

  /**
   * The view parameters arrive in alphabetical order of field name. Six of them are TextViews, two
   * are ConstraintLayouts and two are RecyclerViews, so swapping two of the same type would
   * compile and put the wrong view in a field.
   */
  protected ActivityTextVideoContentBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbVideoSubtitle, ConstraintLayout clVideoMusic, ConstraintLayout clVideoVoice, EditText etTextContent, NestedScrollView nsvMain, RecyclerView rvTextVideoSize, RecyclerView rvTextVideoStyle, IncludeToolbarTransparentRecordBinding toolbar, IncludeTextVideoStatusBinding toolbarStatus, TextView tvClear, TextView tvContentCount, TextView tvPaste, TextView tvVideoCharacterVoice, TextView tvVideoContentConfirm, TextView tvVideoMusic, View viewGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbVideoSubtitle = cbVideoSubtitle;
    this.clVideoMusic = clVideoMusic;
    this.clVideoVoice = clVideoVoice;
    this.etTextContent = etTextContent;
    this.nsvMain = nsvMain;
    this.rvTextVideoSize = rvTextVideoSize;
    this.rvTextVideoStyle = rvTextVideoStyle;
    this.toolbar = toolbar;
    this.toolbarStatus = toolbarStatus;
    this.tvClear = tvClear;
    this.tvContentCount = tvContentCount;
    this.tvPaste = tvPaste;
    this.tvVideoCharacterVoice = tvVideoCharacterVoice;
    this.tvVideoContentConfirm = tvVideoContentConfirm;
    this.tvVideoMusic = tvVideoMusic;
    this.viewGuide = viewGuide;
  }

  @NonNull
  public static ActivityTextVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root at once; false only borrows root's layout
    // parameters and leaves adding the tree to the caller.
    return ViewDataBinding.<ActivityTextVideoContentBinding>inflateInternal(inflater, R.layout.activity_text_video_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextVideoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is built without a container's layout parameters and with
    // attachToRoot false.
    return ViewDataBinding.<ActivityTextVideoContentBinding>inflateInternal(inflater, R.layout.activity_text_video_content, null, false, component);
  }

  public static ActivityTextVideoContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTextVideoContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTextVideoContentBinding)bind(component, view, R.layout.activity_text_video_content);
  }
}
