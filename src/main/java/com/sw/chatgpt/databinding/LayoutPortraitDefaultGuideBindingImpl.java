/*
 * Binds a portrait guide layout whose ConstraintLayout root holds three columns (left, right,
 * center), each a ConstraintLayout containing a CardView, a VideoView and an ImageView. The layout
 * declares no variables, so the binding only locates the twelve views and hands them to the parent
 * class. It also keeps a dirty flag whose only job is to report pending work until executeBindings
 * clears it.
 */
package com.sw.chatgpt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.chatgpt.R;

public class LayoutPortraitDefaultGuideBindingImpl extends LayoutPortraitDefaultGuideBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills; slot 0 is
        // kept for the root, so the ids take slots 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_video_left, 1);
        sViewsWithIds.put(R.id.cd_left, 2);
        sViewsWithIds.put(R.id.vv_portrait_left, 3);
        sViewsWithIds.put(R.id.iv_portrait_left, 4);
        sViewsWithIds.put(R.id.cl_video_right, 5);
        sViewsWithIds.put(R.id.cd_right, 6);
        sViewsWithIds.put(R.id.vv_portrait_right, 7);
        sViewsWithIds.put(R.id.iv_portrait_right, 8);
        sViewsWithIds.put(R.id.cl_video_center, 9);
        sViewsWithIds.put(R.id.cd_center, 10);
        sViewsWithIds.put(R.id.vv_portrait_center, 11);
        sViewsWithIds.put(R.id.iv_portrait_center, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutPortraitDefaultGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the root in slot 0 plus the twelve id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutPortraitDefaultGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. The view arguments follow the parent
        // constructor's order, not the slot order: cards, then containers, then images, then
        // videos, each as center, left, right. Adding a view means updating both the id map and
        // this list.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.VideoView) bindings[11]
            , (android.widget.VideoView) bindings[3]
            , (android.widget.VideoView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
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
}
