/*
 * Builds the concrete binding for ActivityPaintBinding by walking the inflated tree once. It
 * places the root in slot 0, the included toolbar in slot 1 and 20 id-mapped views in slots 2 to
 * 21, then passes them to the superclass constructor. The toolbar binding is the one observed
 * local field, so a whole-object change on it sets a dirty flag here. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to the toolbar. No
 * variables are bound, so rebinding does no view work of its own.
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

public class ActivityPaintBindingImpl extends ActivityPaintBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 slots: the root at 0, the toolbar include at 1 and the ids at 2 to 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The include sits in the view at slot 0 (the root), is tagged
        // include_toolbar_transparent, fills slot 1 and is inflated from
        // R.layout.include_toolbar_transparent.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_transparent"},
            new int[] {1},
            new int[] {R.layout.include_toolbar_transparent});
        // Each value is the slot the constructor reads. For example, et_character_to_paint_desc
        // maps to 5, and bindings[5] is cast to EditText and passed as etCharacterToPaintDesc.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_character_to_paint, 2);
        sViewsWithIds.put(R.id.tv_picture_to_paint, 3);
        sViewsWithIds.put(R.id.cl_characters_to_picture, 4);
        sViewsWithIds.put(R.id.et_character_to_paint_desc, 5);
        sViewsWithIds.put(R.id.tv_show_text_num, 6);
        sViewsWithIds.put(R.id.tv_delete, 7);
        sViewsWithIds.put(R.id.tv_character_to_paint_disc_build, 8);
        sViewsWithIds.put(R.id.rv_paint_desc_example, 9);
        sViewsWithIds.put(R.id.cl_picture_to_paint, 10);
        sViewsWithIds.put(R.id.cl_upload, 11);
        sViewsWithIds.put(R.id.cl_img, 12);
        sViewsWithIds.put(R.id.iv_upload_img, 13);
        sViewsWithIds.put(R.id.tv_reload_img, 14);
        sViewsWithIds.put(R.id.sb_similarity, 15);
        sViewsWithIds.put(R.id.tv_similarity, 16);
        sViewsWithIds.put(R.id.rv_paint_style, 17);
        sViewsWithIds.put(R.id.rv_paint_size, 18);
        sViewsWithIds.put(R.id.tv_paint_free_tourist, 19);
        sViewsWithIds.put(R.id.tv_paint_free_vip, 20);
        sViewsWithIds.put(R.id.tv_paint_confirm, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPaintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 22-entry array using the include table and the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityPaintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar at id 0. Arguments follow the superclass parameter order,
        // not slot order, so slot 4 comes first and slot 12 second.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.SeekBar) bindings[15]
            , (com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the toolbar binding to this one as its child binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-refresh flag; the toolbar's flag 0x1L is left to the toolbar's
                // own invalidateAll below.
                mDirtyFlags = 0x2L;
        }
        // Invalidated before requestRebind, so both bindings are dirty when the rebind runs.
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
        // A clean parent still reports pending work while the toolbar has any.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested toolbar the same owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0, the toolbar, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1L and reports a change; a specific
        // field id leaves the flags as they are.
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
            // No view takes a bound value, so after the flags are cleared the only work left is
            // the toolbar's.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings in this same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
