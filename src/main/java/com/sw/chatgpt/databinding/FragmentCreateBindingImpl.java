/*
 * Fills the create fragment binding from an inflated tree. The public constructor calls
 * mapBindings with twelve slots: sViewsWithIds routes the eleven named children, and the root
 * ConstraintLayout goes in slot 0. The private constructor casts each slot to its widget type,
 * including an AppBarLayout, three SVGAImageView players, a TabLayout and a ViewPager2. It hands
 * them to the superclass in slot order, then keeps the root, registers the binding on it and marks
 * it dirty. The dirty bit, set by invalidateAll and cleared by executeBindings, is the only state.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public class FragmentCreateBindingImpl extends FragmentCreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.cl_create_top, 2);
        sViewsWithIds.put(R.id.cl_top, 3);
        sViewsWithIds.put(R.id.iv_create_title, 4);
        sViewsWithIds.put(R.id.iv_search, 5);
        sViewsWithIds.put(R.id.svga_create_ai_album, 6);
        sViewsWithIds.put(R.id.svga_create_ai_paint, 7);
        sViewsWithIds.put(R.id.svga_create_ai_video, 8);
        sViewsWithIds.put(R.id.tab_layout, 9);
        sViewsWithIds.put(R.id.tv_create_my, 10);
        // Slot numbers here run 1 to 11, and the count passed to mapBindings is 12 to leave slot 0
        // for the root. A new id needs both a slot and a larger count.
        sViewsWithIds.put(R.id.view_pager_create, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot whose view is not of the cast type throws ClassCastException here. For example,
        // tab_layout maps to slot 9, so its view must be a TabLayout.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[6]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[7]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves 0x1 in the flags and queues a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
        // Nothing is stored, and the method reports true for any id.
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
