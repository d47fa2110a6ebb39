/*
 * Fills the assistant fragment binding from an inflated tree. The public constructor calls
 * mapBindings with nine slots: sViewsWithIds routes each named child to its slot, and the root
 * ConstraintLayout takes slot 0. The private constructor casts each slot to its widget type and
 * passes the views to the superclass. It then keeps the root, registers the binding on it and
 * marks it dirty. With no variables or observed fields, the one dirty bit is the only state;
 * invalidateAll sets it and executeBindings clears it.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public class FragmentAssistantBindingImpl extends FragmentAssistantBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.iv_search, 2);
        sViewsWithIds.put(R.id.crv_paint_assistant, 3);
        sViewsWithIds.put(R.id.tv_paint_assistant_desc, 4);
        sViewsWithIds.put(R.id.tv_paint_assistant_confirm, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.fv_create_character, 7);
        // Eight ids plus the root make nine slots, so adding an id here means raising the count
        // passed to mapBindings.
        sViewsWithIds.put(R.id.view_pager_assistant, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAssistantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAssistantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not by number. For example, slot 5
        // (tv_paint_assistant_confirm) goes before slot 4 (tv_paint_assistant_desc). A slot that
        // holds a different widget type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.sw.chatgpt.view.CarouselRecyclerView) bindings[3]
            , (com.sw.chatgpt.view.flow.FloatingFeedBackView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and queues a rebind, replacing the all-ones value the field
        // started with.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
