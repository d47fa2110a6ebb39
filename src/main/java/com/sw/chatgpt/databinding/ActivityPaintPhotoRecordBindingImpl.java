/*
 * Binds the activity_paint_photo_record layout to the fields of its parent class. Static tables
 * tell the base class which slot each view with an id and the included toolbar fill. The
 * constructor casts those slots into the parent's fields, and a dirty-flag long drives rebinding.
 * The toolbar is the only child binding, so invalidation, pending checks, the lifecycle owner and
 * execution are all forwarded to it. The order of calls is the constructor, then invalidateAll,
 * then executeBindings on the next rebind.
 */
package com.sw.chatgpt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public class ActivityPaintPhotoRecordBindingImpl extends ActivityPaintPhotoRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root, 1 is the included toolbar, and 2 to 5 are the views
        // listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include inside the root (slot 0) is bound into slot 1 as a child binding.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_transparent"},
            new int[] {1},
            new int[] {R.layout.include_toolbar_transparent});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot, and the constructor reads the slots back, so cl_toolbar comes
        // from bindings[2] and tab_layout from bindings[3].
        sViewsWithIds.put(R.id.cl_toolbar, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.fl_view_pager, 4);
        sViewsWithIds.put(R.id.view_pager_paint_record, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPaintPhotoRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPaintPhotoRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, id 0, which onFieldChange uses for
        // the toolbar.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as this binding's child, so its changes and rebinds go through
        // this parent.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2); flag 0 is raised by toolbar changes.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding Toolbar, int fieldId) {
        // Only field id 0 sets flag 0 (0x1) and returns true; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work, so changes raised during the pass
            // set them again.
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
