/*
 * Builds the concrete binding for the paint result layout by mapping the inflated view tree into
 * an 18-slot array, passing the typed views to the superclass and wiring the included transparent
 * toolbar in as a child binding. The layout declares no variables, so change tracking is a two-bit
 * dirty mask. invalidateAll sets the whole-binding bit, onFieldChange sets the toolbar bit, and
 * executeBindings clears both and rebinds the toolbar. Invalidation, pending checks, lifecycle
 * owner and rebinding are each passed on to the toolbar so parent and child stay in step.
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

public class ActivityPaintResultBindingImpl extends ActivityPaintResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: slot 0 is the root ConstraintLayout, slot 1 the included toolbar, and
        // slots 2 to 17 the sixteen views listed below, so this size must equal the count given to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The include lives inside the view in slot 0 and its binding is stored in slot 1, which
        // is why the constructor casts bindings[1] to IncludeToolbarTransparentBinding.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_transparent"},
            new int[] {1},
            new int[] {R.layout.include_toolbar_transparent});
        // Maps each view id to its slot; the constructor reads the same indexes, for example
        // cl_draw_un_show goes to slot 5 and is passed on as bindings[5].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_show_svga, 2);
        sViewsWithIds.put(R.id.svga_top, 3);
        sViewsWithIds.put(R.id.tv_process, 4);
        sViewsWithIds.put(R.id.cl_draw_un_show, 5);
        sViewsWithIds.put(R.id.cl_show_fail, 6);
        sViewsWithIds.put(R.id.nsv_show_result, 7);
        sViewsWithIds.put(R.id.cv_photo_img, 8);
        sViewsWithIds.put(R.id.iv_photo_img, 9);
        sViewsWithIds.put(R.id.iv_photo, 10);
        sViewsWithIds.put(R.id.cl_info, 11);
        sViewsWithIds.put(R.id.tv_tip_title_new, 12);
        sViewsWithIds.put(R.id.tv_tip_desc, 13);
        sViewsWithIds.put(R.id.tv_paint_copy, 14);
        sViewsWithIds.put(R.id.tv_tip_desc_new, 15);
        sViewsWithIds.put(R.id.tv_paint_copy_new, 16);
        sViewsWithIds.put(R.id.rl_bottom, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPaintResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPaintResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the toolbar is observed as local field 0, which
        // onFieldChange routes to onChangeToolbar. Views follow the superclass parameter order,
        // not slot order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
            , (com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag used to find the root during mapping, before setRootTag tags it with this
        // binding.
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding so it is rebound as part of this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Replaces the all-ones initial mask with the whole-binding bit and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding flag; assigning it also drops a pending toolbar bit,
                // and the toolbar is invalidated on its own just below.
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
        // A clean parent can still have work pending in the toolbar, so false is returned only
        // when both are clean.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so nothing is stored and true is returned for any
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so its observations follow the same lifecycle as this
        // binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar binding; any other id reports no change.
            case 0 :
                return onChangeToolbar((com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding Toolbar, int fieldId) {
        // Only a change to the toolbar as a whole sets bit 0x1; any other fieldId leaves the mask
        // unchanged and returns false.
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
            // The mask is cleared under the lock first, so a change arriving during the rebind
            // sets bits again and leads to another pass.
            mDirtyFlags = 0;
        }
        // No expressions are bound here, so the only work is rebinding the included toolbar.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
