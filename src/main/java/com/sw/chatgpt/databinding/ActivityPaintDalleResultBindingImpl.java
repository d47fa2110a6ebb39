/*
 * Builds the concrete binding for ActivityPaintDalleResultBinding by mapping the inflated tree
 * into 14 slots: the root at 0, the included toolbar at 1 and 12 id-mapped views at 2 to 13. The
 * toolbar binding is its only observed local field, and a whole-object change on it sets a dirty
 * flag. Invalidation, pending checks, the lifecycle owner and execution are all passed through to
 * the toolbar. Nothing is bound into the views, so rebinding here only clears flags and runs the
 * toolbar.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.BR;
import com.sw.chatgpt.R;

public class ActivityPaintDalleResultBindingImpl extends ActivityPaintDalleResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 slots: the root, the toolbar include, then the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include lives in the root (slot 0) and fills slot 1 from
        // R.layout.include_toolbar_transparent.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_transparent"},
            new int[] {1},
            new int[] {R.layout.include_toolbar_transparent});
        // Values are the slots the constructor reads. For example, svga_top maps to 3, and
        // bindings[3] is cast to SVGAImageView and passed as svgaTop.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_show_svga, 2);
        sViewsWithIds.put(R.id.svga_top, 3);
        sViewsWithIds.put(R.id.tv_process, 4);
        sViewsWithIds.put(R.id.cl_draw_un_show, 5);
        sViewsWithIds.put(R.id.cl_show_fail, 6);
        sViewsWithIds.put(R.id.nsv_show_result, 7);
        sViewsWithIds.put(R.id.iv_photo, 8);
        sViewsWithIds.put(R.id.tv_tip_desc, 9);
        sViewsWithIds.put(R.id.tv_paint_copy, 10);
        sViewsWithIds.put(R.id.tv_tip_desc_new, 11);
        sViewsWithIds.put(R.id.tv_paint_copy_new, 12);
        sViewsWithIds.put(R.id.rl_bottom, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPaintDalleResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-entry array from the include table and the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPaintDalleResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field (the toolbar, id 0). Arguments follow the superclass parameter order, so
        // slot 5 comes first as clDrawUnShow.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
            , (com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding as a child of this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh flag 0x2L; the toolbar's 0x1L flag is handled by its
                // own invalidateAll.
                mDirtyFlags = 0x2L;
        }
        // Invalidated before requestRebind, so one rebind covers both bindings.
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
        // Pending work in the toolbar counts even when this binding is clean.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True for any id; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is recognised; others return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding Toolbar, int fieldId) {
        // Only BR._all sets 0x1L and reports a change.
        if (fieldId == BR._all) {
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
        // The toolbar's pending bindings run in this same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
