/*
 * Concrete binding for activity_create_novel_result. mapBindings fills thirteen slots from the
 * root: slot 0 is the root ConstraintLayout, slot 1 the included toolbar binding and slots 2 to 12
 * eleven views with ids, which are handed to the superclass in its parameter order. The
 * constructor then links the toolbar, tags the root and invalidates everything. No expressions are
 * bound here, so executeBindings clears the mask and runs only the toolbar. The dirty mask,
 * guarded by the instance lock, uses 0x1 for toolbar changes and 0x2 for a full invalidation.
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

public class ActivityCreateNovelResultBindingImpl extends ActivityCreateNovelResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Thirteen slots in total: root, toolbar and the eleven ids below. This count is repeated in
    // the mapBindings call.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
            new String[]{"include_toolbar_transparent"},
            new int[]{1},
            new int[]{R.layout.include_toolbar_transparent});
    // For example nsv_main maps to slot 8, which is passed first as nsvMain, and tv_word_count
    // maps to slot 11, which is passed last as tvWordCount.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_content_title, 2);
    sViewsWithIds.put(R.id.tv_content_symbol, 3);
    sViewsWithIds.put(R.id.tv_content, 4);
    sViewsWithIds.put(R.id.tv_result_title, 5);
    sViewsWithIds.put(R.id.tv_result_symbol, 6);
    sViewsWithIds.put(R.id.tv_copy, 7);
    sViewsWithIds.put(R.id.nsv_main, 8);
    sViewsWithIds.put(R.id.tv_result, 9);
    sViewsWithIds.put(R.id.tv_app_name, 10);
    sViewsWithIds.put(R.id.tv_word_count, 11);
    sViewsWithIds.put(R.id.tv_confirm, 12);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityCreateNovelResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityCreateNovelResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is one observed local field, used for the toolbar. The casts are ordered by the
    // superclass parameters, not by slot number.
    super(bindingComponent, root, 1
        , (androidx.core.widget.NestedScrollView) bindings[8]
        , (com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers the toolbar as a binding contained in this one.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // Placed last because it needs the toolbar field to be non-null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment resets the mask to exactly 0x2, discarding a pending 0x1.
      mDirtyFlags = 0x2L;
    }
    // The toolbar's own dirty flags are separate and need their own invalidation.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a rebind is still due.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A dirty toolbar counts as pending work for this binding.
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
    // Passes the lifecycle owner on to the included toolbar.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The toolbar is local field 0 and the only one handled; other ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeToolbar(
      com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding Toolbar, int fieldId) {
    // A change with field id 0 sets bit 0x1 and requests a rebind by returning true; other field
    // ids are ignored.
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
      // The mask is zeroed first, so changes that arrive while the toolbar executes are recorded
      // again.
      mDirtyFlags = 0;
    }
    // Runs the toolbar's pending bindings as part of this pass.
    executeBindingsOn(toolbar);
  }

}
