/*
 * Binds the record list screen's layout to the fields of ActivityTextVideoRecordBinding.
 * mapBindings fills a 5-slot array from two static tables, and the constructor casts each slot
 * into the matching superclass argument. A long bit set tracks pending work: 0x1 when the included
 * toolbar binding reports a change, and 0x2 for a full invalidate. executeBindings only clears the
 * bits and runs the toolbar binding's pending bindings, because no variables are bound here.
 */
package com.sw.textvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTextVideoRecordBindingImpl extends ActivityTextVideoRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root ConstraintLayout, which directly holds the include; 1 is the
        // toolbar binding; 2 to 4 are the views listed by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The include lives in the root itself (slot 0), unlike layouts that wrap it in an inner
        // container, and its binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_transparent"},
            new int[] {1},
            new int[] {com.sw.textvideo.R.layout.include_toolbar_transparent});
        // For example, rv_list maps to 4, and bindings[4] is passed second to the superclass, as
        // rvList.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sw.textvideo.R.id.refresh_layout, 2);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_tip, 3);
        sViewsWithIds.put(com.sw.textvideo.R.id.rv_list, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTextVideoRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 5-element array in one pass over the tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTextVideoRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the toolbar binding, local id 0. The casts follow the superclass
        // parameter order (2, 4, 1, 3), so they must be edited together with that constructor.
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root has no id entry here, so it is held only through mboundView0; its mapping tag
        // is cleared.
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one so its rebinds are driven from here.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Must run after the fields are assigned, because it calls toolbar.invalidateAll and then
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-rebind bit, dropping the all-ones start
                // value.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero bit set means work is pending; only otherwise is the toolbar binding
            // asked.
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
        // No variables exist for this layout; the arguments are ignored and every id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner, so both observe under one lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding; other local ids return false.
                return onChangeToolbar((com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding Toolbar, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true, which leads ViewDataBinding to schedule a
        // rebind; any other field id is ignored.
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
            // The bits are zeroed before the toolbar binding executes, so changes that arrive
            // mid-run are kept for the next pass.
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
