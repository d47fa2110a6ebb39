/*
 * Binds activity_create_detail_show: the constructor walks the inflated tree once, places the
 * root, the included toolbar binding and eleven views with ids into a thirteen-slot array, and
 * passes the typed entries to the parent. setVariable stores nothing, so invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings act on this binding and then on the
 * toolbar binding; a lock on this guards the dirty flags.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public class ActivityCreateDetailShowBindingImpl extends ActivityCreateDetailShowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and the include_toolbar_multiple_select include inside it takes slot
        // 1. The map below gives eleven views slots 2 to 12, so the count is 13 here and in
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_multiple_select"},
            new int[] {1},
            new int[] {R.layout.include_toolbar_multiple_select});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_create_show, 2);
        sViewsWithIds.put(R.id.tv_create_show_type, 3);
        sViewsWithIds.put(R.id.tv_create_show_num, 4);
        sViewsWithIds.put(R.id.tv_create_change_output_type, 5);
        sViewsWithIds.put(R.id.tv_create_show_copy, 6);
        sViewsWithIds.put(R.id.nsv_main, 7);
        sViewsWithIds.put(R.id.tv_create_show_title_content, 8);
        sViewsWithIds.put(R.id.rtv_create_show_content, 9);
        sViewsWithIds.put(R.id.tv_create_show_content, 10);
        sViewsWithIds.put(R.id.tv_create_show_rebuild, 11);
        sViewsWithIds.put(R.id.tv_create_show_share, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCreateDetailShowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, the view with id rtv_create_show_content is put in slot 9 and becomes
        // rtvCreateShowContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCreateDetailShowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count. The casts follow the parent's parameter order, so
        // clCreateShow (slot 2) and nsvMain (slot 7) come before the toolbar from slot 1.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.daquexian.flexiblerichtextview.FlexibleRichTextView) bindings[9]
            , (com.sw.chatgpt.databinding.IncludeToolbarMultipleSelectBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already found the root, so its tag is cleared; setRootTag then tags root
        // with this binding for later lookup from the view.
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
        // Checked after the lock is released: a toolbar with pending work counts even when this
        // binding's flags are zero.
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
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar; other ids return false and request no rebind.
                return onChangeToolbar((com.sw.chatgpt.databinding.IncludeToolbarMultipleSelectBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sw.chatgpt.databinding.IncludeToolbarMultipleSelectBinding Toolbar, int fieldId) {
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
            // Cleared before the toolbar runs, so a change reported meanwhile sets the flags again
            // instead of being lost.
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
