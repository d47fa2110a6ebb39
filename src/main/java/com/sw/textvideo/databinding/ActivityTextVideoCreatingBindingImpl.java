/*
 * Binds the text-video creating screen's layout to typed fields. Two static tables tell
 * mapBindings where each view goes in an 11-slot array. The constructor passes those slots to the
 * superclass fields, makes the nested status binding a child of this one, then invalidates
 * everything. A long bit set tracks pending work: bit 0x1 when the nested binding reports a
 * change, and bit 0x2 for a full invalidate. executeBindings clears the bits and only runs the
 * nested binding's pending bindings, since this layout binds no variables itself.
 */
package com.sw.textvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTextVideoCreatingBindingImpl extends ActivityTextVideoCreatingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root ConstraintLayout, 1 the LinearLayout holding the include, 2
        // the included status binding, and 3 to 10 the views with ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The include sits inside the view at slot 1; its binding goes to slot 2 and is built from
        // the include_text_video_status layout.
        sIncludes.setIncludes(1, 
            new String[] {"include_text_video_status"},
            new int[] {2},
            new int[] {com.sw.textvideo.R.layout.include_text_video_status});
        // Maps each view id to its slot. For example, cl_toolbar goes to slot 4, and the private
        // constructor passes bindings[4] as the first view argument (clToolbar) to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sw.textvideo.R.id.fl_padding, 3);
        sViewsWithIds.put(com.sw.textvideo.R.id.cl_toolbar, 4);
        sViewsWithIds.put(com.sw.textvideo.R.id.iv_back, 5);
        sViewsWithIds.put(com.sw.textvideo.R.id.svga_creating, 6);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_creating, 7);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_confirm, 8);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_line_up, 9);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_creating_back_record, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityTextVideoCreatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills an 11-element array by these
        // tables, so the private constructor only has to cast the slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTextVideoCreatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the included status binding, local id
        // 0. The argument order follows the superclass parameters, not the slot numbers, so each
        // cast must match its slot.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[6]
            , (com.sw.textvideo.databinding.IncludeTextVideoStatusBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slots 0 and 1 are not listed in sViewsWithIds, so they are reached only through
        // bindings[0] and bindings[1]; their tags were only needed for mapping and are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes the status binding a child of this one, so its rebinds run through this binding's
        // executeBindings.
        setContainedBinding(this.toolbarStatus);
        setRootTag(root);
        // Runs last because invalidateAll dereferences toolbarStatus and schedules the first
        // rebind, so every field must already be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value is replaced by just the
                // full-rebind bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // Pushes the invalidation into the nested binding as well, so a full rebind refreshes it
        // too.
        toolbarStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock; the nested binding is asked only
        // after the lock is released.
        synchronized(this) {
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
        // This layout declares no variables: the id and value are ignored, and true is returned
        // for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested binding uses the same lifecycle as this one.
        toolbarStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included status binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarStatus((com.sw.textvideo.databinding.IncludeTextVideoStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarStatus(com.sw.textvideo.databinding.IncludeTextVideoStatusBinding ToolbarStatus, int fieldId) {
        // Only field id 0 counts: it sets bit 0x1 and returns true, which makes ViewDataBinding
        // request a rebind. Any other field id returns false.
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
            // The bits are cleared before the nested binding runs, so a change that arrives during
            // that run sets a fresh bit and is not lost.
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
