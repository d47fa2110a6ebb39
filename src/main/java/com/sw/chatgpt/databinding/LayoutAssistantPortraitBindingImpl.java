/*
 * Concrete binding for layout_assistant_portrait that finds its views once and hands them to the
 * abstract parent. The public constructor runs mapBindings over the view tree. That call fills a
 * 21-slot array, using sViewsWithIds to map each view id to a slot and keeping slot 0 for the
 * root. The private constructor then casts each slot into the parent's fields. The layout has no
 * variables or observed fields, so mDirtyFlags only tracks whether the first, empty bind pass is
 * still pending.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

@SuppressWarnings("unused")
public class LayoutAssistantPortraitBindingImpl extends LayoutAssistantPortraitBinding {

  /**
   * Null because the layout includes no sub-layouts, so mapBindings has none to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 20 follow these puts. Renumbering a slot here needs the same change in the casts
    // of the private constructor. Example: R.id.cl_video_left_1 goes to slot 1, and bindings[1]
    // becomes clVideoLeft1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_video_left_1, 1);
    sViewsWithIds.put(R.id.mvv_portrait_left_1, 2);
    sViewsWithIds.put(R.id.iv_portrait_left_1, 3);
    sViewsWithIds.put(R.id.cd_portrait_left_1, 4);
    sViewsWithIds.put(R.id.cl_video_left, 5);
    sViewsWithIds.put(R.id.mvv_portrait_left, 6);
    sViewsWithIds.put(R.id.iv_portrait_left, 7);
    sViewsWithIds.put(R.id.cd_portrait_left, 8);
    sViewsWithIds.put(R.id.cl_video_center, 9);
    sViewsWithIds.put(R.id.mvv_portrait_center, 10);
    sViewsWithIds.put(R.id.iv_portrait_center, 11);
    sViewsWithIds.put(R.id.cd_portrait_center, 12);
    sViewsWithIds.put(R.id.cl_video_right, 13);
    sViewsWithIds.put(R.id.mvv_portrait_right, 14);
    sViewsWithIds.put(R.id.iv_portrait_right, 15);
    sViewsWithIds.put(R.id.cd_portrait_right, 16);
    sViewsWithIds.put(R.id.cl_video_right_1, 17);
    sViewsWithIds.put(R.id.mvv_portrait_right_1, 18);
    sViewsWithIds.put(R.id.iv_portrait_right_1, 19);
    sViewsWithIds.put(R.id.cd_portrait_right_1, 20);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public LayoutAssistantPortraitBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 is the array size: slot 0 for the root plus the 20 ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private LayoutAssistantPortraitBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order. For example,
    // cdPortraitCenter comes from slot 12 (R.id.cd_portrait_center). A view of another class under
    // that id throws ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[19]
        , (com.sw.chatgpt.view.video.MyAssistantVideoView) bindings[10]
        , (com.sw.chatgpt.view.video.MyAssistantVideoView) bindings[6]
        , (com.sw.chatgpt.view.video.MyAssistantVideoView) bindings[2]
        , (com.sw.chatgpt.view.video.MyAssistantVideoView) bindings[14]
        , (com.sw.chatgpt.view.video.MyAssistantVideoView) bindings[18]
        );
    // Slot 0 is the layout's root ConstraintLayout.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root, before setRootTag records this
    // binding on the same view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a pass, so hasPendingBindings returns true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, since nothing else is tracked. Setting it replaces the all-ones
        // value the field starts with.
        mDirtyFlags = 0x1L;
    }
    // Schedules the pass instead of running executeBindings inline.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables: any id returns true and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields nothing is observed, so no change ever marks the binding dirty from
    // here.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The pass has no expressions to evaluate. It only clears the flag, under the same lock that
    // invalidateAll and hasPendingBindings use.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
