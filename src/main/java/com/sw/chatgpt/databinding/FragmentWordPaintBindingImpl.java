/*
 * Concrete binding for fragment_word_paint. A static table gives each view id a slot in an array,
 * mapBindings walks the root view and fills that array, and the private constructor casts each
 * slot to the type of the matching field in FragmentWordPaintBinding. Slot 0 is the root
 * ConstraintLayout, which has no table entry and is kept in mboundView0. No variables or observed
 * fields are bound, so the dirty flag only records whether a rebind is pending, and
 * executeBindings just clears it.
 */
package com.sw.chatgpt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public class FragmentWordPaintBindingImpl extends FragmentWordPaintBinding {

    /**
     * No layouts are included, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The key is a view id and the value is its slot in the bindings array. For example,
     * R.id.tv_delete maps to 7, so bindings[7] becomes tvDelete, the tenth view argument passed to
     * the super constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_characters_to_picture, 1);
        sViewsWithIds.put(R.id.tv_character_to_paint_disc, 2);
        sViewsWithIds.put(R.id.tv_character_to_paint_disc_build, 3);
        sViewsWithIds.put(R.id.cl_character_to_paint_desc, 4);
        sViewsWithIds.put(R.id.et_character_to_paint_desc, 5);
        sViewsWithIds.put(R.id.tv_show_text_num, 6);
        sViewsWithIds.put(R.id.tv_delete, 7);
        sViewsWithIds.put(R.id.cl_example, 8);
        sViewsWithIds.put(R.id.tv_paint_desc_example, 9);
        sViewsWithIds.put(R.id.rv_paint_desc_example, 10);
        sViewsWithIds.put(R.id.tv_paint_style, 11);
        sViewsWithIds.put(R.id.rv_paint_style, 12);
        sViewsWithIds.put(R.id.tv_paint_size, 13);
        sViewsWithIds.put(R.id.rv_paint_size, 14);
        sViewsWithIds.put(R.id.tv_paint_free, 15);
        sViewsWithIds.put(R.id.tv_paint_free_tourist, 16);
        sViewsWithIds.put(R.id.tv_paint_confirm, 17);
    }

    /**
     * Every bit starts set, so hasPendingBindings reports true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWordPaintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: slot 0 for the root plus slots 1 to 17 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentWordPaintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // The root comes from slot 0, which no table entry claims.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags hold this object's lock, the same lock executeBindings takes to
        // clear it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is pending; the value is 0 only after executeBindings
            // has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields passed to super, nothing is observed, so this never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view receives bound data, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
