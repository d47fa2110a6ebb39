/*
 * Maps the VIP item layout into eight slots, with the root at 0 and seven id views at 1 to 7, and
 * hands them to the superclass in slot order. The binding keeps only a dirty flag. invalidateAll
 * sets 0x1 and requests a rebind, hasPendingBindings reports it, and executeBindings clears it,
 * since the layout binds no variables and observes no fields.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public class ItemVipBindingImpl extends ItemVipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids are numbered in the order the superclass takes its views, so the constructor can
        // pass slots 1 to 7 straight through.
        sViewsWithIds.put(R.id.iv_vip_tip, 1);
        sViewsWithIds.put(R.id.svga_vip_tip, 2);
        sViewsWithIds.put(R.id.tv_count_down, 3);
        sViewsWithIds.put(R.id.tv_vip_day_money, 4);
        sViewsWithIds.put(R.id.tv_vip_old_price, 5);
        sViewsWithIds.put(R.id.tv_vip_price, 6);
        sViewsWithIds.put(R.id.tv_vip_title, 7);
    }

    public ItemVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the seven ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; once super returns, the fields hold the mapped views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the root; its tag is cleared after mapping, and setRootTag then links it to
        // this binding.
        this.clVipMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so replacing the all-ones starting value leaves a single
                // pending bit.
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
        // Taken under the same lock as invalidateAll, so the two never interleave on mDirtyFlags.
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
