/*
 * Concrete binding for activity_video_record that finds its views in one pass and forwards
 * invalidation, pending checks, lifecycle and rebinds to the included toolbar binding. mapBindings
 * fills a 6-slot array from the include and id tables, and the private constructor casts the slots
 * into the superclass fields. A dirty-flag word guarded by synchronizing on this tracks pending
 * work, which executeBindings clears before running the toolbar's bindings.
 */
package com.sw.chatgpt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVideoRecordBindingImpl extends ActivityVideoRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 the root, 1 the toolbar binding, and 2 to 5 the refresh layout, tip image,
        // tip text and list.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_transparent"},
            new int[] {1},
            new int[] {com.sw.chatgpt.R.layout.include_toolbar_transparent});
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers decide which bindings entry feeds each field; refresh_layout at 2
        // becomes refreshLayout.
        sViewsWithIds.put(com.sw.chatgpt.R.id.refresh_layout, 2);
        sViewsWithIds.put(com.sw.chatgpt.R.id.iv_tip, 3);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_tip, 4);
        sViewsWithIds.put(com.sw.chatgpt.R.id.rv_list, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVideoRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityVideoRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order ivTip, refreshLayout, rvList, toolbar, tvTip, so
        // the slots are read as 3, 2, 5, 1, 4; the 1 before them is the local field count for the
        // toolbar.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag; setRootTag below attaches this binding to root.
        this.mboundView0.setTag(null);
        // Routes toolbar changes to onFieldChange as local field 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 comes only from invalidateAll, and bit 0x1 only from onChangeToolbar.
                mDirtyFlags = 0x2L;
        }
        // Needed because the toolbar keeps separate dirty state that this call does not otherwise
        // reset.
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
        // Pending toolbar work counts even when this binding's own flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing either, and always reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included toolbar on the same lifecycle owner as this binding.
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
        // Only field id 0, the whole-object change, marks this binding dirty and returns true to
        // trigger a rebind.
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
            // Cleared first so changes raised while the toolbar binds set new bits instead of
            // being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
