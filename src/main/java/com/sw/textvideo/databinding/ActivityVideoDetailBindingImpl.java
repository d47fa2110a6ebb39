/*
 * Concrete binding for activity_video_detail. The static tables tell mapBindings which of five
 * array slots each view goes to, and the constructor hands those slots to the base class fields.
 * The layout has no bound expressions, so the only state here is mDirtyFlags, which is read and
 * written under the instance lock. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also reach into the included toolbar binding, so the toolbar rebinds and
 * reports pending work together with its host.
 */
package com.sw.textvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.textvideo.R;

public class ActivityVideoDetailBindingImpl extends ActivityVideoDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root and slot 1 the included toolbar; the size 5 must match the count
        // passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_transparent_record"},
            new int[] {1},
            new int[] {R.layout.include_toolbar_transparent_record});
        // Views found by these ids land in slots 2 to 4, the same indexes the private constructor
        // casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_video_info, 2);
        sViewsWithIds.put(R.id.vv_course, 3);
        sViewsWithIds.put(R.id.tv_video_confirm, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, and onFieldChange treats field 0 as the
        // toolbar. If a view in the layout changes type, the matching cast below fails at
        // construction with ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.sw.textvideo.databinding.IncludeToolbarTransparentRecordBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (xyz.doikki.videoplayer.player.VideoView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapBindings has used it, and setRootTag then stores this
        // binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // This runs after the field initializers, so mDirtyFlags goes from all ones to 0x2 and a
        // first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending toolbar bit is replaced; executeBindings
                // clears every bit anyway.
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
        // Checked outside the lock. After executeBindings sets mDirtyFlags to 0, this still
        // returns true while the toolbar has its own work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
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
                return onChangeToolbar((com.sw.textvideo.databinding.IncludeToolbarTransparentRecordBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sw.textvideo.databinding.IncludeToolbarTransparentRecordBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting the toolbar bit and returning true lets the base class schedule a
                    // rebind; any other field id is ignored and reports false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the toolbar runs, so a change that arrives during that pass
            // sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so the value is not kept; the call reports true for any id.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
