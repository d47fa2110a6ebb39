/*
 * Concrete binding for activity_paint_new. mapBindings walks the inflated tree into a four-slot
 * array (root, toolbar include, tab layout, view pager), and the constructor hands the typed views
 * to the parent class. The layout has no variables or expressions, so the remaining logic keeps
 * the included toolbar binding in step. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the toolbar. mDirtyFlags records pending work and is only
 * touched under this object's monitor.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public class ActivityPaintNewBindingImpl extends ActivityPaintNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the toolbar include, and 2 and 3 the id views below. The
        // include in slot 1 sits inside the root and uses
        // R.layout.include_toolbar_transparent_paint.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_transparent_paint"},
            new int[] {1},
            new int[] {R.layout.include_toolbar_transparent_paint});
        // An id found while walking the tree is stored at its mapped slot; for example,
        // R.id.view_pager goes to 3, which becomes the viewPager field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The views are collected first because the private constructor must pass them to super as its
     * first statement.
     */
    public ActivityPaintNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPaintNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 observable local field, the toolbar at id 0. The casts follow the parent's
        // parameter order, which is why the slots are read as 2, 1, 3.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.sw.chatgpt.databinding.IncludeToolbarTransparentPaintBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the toolbar binding, so the toolbar's rebinds are
        // driven through it.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the layout-wide bit 0x2, invalidates the toolbar too, and then schedules a rebind.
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
     * Returns true if any own bit is set or the toolbar still has work. The toolbar is asked after
     * the lock is released.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // this layout declares no variables
        return true;
    }

    /**
     * Passes the same owner to the toolbar, so both bindings follow one lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the toolbar, can trigger a rebind. Every other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.sw.chatgpt.databinding.IncludeToolbarTransparentPaintBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 and returns true to request a rebind. Other fieldIds return false and leave the
     * flags alone.
     */
    private boolean onChangeToolbar(com.sw.chatgpt.databinding.IncludeToolbarTransparentPaintBinding Toolbar, int fieldId) {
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
     * The bits are cleared under the lock before the work starts, so changes arriving during the
     * pass mark the binding dirty again. The pass then runs the toolbar's pending bindings.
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
