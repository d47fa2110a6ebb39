/*
 * Builds the picture-paint binding over an eleven-slot view array: the ConstraintLayout root at
 * slot 0 and ten id-mapped children at slots 1 to 10. The private constructor reorders those slots
 * into the superclass parameter order, keeps the root as mboundView0, tags the root and queues a
 * first rebind. No variables or observed fields exist, so each rebind only clears mDirtyFlags.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public class FragmentPicturePaintBindingImpl extends FragmentPicturePaintBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order ids are listed here, from cl_upload at 1 to
        // tv_paint_confirm at 10; the constructor casts must use the same numbers.
        sViewsWithIds.put(R.id.cl_upload, 1);
        sViewsWithIds.put(R.id.cl_img, 2);
        sViewsWithIds.put(R.id.iv_upload_img, 3);
        sViewsWithIds.put(R.id.tv_reload_img, 4);
        sViewsWithIds.put(R.id.rv_paint_style, 5);
        sViewsWithIds.put(R.id.rv_paint_size, 6);
        sViewsWithIds.put(R.id.tv_paint_free, 7);
        sViewsWithIds.put(R.id.tv_paint_free_tourist, 8);
        sViewsWithIds.put(R.id.tv_paint_free_vip, 9);
        sViewsWithIds.put(R.id.tv_paint_confirm, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPicturePaintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the ten ids above; adding an id needs this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPicturePaintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are in superclass parameter order: clImg is slot 2 and clUpload slot 1, and
        // rvPaintSize is slot 6 though rvPaintStyle is 5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
                // Any set bit means a rebind is still owed; after construction only bit 0 is set.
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
