/*
 * Concrete binding for the guide layout, which maps no include. sIncludes is null, and a static
 * id-to-slot table places twelve views in slots 1 to 12 of the array that mapBindings fills, with
 * the root in slot 0. The constructor casts those slots into the parent's fields and queues a
 * first bind. With no observed fields or child bindings, the dirty flag is the only state, and
 * executeBindings only clears it.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public class ActivityGuideBindingImpl extends ActivityGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no included layouts are mapped.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table's order: the two video views take 1 and 2, then each clGuideN
        // and tvGuideConfirmN pair takes consecutive slots; for example, cl_guide3 is 7 and
        // tv_guide_confirm3 is 8.
        sViewsWithIds.put(R.id.mvv_guide, 1);
        sViewsWithIds.put(R.id.vwv_guide, 2);
        sViewsWithIds.put(R.id.cl_guide1, 3);
        sViewsWithIds.put(R.id.tv_guide_confirm1, 4);
        sViewsWithIds.put(R.id.cl_guide2, 5);
        sViewsWithIds.put(R.id.tv_guide_confirm2, 6);
        sViewsWithIds.put(R.id.cl_guide3, 7);
        sViewsWithIds.put(R.id.tv_guide_confirm3, 8);
        sViewsWithIds.put(R.id.cl_guide4, 9);
        sViewsWithIds.put(R.id.tv_guide_confirm4, 10);
        sViewsWithIds.put(R.id.cl_guide5, 11);
        sViewsWithIds.put(R.id.tv_guide_confirm5, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is root slot 0 plus the twelve views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so no field change can reach this binding.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.sw.chatgpt.view.video.MyGuideVideoView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.sw.chatgpt.view.video.GuideVideoWheelView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1, stands for a full invalidation, and there is no child to
                // invalidate.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag counts, since it has no child binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and value with true while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
