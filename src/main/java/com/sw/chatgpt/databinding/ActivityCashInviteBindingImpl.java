/*
 * Connects the cash-invite screen's layout to typed view fields. The static tables tell
 * mapBindings where each view and the included toolbar sit in an eight-slot array, and the private
 * constructor hands those slots to the base class. After construction, one dirty-flag word tracks
 * pending work: invalidateAll sets it, a toolbar change reported through onFieldChange adds to it,
 * and executeBindings clears it. Each of these steps also reaches the included toolbar binding. No
 * expressions are bound on this screen itself, so a rebind only runs the toolbar's pending
 * bindings.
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

public class ActivityCashInviteBindingImpl extends ActivityCashInviteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: index 0 is the root ConstraintLayout, index 1 the included toolbar, and
        // indices 2 to 7 the views mapped below; mapBindings in the public constructor gets the
        // same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_transparent"},
            new int[] {1},
            new int[] {R.layout.include_toolbar_transparent});
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot, so the constructor can read the barrage view from
        // bindings[2] and the text views from 3 to 7.
        sViewsWithIds.put(R.id.barrage_view, 2);
        sViewsWithIds.put(R.id.tv_invited_count, 3);
        sViewsWithIds.put(R.id.tv_can_cash_count, 4);
        sViewsWithIds.put(R.id.tv_invite_code, 5);
        sViewsWithIds.put(R.id.tv_invite, 6);
        sViewsWithIds.put(R.id.tv_my_cash, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCashInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills the slot array before the private
        // constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCashInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, slot 0 being the toolbar that
        // onFieldChange handles; the casts follow the base constructor's parameter order, not slot
        // order, so bindings[4] (tv_can_cash_count) is passed third.
        super(bindingComponent, root, 1
            , (com.sw.chatgpt.view.barrage.BarrageView) bindings[2]
            , (com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root view once its slot has been read; setRootTag below
        // then stores this binding on the root for later lookups.
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Sets the initial dirty state and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending toolbar bit 0x1 is replaced; any nonzero
                // value is enough for hasPendingBindings, and executeBindings reads no single bit.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included toolbar also counts, so the result is true if either
        // binding is dirty.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the toolbar, is observed; any other slot id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding Toolbar, int fieldId) {
        // Only a whole-binding change marks this binding dirty; other field ids return false and
        // set no flag.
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
            // Flags are cleared under the lock before the toolbar runs, so a flag set during that
            // pass is not wiped out afterwards.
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
