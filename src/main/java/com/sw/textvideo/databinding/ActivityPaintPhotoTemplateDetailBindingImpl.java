/*
 * Connects the inflated photo template detail layout to its binding fields and keeps the included
 * transparent toolbar binding in step with it. The static tables tell mapBindings how to split the
 * view tree into four slots: slot 0 is the root ConstraintLayout, slot 1 the included toolbar
 * binding, and slots 2 and 3 the two views found by id. The private constructor casts each slot
 * into the matching superclass field, links the toolbar, tags the root and then invalidates
 * everything so the first pass binds. A single long of dirty bits, locked on this, is shared by
 * invalidateAll, onChangeToolbar, hasPendingBindings and executeBindings.
 */
package com.sw.textvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.textvideo.BR;
import com.sw.textvideo.R;

public class ActivityPaintPhotoTemplateDetailBindingImpl extends ActivityPaintPhotoTemplateDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count here must equal the 4 passed to mapBindings; the include is found under
        // slot 0 and its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_transparent"},
            new int[] {1},
            new int[] {R.layout.include_toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot index: R.id.photo_view goes to slot 3, which the constructor
        // casts to PhotoView.
        sViewsWithIds.put(R.id.iv_view_bg, 2);
        sViewsWithIds.put(R.id.photo_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPaintPhotoTemplateDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPaintPhotoTemplateDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[3]
            , (com.sw.textvideo.databinding.IncludeToolbarTransparentBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once mapBindings has resolved the root into slot 0, its tag is cleared.
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one so that its rebind requests are routed through
        // this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the flags instead of OR-ing them, which drops the
                // toolbar bit 0x1. The toolbar is invalidated directly on the next line instead.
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
        // A pending rebind inside the toolbar counts as pending here, even when this binding's own
        // flags are zero.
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
                return onChangeToolbar((com.sw.textvideo.databinding.IncludeToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sw.textvideo.databinding.IncludeToolbarTransparentBinding Toolbar, int fieldId) {
        // Only a whole-binding change (BR._all) from the toolbar sets bit 0x1 and returns true.
        // Any other field id returns false, and no rebind is scheduled for it.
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
            // The flags are cleared before the toolbar runs. A change that arrives during the pass
            // then sets a new bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and every variable id and value gets true.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
