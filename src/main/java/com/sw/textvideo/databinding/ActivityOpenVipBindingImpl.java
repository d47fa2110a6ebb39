/*
 * Concrete binding for activity_open_vip. Static tables map the included toolbar and each view id
 * to a slot in a 26-element array; mapBindings fills that array from the inflated tree, and the
 * private constructor hands the slots to the parent's fields. The only tracked state is the
 * mDirtyFlags long, guarded by synchronizing on this: invalidateAll and toolbar changes set bits,
 * hasPendingBindings reads them, and executeBindings clears them and runs the toolbar binding's
 * own work. Nothing is set on this layout's own views during a rebind.
 */
package com.sw.textvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOpenVipBindingImpl extends ActivityOpenVipBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 slots: 0 is the root, 1 is the toolbar include, and 2 to 25 are the views with ids.
        // This must equal the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // The include sits inside slot 0 and its binding lands in slot 1. The name, slot and
        // layout-id arrays are parallel, with one entry per include.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_transparent"},
            new int[] {1},
            new int[] {com.sw.textvideo.R.layout.include_toolbar_transparent});
        // Keys are view ids and values are slot numbers. For example, cl_pay maps to 15, so
        // bindings[15] in the constructor becomes clPay.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sw.textvideo.R.id.sv_subscription_main, 2);
        sViewsWithIds.put(com.sw.textvideo.R.id.cl_main, 3);
        sViewsWithIds.put(com.sw.textvideo.R.id.fl_padding, 4);
        sViewsWithIds.put(com.sw.textvideo.R.id.banner_subscription_top, 5);
        sViewsWithIds.put(com.sw.textvideo.R.id.vv_course, 6);
        sViewsWithIds.put(com.sw.textvideo.R.id.iv_vip_top_title, 7);
        sViewsWithIds.put(com.sw.textvideo.R.id.rv_msg, 8);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_vip_top_sub_title, 9);
        sViewsWithIds.put(com.sw.textvideo.R.id.rv_vip_right, 10);
        sViewsWithIds.put(com.sw.textvideo.R.id.rv_subscription_vip_type, 11);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_subscription_warm_alert, 12);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_subscription_warm_alert_content, 13);
        sViewsWithIds.put(com.sw.textvideo.R.id.cl_bottom, 14);
        sViewsWithIds.put(com.sw.textvideo.R.id.cl_pay, 15);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_price_now, 16);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_subscription_wx_pay, 17);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_subscription_ali_pay, 18);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_subscription_unlock_vip, 19);
        sViewsWithIds.put(com.sw.textvideo.R.id.ll_agree, 20);
        sViewsWithIds.put(com.sw.textvideo.R.id.cb_info_agree, 21);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_vip_rule, 22);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_buy_rule, 23);
        sViewsWithIds.put(com.sw.textvideo.R.id.cl_no_pay, 24);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_no_pay, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks root once and returns the filled slot array, which the private constructor
     * then unpacks.
     */
    public ActivityOpenVipBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parent constructor's parameter order, not slot order. bindings[1] is
     * already the toolbar's binding object rather than a view.
     */
    private ActivityOpenVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[5]
            , (android.widget.CheckBox) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (xyz.doikki.videoplayer.player.VideoView) bindings[6]
            );
        // Slot 0 is the layout's root ConstraintLayout, kept here because the parent exposes no
        // field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the toolbar's container so that rebind requests from the toolbar go
        // through this one. This runs before invalidateAll, which also invalidates the toolbar.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view, so a later bind or lookup on that view finds it.
        setRootTag(root);
        // Java runs the field initializer right after super(), which sets every flag bit. This
        // call then overwrites that with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so a pending toolbar bit 0x1 is dropped; the toolbar binding is
     * invalidated on its own and a rebind is then requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True if any flag bit is set here, otherwise whatever the toolbar reports. The lock covers
     * only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar binding the same lifecycle owner as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the toolbar binding, the only tracked field (count 1 in the constructor).
     * Any other id returns false and leaves the flags untouched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true, which tells the base class a rebind is due;
     * other field ids are ignored.
     */
    private boolean onChangeToolbar(com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are cleared under the lock first, so changes that arrive during execution set fresh
     * bits for the next pass; then only the toolbar's bindings run.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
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
