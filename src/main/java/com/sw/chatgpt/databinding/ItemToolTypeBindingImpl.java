/*
 * Concrete binding for item_tool_type. mapBindings collects the root and six id'd views into a
 * seven-slot array. Six of them go to the base class, and the root stays in a private field that
 * nothing else here reads. The rebind cycle only sets and clears a single dirty bit, because the
 * layout binds no variables or expressions.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public class ItemToolTypeBindingImpl extends ItemToolTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 6 follow registration order. For example, R.id.fl_assistant_label goes to slot 4,
    // which the private constructor passes as flAssistantLabel.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_assistant_icon, 1);
    sViewsWithIds.put(R.id.iv_assistant_update, 2);
    sViewsWithIds.put(R.id.tv_assistant_name, 3);
    sViewsWithIds.put(R.id.fl_assistant_label, 4);
    sViewsWithIds.put(R.id.tv_assistant_ask, 5);
    sViewsWithIds.put(R.id.tv_assistant_content, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemToolTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: the root in slot 0 plus the six ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemToolTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Casts are matched by position to the base constructor, so bindings[4] comes first as
    // flAssistantLabel and bindings[3] comes last as tvAssistantName.
    super(bindingComponent, root, 0
        , (com.sw.chatgpt.view.flow.MyFlowLayout) bindings[4]
        , (com.sw.chatgpt.view.image.ImageViewTopCorner16s) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    // The base class has no field for the root, so it is kept here before its tag is cleared and
    // setRootTag stores this binding on it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit for a layout with no expressions.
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
    // Clearing the flags is the whole execution step.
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
