/*
 * Binds the result screen's layout to the fields of ActivityTextVideoResultBinding. mapBindings
 * fills a 10-slot array from the include table and the id table, and the constructor casts the
 * slots into superclass arguments, registers the status binding as contained and invalidates. A
 * long bit set records pending work: 0x1 for a change reported by the status binding and 0x2 for a
 * full invalidate. executeBindings only clears the bits and runs the status binding's pending
 * work, since no variables are bound.
 */
package com.sw.textvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTextVideoResultBindingImpl extends ActivityTextVideoResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root ConstraintLayout, 1 the LinearLayout that wraps the include, 2
        // the status binding, and 3 to 9 the views with ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The status layout is included inside slot 1, and its binding is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"include_text_video_status"},
            new int[] {2},
            new int[] {com.sw.textvideo.R.layout.include_text_video_status});
        // For example, cl_video_result_save maps to 7, and bindings[7] is passed as the second
        // view argument, which becomes clVideoResultSave.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sw.textvideo.R.id.fl_padding, 3);
        sViewsWithIds.put(com.sw.textvideo.R.id.cl_toolbar, 4);
        sViewsWithIds.put(com.sw.textvideo.R.id.iv_back, 5);
        sViewsWithIds.put(com.sw.textvideo.R.id.vv_result, 6);
        sViewsWithIds.put(com.sw.textvideo.R.id.cl_video_result_save, 7);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_video_result_save, 8);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_ai, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityTextVideoResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 10-element slot array in one walk of the tree under root before delegating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTextVideoResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the status binding, local id 0. The casts here are ordered to
        // match the superclass parameters, so a slot change needs both places updated.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.sw.textvideo.databinding.IncludeTextVideoStatusBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (xyz.doikki.videoplayer.player.VideoView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slots 0 and 1 have no id entries, so these fields are their only handles; each view's
        // mapping tag is cleared once it has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Ties the status binding to this one, so its rebinds are run from this binding's
        // executeBindings.
        setContainedBinding(this.toolbarStatus);
        setRootTag(root);
        // Placed after every assignment because invalidateAll touches toolbarStatus and schedules
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the all-ones start value becomes just 0x2, the full-rebind
                // bit.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested status binding too, so a full rebind covers it.
        toolbarStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean pending work; otherwise the answer comes from the status binding,
            // asked outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables in this layout, the id and value are ignored and true comes back for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the owner with the status binding so both observe under one lifecycle.
        toolbarStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the status binding; every other local id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarStatus((com.sw.textvideo.databinding.IncludeTextVideoStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarStatus(com.sw.textvideo.databinding.IncludeTextVideoStatusBinding ToolbarStatus, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true, which triggers a rebind request; other
        // field ids return false.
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
            // Clearing first means a change arriving while the status binding executes sets a new
            // bit and is handled on the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarStatus);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarStatus
        flag 1 (0x2L): null
    flag mapping end*/
}
