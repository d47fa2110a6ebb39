/*
 * Concrete binding for layout_marquee_item. mapBindings fills a 3-slot array from the view tree,
 * and the private constructor casts the slots into the parent's two fields. There are no variables
 * or observed fields, so mDirtyFlags only records whether the first, empty bind pass is still
 * pending.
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
public class LayoutMarqueeItemBindingImpl extends LayoutMarqueeItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 1 holds the icon and slot 2 the text; slot 0 is kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_marquee_icon, 1);
    sViewsWithIds.put(R.id.tv_marquee_content, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public LayoutMarqueeItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the root slot plus the two ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutMarqueeItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A view under R.id.iv_marquee_icon that is not an ImageView throws ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves one pass pending; when it runs it only clears the flag, since there is nothing to
    // bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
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
    // Any variable id returns true; nothing is stored.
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
