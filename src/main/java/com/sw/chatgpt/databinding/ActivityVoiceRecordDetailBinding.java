/*
 * Typed handle for activity_voice_record_detail that exposes one RecyclerView field,
 * rvCreateRecord, set once by the constructor. Static inflate and bind overloads resolve the
 * layout through ViewDataBinding with this layout id and return it as this type. The forms without
 * a component fill in DataBindingUtil's default component and delegate to the @Deprecated forms
 * that do the work.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.chatgpt.R;

public abstract class ActivityVoiceRecordDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCreateRecord;

  /**
   * The subclass supplies the RecyclerView it took from its mapped views; this constructor only
   * stores it.
   */
  protected ActivityVoiceRecordDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCreateRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCreateRecord = rvCreateRecord;
  }

  /**
   * A non-null root with attachToRoot true adds the new view to root; otherwise the view is
   * returned detached.
   */
  @NonNull
  public static ActivityVoiceRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVoiceRecordDetailBinding>inflateInternal(inflater, R.layout.activity_voice_record_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root.
   */
  @NonNull
  public static ActivityVoiceRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVoiceRecordDetailBinding>inflateInternal(inflater, R.layout.activity_voice_record_detail, null, false, component);
  }

  /**
   * Expects the root of an activity_voice_record_detail layout; the lookup uses that layout id and
   * the result is cast to this type.
   */
  public static ActivityVoiceRecordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoiceRecordDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVoiceRecordDetailBinding)bind(component, view, R.layout.activity_voice_record_detail);
  }
}
