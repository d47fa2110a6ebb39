/*
 * Binds the result detail screen's layout to the fields of ActivityTextVideoResultDetailBinding.
 * mapBindings fills an 8-slot array from two static tables, and the constructor casts those slots
 * into superclass arguments, registers the toolbar binding as contained and invalidates. A long
 * bit set tracks pending work: 0x1 for a change reported by the toolbar binding and 0x2 for a full
 * invalidate. executeBindings only clears the bits and runs the toolbar binding's pending work, as
 * there are no variables to bind.
 */
package com.sw.textvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTextVideoResultDetailBindingImpl extends ActivityTextVideoResultDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root ConstraintLayout, which holds the include directly; 1 is the
        // toolbar binding; 2 to 7 are the views listed by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The record toolbar is included straight into the root (slot 0), and its binding lands in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_transparent_record"},
            new int[] {1},
            new int[] {com.sw.textvideo.R.layout.include_toolbar_transparent_record});
        // For example, tv_tip_time maps to 5, and bindings[5] is passed sixth to the superclass,
        // becoming tvTipTime.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sw.textvideo.R.id.cl_video_info, 2);
        sViewsWithIds.put(com.sw.textvideo.R.id.vv_course, 3);
        sViewsWithIds.put(com.sw.textvideo.R.id.cl_bottom, 4);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_tip_time, 5);
        sViewsWithIds.put(com.sw.textvideo.R.id.rl_save_location, 6);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_save_location, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTextVideoResultDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk of the tree under root fills the 8-element array before the private constructor
        // casts it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTextVideoResultDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the toolbar binding, local id 0. The casts follow the superclass
        // parameter order (4, 2, 6, 1, 7, 5, 3), not the slot order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.sw.textvideo.databinding.IncludeToolbarTransparentRecordBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (xyz.doikki.videoplayer.player.VideoView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is not in the id table, so mboundView0 is its only handle; its mapping tag is
        // cleared after lookup.
        this.mboundView0.setTag(null);
        // Makes the toolbar binding a child of this one, so its rebinds are driven from here.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Comes after every field is set, because invalidateAll calls toolbar.invalidateAll and
        // then requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only the full-rebind bit 0x2.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first under the lock, and the toolbar binding is
            // asked only when they are zero.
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
        // This layout has no variables; the arguments are ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding receives the same owner, keeping both under one lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; other local ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.sw.textvideo.databinding.IncludeToolbarTransparentRecordBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sw.textvideo.databinding.IncludeToolbarTransparentRecordBinding Toolbar, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true so a rebind is requested; other field ids
        // return false and change nothing.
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
            // Zeroing the bits before the toolbar binding runs keeps any change raised during that
            // run for the next pass.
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
