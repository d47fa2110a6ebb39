/*
 * Concrete binding for activity_paint_mj_result. It walks the inflated view tree once, stores
 * every view in the parent class's fields, and keeps the included toolbar binding in step with
 * this one. The layout has no variables or expressions, so the only binding work is dirty
 * tracking. invalidateAll and onChangeToolbar set bits in mDirtyFlags, requestRebind schedules a
 * pass, and executeBindings clears the bits and forwards the pass to the toolbar. Every access to
 * mDirtyFlags in these methods holds this object's monitor.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public class ActivityPaintMjResultBindingImpl extends ActivityPaintMjResultBinding  {

    /**
     * Has room for 26 slots, one per tracked view: the root at 0, the toolbar include at 1, and
     * the 24 id views at 2 through 25. That matches the 25 fields plus the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // Tells mapBindings that the view at index 0 contains an include tagged
        // include_toolbar_transparent. Its binding goes into slot 1, and its layout is
        // R.layout.include_toolbar_transparent.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_transparent"},
            new int[] {1},
            new int[] {R.layout.include_toolbar_transparent});
        // Maps each view id to its slot in the bindings array. When mapBindings meets a view with
        // one of these ids, it stores the view at that index; for example, R.id.cl_draw_un_show
        // goes to 18, which the constructor reads back as clDrawUnShow.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_show_svga, 2);
        sViewsWithIds.put(R.id.svga_top, 3);
        sViewsWithIds.put(R.id.tv_paint_result_process, 4);
        sViewsWithIds.put(R.id.cl_show_fail, 5);
        sViewsWithIds.put(R.id.iv_paint_fail, 6);
        sViewsWithIds.put(R.id.tv_paint_fail, 7);
        sViewsWithIds.put(R.id.nsv_show_result, 8);
        sViewsWithIds.put(R.id.cv_photo_bg, 9);
        sViewsWithIds.put(R.id.iv_photo, 10);
        sViewsWithIds.put(R.id.rv_list, 11);
        sViewsWithIds.put(R.id.cl_info, 12);
        sViewsWithIds.put(R.id.tv_tip_title, 13);
        sViewsWithIds.put(R.id.tv_paint_copy, 14);
        sViewsWithIds.put(R.id.tv_tip_desc, 15);
        sViewsWithIds.put(R.id.rl_bottom, 16);
        sViewsWithIds.put(R.id.tv_save_location, 17);
        sViewsWithIds.put(R.id.cl_draw_un_show, 18);
        sViewsWithIds.put(R.id.iv_paint_content_1_1, 19);
        sViewsWithIds.put(R.id.cl_process, 20);
        sViewsWithIds.put(R.id.iv_process, 21);
        sViewsWithIds.put(R.id.tv_process, 22);
        sViewsWithIds.put(R.id.tv_tip_title_new, 23);
        sViewsWithIds.put(R.id.tv_paint_copy_new, 24);
        sViewsWithIds.put(R.id.tv_tip_desc_new, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills the 26-slot array from the tree before the private constructor runs. The
     * views must be ready first because that constructor passes them to super in its first
     * statement.
     */
    public ActivityPaintMjResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityPaintMjResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields: the toolbar include, at local field id
        // 0. Each argument casts one array slot in the parent constructor's parameter order, which
        // is why the slot numbers jump around. A wrong index would put the wrong view in a field
        // or throw ClassCastException here.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.RelativeLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
            , (com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag. setRootTag below then stores this binding on the root, so the
        // binding can be found from the view later.
        this.mboundView0.setTag(null);
        // Makes this binding the container of the toolbar binding, so the toolbar's rebinds are
        // driven through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks everything dirty so the first rebind pass also runs the toolbar's bindings.
        invalidateAll();
    }

    /**
     * Sets only the layout-wide bit 0x2 and invalidates the toolbar's own state. It then asks the
     * library to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding has any dirty bit or the toolbar still has pending work. The
     * monitor is released before the toolbar is asked.
     */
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

    /**
     * Accepts any id and ignores the value, since there is nothing to store.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // this layout declares no variables
        return true;
    }

    /**
     * Forwards the owner to the toolbar, so both bindings observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the toolbar. A change on any other id falls through and returns false,
     * meaning no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true, so the library schedules a rebind. Any other fieldId returns
     * false and leaves the flags unchanged.
     */
    private boolean onChangeToolbar(com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding Toolbar, int fieldId) {
        // field id 0 stands for a change of the whole binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are cleared under the lock before the work starts, so a change that arrives during
     * the pass sets them again and is not lost. The only work is running the toolbar's pending
     * bindings.
     */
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
