/*
 * Concrete binding for item_tool_chat_ai_content. The public constructor walks the view tree once
 * with mapBindings, filling a twelve-slot array with the root and the eleven views listed by id.
 * The private constructor then passes those views to the base class cast to their types. The
 * layout binds no variables or expressions, so the rebind cycle only tracks one bit. invalidateAll
 * sets that bit and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is still set.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public class ItemToolChatAiContentBindingImpl extends ItemToolChatAiContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array. For example, R.id.tv_ai_content maps to
   * slot 2, and the private constructor passes bindings[2] on as tvAiContent. Slot 0 is kept for
   * the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_ai_content, 1);
    sViewsWithIds.put(R.id.tv_ai_content, 2);
    sViewsWithIds.put(R.id.cl_lock, 3);
    sViewsWithIds.put(R.id.iv_lock, 4);
    sViewsWithIds.put(R.id.tv_lock_tip, 5);
    sViewsWithIds.put(R.id.ll_ai_function, 6);
    sViewsWithIds.put(R.id.svga_ai_speech, 7);
    sViewsWithIds.put(R.id.tv_ai_speech, 8);
    sViewsWithIds.put(R.id.tv_content_create, 9);
    sViewsWithIds.put(R.id.tv_satisfaction, 10);
    sViewsWithIds.put(R.id.svga_chat_thinking, 11);
  }

  public ItemToolChatAiContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 12 is the root in slot 0 plus the eleven ids registered above, so slots run 0
    // through 11; a new id needs both a new entry and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ItemToolChatAiContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable fields are watched, which is why onFieldChange returns false.
    // bindings[1] becomes clAiContent, while the root in bindings[0] becomes clChatAiContent.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[7]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        );
    // Clears the tag left on the root, then setRootTag stores this binding on the root so the
    // binding can be found again from the view.
    this.clChatAiContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 exists for this layout, so invalidating resets the mask from its all-ones
        // start to that single bit.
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
    // The layout declares no variables, so nothing is stored for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions to evaluate, running the bindings only clears the flags, after which
    // hasPendingBindings returns false until the next invalidateAll.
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
