/*
 * Concrete binding for activity_create_novel. The constructor runs mapBindings over the root to
 * fill a thirteen-slot array, which holds the root, the included toolbar binding at slot 1 and
 * eleven views with ids at slots 2 to 12. It then passes those slots to the superclass in
 * parameter order, links the toolbar and requests a full rebind. Since executeBindings binds no
 * expressions, a rebind clears the dirty mask and runs the toolbar's bindings. Change
 * notifications from the toolbar arrive through onFieldChange and set bit 0x1, while invalidateAll
 * sets bit 0x2, and both are reset in executeBindings.
 */
package com.sw.textvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sw.textvideo.R;

public class ActivityCreateNovelBindingImpl extends ActivityCreateNovelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Thirteen slots: root at 0, toolbar at 1 and the eleven ids below at 2 to 12. The 13 passed
    // to mapBindings must agree.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
            new String[]{"include_toolbar_transparent"},
            new int[]{1},
            new int[]{R.layout.include_toolbar_transparent});
    // For example R.id.et_num_content maps to slot 10, which becomes etNumContent, the
    // superclass's fourth view argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_content_title, 2);
    sViewsWithIds.put(R.id.tv_content_symbol, 3);
    sViewsWithIds.put(R.id.cl_content, 4);
    sViewsWithIds.put(R.id.et_content, 5);
    sViewsWithIds.put(R.id.tv_delete, 6);
    sViewsWithIds.put(R.id.tv_content_num, 7);
    sViewsWithIds.put(R.id.cl_num, 8);
    sViewsWithIds.put(R.id.tv_num_title, 9);
    sViewsWithIds.put(R.id.et_num_content, 10);
    sViewsWithIds.put(R.id.tv_tip, 11);
    sViewsWithIds.put(R.id.tv_confirm, 12);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityCreateNovelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree and places each recognised view into the slot given by
    // these tables.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityCreateNovelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field, the toolbar. The argument order follows the superclass
    // constructor: bindings[4] (cl_content) comes first as clContent, then bindings[8] as clNum.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[10]
        , (com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding) bindings[1]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Links the toolbar as the binding contained in this one.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // Runs after every field is set, because it dereferences toolbar.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the mask, so only 0x2 remains even if 0x1 was pending.
      mDirtyFlags = 0x2L;
    }
    // The toolbar tracks its own dirty state, so it must be invalidated as well.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the mask under the same lock that the writers use.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work when only the toolbar is dirty.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the included toolbar on the same lifecycle owner.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the toolbar, is handled; any other id returns false, which asks for no
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeToolbar(
      com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding Toolbar, int fieldId) {
    // Only field id 0 sets bit 0x1; with any other field id the method returns false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared before running the toolbar, so changes that arrive during that pass are not lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }

}
