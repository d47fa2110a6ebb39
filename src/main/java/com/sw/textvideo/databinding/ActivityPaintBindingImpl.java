/*
 * Concrete binding for activity_paint. mapBindings uses the static tables to fill a 4-slot array
 * from the tree, and the private constructor unpacks it into the parent's fields. mDirtyFlags,
 * guarded by this, records an invalidation (0x2) or a toolbar change (0x1) until executeBindings
 * clears it and runs the toolbar binding's work.
 */
package com.sw.textvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPaintBindingImpl extends ActivityPaintBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 slots: 0 is the root, 1 is the toolbar include, 2 is the tab layout and 3 is the
        // pager. The include is nested in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_transparent_score_record"},
            new int[] {1},
            new int[] {com.sw.textvideo.R.layout.include_toolbar_transparent_score_record});
        // tab_layout maps to 2 and view_pager to 3, so bindings[2] becomes tabLayout and
        // bindings[3] becomes viewPager.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sw.textvideo.R.id.tab_layout, 2);
        sViewsWithIds.put(com.sw.textvideo.R.id.view_pager, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityPaintBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parent's parameter order; bindings[1] holds the toolbar binding itself.
     */
    private ActivityPaintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.sw.textvideo.databinding.IncludeToolbarTransparentScoreRecordBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links the toolbar to this binding as its container before invalidateAll also invalidates
        // the toolbar.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2 outright, so any pending toolbar bit is dropped, then invalidates the toolbar
     * and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
                return onChangeToolbar((com.sw.textvideo.databinding.IncludeToolbarTransparentScoreRecordBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0x1 and returns true so a rebind follows; other ids change nothing.
     */
    private boolean onChangeToolbar(com.sw.textvideo.databinding.IncludeToolbarTransparentScoreRecordBinding Toolbar, int fieldId) {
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
