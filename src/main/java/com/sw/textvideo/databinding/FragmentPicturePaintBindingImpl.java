/*
 * Concrete picture-paint binding. A single mapBindings pass finds all nineteen views, the root by
 * tag and the rest by id, and the constructor hands eighteen of them to the parent in its
 * parameter order. The root scroll view is kept privately, and the binding registers itself on it.
 * With no variables or observed fields, the dirty-flag cycle of invalidate, requestRebind and
 * executeBindings only sets and clears one bit.
 */
package com.sw.textvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPicturePaintBindingImpl extends FragmentPicturePaintBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order of the views in the layout, not the parent's field order;
        // for example cl_img lands in slot 5 but is passed first, because clImg is the first
        // constructor parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sw.textvideo.R.id.cl_picture_to_paint, 1);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_paint_disc, 2);
        sViewsWithIds.put(com.sw.textvideo.R.id.cl_upload, 3);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_upload, 4);
        sViewsWithIds.put(com.sw.textvideo.R.id.cl_img, 5);
        sViewsWithIds.put(com.sw.textvideo.R.id.iv_upload_img, 6);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_reload_img, 7);
        sViewsWithIds.put(com.sw.textvideo.R.id.cl_similarity, 8);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_paint_similarity, 9);
        sViewsWithIds.put(com.sw.textvideo.R.id.sb_similarity, 10);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_similarity, 11);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_paint_style, 12);
        sViewsWithIds.put(com.sw.textvideo.R.id.rv_paint_style, 13);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_paint_size, 14);
        sViewsWithIds.put(com.sw.textvideo.R.id.rv_paint_size, 15);
        sViewsWithIds.put(com.sw.textvideo.R.id.cl_paint_confirm, 16);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_paint_confirm, 17);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_need_integral, 18);
    }
    /**
     * The root is not exposed as a public field; it is kept so its tag can be cleared at
     * construction.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentPicturePaintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root slot plus the 18 mapped ids; the array size must cover the highest slot,
        // 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentPicturePaintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, so onFieldChange is never asked to react.
        // The indexes are a permutation of 1 to 18: tvNeedIntegral gets bindings[18] and tvUpload
        // gets bindings[4].
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The tag is cleared before setRootTag so the root carries this binding rather than the
        // layout marker mapBindings used.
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
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared for this layout; true is returned for any id and nothing is
     * stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions exist, so running the bindings is only the reset of the pending flag under
     * the same lock that invalidateAll uses.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
