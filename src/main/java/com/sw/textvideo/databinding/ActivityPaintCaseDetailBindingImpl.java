/*
 * Concrete binding for activity_paint_case_detail. mapBindings uses the static tables to fill a
 * 10-slot array, and the private constructor passes it to the parent's fields. A dirty-flag long
 * guarded by this is set by invalidateAll (0x2) and by toolbar changes (0x1), read by
 * hasPendingBindings, and cleared by executeBindings, which then runs only the toolbar binding's
 * work.
 */
package com.sw.textvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPaintCaseDetailBindingImpl extends ActivityPaintCaseDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 slots: 0 is the root, 1 is the toolbar include nested in slot 0, and 2 to 9 are the
        // views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_transparent_record"},
            new int[] {1},
            new int[] {com.sw.textvideo.R.layout.include_toolbar_transparent_record});
        // For example, tv_draw_same maps to 9, so bindings[9] becomes tvDrawSame, and iv_photo_bg
        // maps to 2, the CardView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sw.textvideo.R.id.iv_photo_bg, 2);
        sViewsWithIds.put(com.sw.textvideo.R.id.iv_photo, 3);
        sViewsWithIds.put(com.sw.textvideo.R.id.iv_ai_create, 4);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_tip1, 5);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_paint_copy, 6);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_tip2, 7);
        sViewsWithIds.put(com.sw.textvideo.R.id.cl_bottom, 8);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_draw_same, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityPaintCaseDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 here must match the size of the IncludedLayouts table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parent's parameter order, not slot order; bindings[1] is the toolbar
     * binding.
     */
    private ActivityPaintCaseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.sw.textvideo.databinding.IncludeToolbarTransparentRecordBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the toolbar's container before invalidateAll also invalidates the
        // toolbar.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x2 outright, dropping any pending toolbar bit, then invalidates the toolbar and
     * requests a rebind.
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
        // Gives the included toolbar the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.sw.textvideo.databinding.IncludeToolbarTransparentRecordBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0x1 and returns true so a rebind follows; other ids are ignored.
     */
    private boolean onChangeToolbar(com.sw.textvideo.databinding.IncludeToolbarTransparentRecordBinding Toolbar, int fieldId) {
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
