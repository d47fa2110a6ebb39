/*
 * Concrete binding for item_tool_chat_main that pulls the two included layouts into its own rebind
 * cycle. mapBindings uses sIncludes to build the nested bindings into slots 1 and 2, beside the
 * root in slot 0. The constructor then registers both as contained bindings. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to both children. As a
 * result, the parent counts as pending when either child is, and executing the parent runs both
 * children's pending bindings.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sw.chatgpt.R;

public class ItemToolChatMainBindingImpl extends ItemToolChatMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: the root plus the two includes. setIncludes(0, ...) says the includes sit under
    // the view in slot 0 and fill slots 1 and 2 with the named layouts, in the order given.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"item_tool_chat_ai_content", "item_tool_chat_user_content"},
        new int[] {1, 2},
        new int[] {R.layout.item_tool_chat_ai_content,
                com.sw.chatgpt.R.layout.item_tool_chat_user_content});
    // Every view is reached through the root or the includes, so nothing is looked up by id.
    sViewsWithIds = null;
  }

  public ItemToolChatMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemToolChatMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 is the number of observed local fields, ids 0 and 1, which onFieldChange maps to includeAi
    // and includeUser.
    super(bindingComponent, root, 2
        , (android.widget.FrameLayout) bindings[0]
        , (com.sw.chatgpt.databinding.ItemToolChatAiContentBinding) bindings[1]
        , (com.sw.chatgpt.databinding.ItemToolChatUserContentBinding) bindings[2]
        );
    this.flChatItemMain.setTag(null);
    // Makes this binding the container of each child, so a rebind a child requests is run as part
    // of this binding's cycle.
    setContainedBinding(this.includeAi);
    setContainedBinding(this.includeUser);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 2 (0x4) is this binding's own flag; bits 0 and 1 are set only when includeAi or
        // includeUser report a change.
        mDirtyFlags = 0x4L;
    }
    // Children are invalidated before the single requestRebind, so one pass refreshes all three
    // bindings.
    includeAi.invalidateAll();
    includeUser.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Own flags are checked first; then a child with pending work makes the whole item pending.
    if (includeAi.hasPendingBindings()) {
      return true;
    }
    if (includeUser.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down so both included bindings follow the parent's lifecycle.
    includeAi.setLifecycleOwner(lifecycleOwner);
    includeUser.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is includeAi and 1 is includeUser; any other id is ignored and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeAi((com.sw.chatgpt.databinding.ItemToolChatAiContentBinding) object, fieldId);
      case 1 :
        return onChangeIncludeUser((com.sw.chatgpt.databinding.ItemToolChatUserContentBinding) object, fieldId);
    }
    return false;
  }
  // fieldId 0 signals that every property of the included binding changed
  private boolean onChangeIncludeAi(com.sw.chatgpt.databinding.ItemToolChatAiContentBinding IncludeAi, int fieldId) {
    // Returning true tells the library this binding is now dirty and needs a rebind; any other
    // fieldId leaves the flags untouched and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeUser(com.sw.chatgpt.databinding.ItemToolChatUserContentBinding IncludeUser, int fieldId) {
    // Same rule as for includeAi, but it sets bit 1 (0x2L).
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears all three bits first. executeBindingsOn then runs each child's bindings only if
      // that child still has pending work.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeAi);
    executeBindingsOn(includeUser);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeAi
      flag 1 (0x2L): includeUser
      flag 2 (0x4L): null
    flag mapping end*/
}
