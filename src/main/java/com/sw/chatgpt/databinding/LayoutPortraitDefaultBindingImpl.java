/*
 * Concrete binding for layout_portrait_default. mapBindings walks the view tree once and fills a
 * 13-slot array, using sViewsWithIds for the twelve views with ids and slot 0 for the root. The
 * private constructor casts those slots into the parent's fields in the parent's parameter order.
 * There are no variables or observed fields, so mDirtyFlags only marks the first, empty bind pass
 * as pending.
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
public class LayoutPortraitDefaultBindingImpl extends LayoutPortraitDefaultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots come in groups of four per position: left uses 1-4, right 5-8 and center 9-12.
    // Example: R.id.vv_portrait_right takes slot 7, and bindings[7] becomes vvPortraitRight.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_video_left, 1);
    sViewsWithIds.put(R.id.cd_left, 2);
    sViewsWithIds.put(R.id.vv_portrait_left, 3);
    sViewsWithIds.put(R.id.iv_portrait_left, 4);
    sViewsWithIds.put(R.id.cl_video_right, 5);
    sViewsWithIds.put(R.id.cd_right, 6);
    sViewsWithIds.put(R.id.vv_portrait_right, 7);
    sViewsWithIds.put(R.id.iv_portrait_right, 8);
    sViewsWithIds.put(R.id.cl_video_center, 9);
    sViewsWithIds.put(R.id.cd_center, 10);
    sViewsWithIds.put(R.id.vv_portrait_center, 11);
    sViewsWithIds.put(R.id.iv_portrait_center, 12);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public LayoutPortraitDefaultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is slot 0 for the root plus the twelve mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private LayoutPortraitDefaultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The center views are passed first although they sit in slots 9-12; for example, cdCenter is
    // bindings[10]. A view of another class under a mapped id throws ClassCastException here.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[10]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.VideoView) bindings[11]
        , (android.widget.VideoView) bindings[3]
        , (android.widget.VideoView) bindings[7]
        );
    // Slot 0 is the root ConstraintLayout.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag; it marks one pass as owed.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Non-zero means invalidateAll has run and executeBindings has not yet cleared the flag.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
