/*
 * Binds activity_create_portrait: the constructor walks the inflated tree once, places the root,
 * the included toolbar binding and twenty-five views with ids into a twenty-seven-slot array, and
 * passes the typed entries to the parent. setVariable stores nothing, so invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings act on this binding and then on the
 * toolbar binding. A long of dirty flags, guarded by synchronizing on this, shows whether a rebind
 * is pending.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public class ActivityCreatePortraitBindingImpl extends ActivityCreatePortraitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and the include_toolbar_transparent include inside it takes slot 1.
        // The map below gives views slots 2 to 26, so the count is 27 here and in mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_transparent"},
            new int[] {1},
            new int[] {R.layout.include_toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ns_create_info, 2);
        sViewsWithIds.put(R.id.iv_add_pic, 3);
        sViewsWithIds.put(R.id.tv_choose_pic_tip, 4);
        sViewsWithIds.put(R.id.cl_relation, 5);
        sViewsWithIds.put(R.id.tv_title_relation, 6);
        sViewsWithIds.put(R.id.et_input_relation, 7);
        sViewsWithIds.put(R.id.cl_address, 8);
        sViewsWithIds.put(R.id.tv_title_address, 9);
        sViewsWithIds.put(R.id.et_input_address, 10);
        sViewsWithIds.put(R.id.cl_memory, 11);
        sViewsWithIds.put(R.id.tv_title_memory, 12);
        sViewsWithIds.put(R.id.et_input_memory, 13);
        sViewsWithIds.put(R.id.cl_voice, 14);
        sViewsWithIds.put(R.id.tv_title_voice, 15);
        sViewsWithIds.put(R.id.tv_title_voice_tip, 16);
        sViewsWithIds.put(R.id.tv_female, 17);
        sViewsWithIds.put(R.id.tv_male, 18);
        sViewsWithIds.put(R.id.rv_voice_list_female, 19);
        sViewsWithIds.put(R.id.rv_voice_list_male, 20);
        sViewsWithIds.put(R.id.tv_create_confirm, 21);
        sViewsWithIds.put(R.id.cl_creating, 22);
        sViewsWithIds.put(R.id.svga_status, 23);
        sViewsWithIds.put(R.id.tv_creating, 24);
        sViewsWithIds.put(R.id.tv_creating_time, 25);
        sViewsWithIds.put(R.id.tv_back_chat, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCreatePortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, the view with id svga_status is put in slot 23 and becomes svgaStatus after
        // the cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityCreatePortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count. The casts follow the parent's alphabetical parameter order,
        // so clAddress (slot 8) comes first and the toolbar from slot 1 is fourteenth.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[23]
            , (com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already found the root, so its tag is cleared; setRootTag then tags root
        // with this binding for later lookup from the view.
        this.mboundView0.setTag(null);
        // Makes this the containing binding of the toolbar, so toolbar rebind requests run through
        // this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs after every field is set, since it already calls into toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2) in place of all bits. Any nonzero value keeps
                // hasPendingBindings true until executeBindings clears it.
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
        // Checked outside the lock: a toolbar with pending work counts even when this binding's
        // flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so observation in the included layout follows the same
        // lifecycle.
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
        // Only field id 0 sets flag 0x1 and reports a change; any other id returns false.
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
            // Cleared before the toolbar runs, so a change reported meanwhile sets the flags again
            // instead of being lost.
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
