/*
 * Binds the subscription screen: the root, one included toolbar layout and seventeen id-bearing
 * views are mapped into nineteen slots and passed to the base fields, and the toolbar binding is
 * observed as the single local field. A two-bit dirty word links the methods: bit 0x1 marks a
 * toolbar change and bit 0x2 the whole layout. hasPendingBindings checks the word and the
 * toolbar's own state, and executeBindings clears the word and runs only the toolbar's pass, since
 * this layout sets no values itself.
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

public class ActivitySubscriptionBindingImpl extends ActivitySubscriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 19 slots: root 0, toolbar include 1, views 2 to 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The include sits directly under the root (index 0) and fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_transparent"},
            new int[] {1},
            new int[] {R.layout.include_toolbar_transparent});
        // Id-to-slot table the constructor relies on when casting; for example R.id.cb_info_agree
        // at 16 becomes bindings[16] cast to CheckBox.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.marquee, 2);
        sViewsWithIds.put(R.id.rv_subscription_vip_type, 3);
        sViewsWithIds.put(R.id.tv_price_now, 4);
        sViewsWithIds.put(R.id.tv_price_old, 5);
        sViewsWithIds.put(R.id.rv_vip_right, 6);
        sViewsWithIds.put(R.id.rv_subscription_comment, 7);
        sViewsWithIds.put(R.id.tv_function_alert, 8);
        sViewsWithIds.put(R.id.tv_subscription_warm_alert_content, 9);
        sViewsWithIds.put(R.id.cl_pay, 10);
        sViewsWithIds.put(R.id.tv_subscription_wx_pay, 11);
        sViewsWithIds.put(R.id.tv_subscription_ali_pay, 12);
        sViewsWithIds.put(R.id.cl_no_pay, 13);
        sViewsWithIds.put(R.id.tv_no_pay, 14);
        sViewsWithIds.put(R.id.cl_bottom, 15);
        sViewsWithIds.put(R.id.cb_info_agree, 16);
        sViewsWithIds.put(R.id.tv_vip_rule, 17);
        sViewsWithIds.put(R.id.tv_subscription_unlock_vip, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object array of 19 entries filled by walking the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so slot numbers jump around:
        // the checkbox is slot 16 and the toolbar binding slot 1. A slot of the wrong type here
        // throws ClassCastException at runtime, and one of the right type but wrong id binds the
        // wrong view.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.sw.chatgpt.view.marquee.MyMarqueeView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests go
        // through this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Whole-layout bit; the toolbar is invalidated separately below because its state
                // lives in its own flags.
                mDirtyFlags = 0x2L;
        }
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
        // A pending toolbar pass counts as pending here too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and its value ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar's lifecycle in step with this binding's.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding.
                return onChangeToolbar((com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding Toolbar, int fieldId) {
        // Only BR._all, a change to the whole toolbar object, sets the toolbar bit; any other
        // field id is reported as not handled.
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
            // Cleared under the lock before the toolbar pass, so bits set while it runs stay for
            // the next pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings, if any.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
