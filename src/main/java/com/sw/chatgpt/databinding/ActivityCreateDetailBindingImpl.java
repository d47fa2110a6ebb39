/*
 * Binds activity_create_detail: the constructor walks the inflated tree once, collects the root,
 * the included toolbar binding and four views with ids into a six-slot array, and passes the typed
 * entries to the parent. setVariable stores nothing, so invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings act on this binding and then on the toolbar binding, with
 * a lock on this guarding the dirty flags.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public class ActivityCreateDetailBindingImpl extends ActivityCreateDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and the include_toolbar_black_create include inside it takes slot 1.
        // The map below gives the four views slots 2 to 5, for six slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_black_create"},
            new int[] {1},
            new int[] {R.layout.include_toolbar_black_create});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_create_guide_tip, 2);
        sViewsWithIds.put(R.id.tv_create_guide, 3);
        sViewsWithIds.put(R.id.ll_create_detail_edit, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCreateDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, the view with id tv_confirm is put in slot 5 and becomes tvConfirm.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCreateDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order: llCreateDetailEdit comes
        // first but is slot 4.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[4]
            , (com.sw.chatgpt.databinding.IncludeToolbarBlackCreateBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already found the root, so its tag is cleared; setRootTag then tags root
        // with this binding so the binding can be looked up from the view.
        this.mboundView0.setTag(null);
        // Makes this the containing binding of the toolbar, so toolbar rebind requests run through
        // this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2) in place of all bits. Any nonzero value keeps
                // hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so observation in the included layout follows the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.sw.chatgpt.databinding.IncludeToolbarBlackCreateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sw.chatgpt.databinding.IncludeToolbarBlackCreateBinding Toolbar, int fieldId) {
        // Only field id 0 sets flag 0x1 and asks for a rebind; any other id returns false.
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
            // Flags are cleared before the toolbar runs, so a change reported meanwhile sets them
            // again rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
