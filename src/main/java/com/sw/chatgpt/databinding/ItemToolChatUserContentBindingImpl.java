/*
 * Concrete binding for item_tool_chat_user_content. mapBindings collects the root and two id'd
 * views into a three-slot array, and the private constructor casts them for the base class. With
 * no variables or expressions, the rebind cycle sets and clears one dirty bit and does no view
 * work.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public class ItemToolChatUserContentBindingImpl extends ItemToolChatUserContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // R.id.ll_user_content fills slot 1 and R.id.tv_user_content fills slot 2, and the private
    // constructor passes them on as llUserContent and tvUserContent.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_user_content, 1);
    sViewsWithIds.put(R.id.tv_user_content, 2);
  }

  public ItemToolChatUserContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots: the root in slot 0 plus the two ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemToolChatUserContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed fields, so onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.clChatUserContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Resets the all-ones starting mask to the single bit this layout uses.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing to evaluate; clearing the flags ends the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
