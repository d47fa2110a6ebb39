/*
 * Concrete binding for activity_user_center that locates every view in one pass over the inflated
 * tree and forwards invalidation, pending checks, lifecycle and rebinds to the included toolbar
 * binding. The public constructor has mapBindings fill a 23-slot array from the static include and
 * id tables, and the private constructor casts each slot into the matching superclass field. One
 * dirty-flag word, guarded by synchronizing on this, records pending work: invalidateAll and
 * toolbar change events set bits, hasPendingBindings reads them, and executeBindings clears them
 * before running the toolbar's bindings.
 */
package com.sw.chatgpt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityUserCenterBindingImpl extends ActivityUserCenterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 is the slot count: slot 0 is the root, slot 1 the included toolbar binding, and slots
        // 2 to 22 the views listed in sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The include_toolbar_transparent layout sits inside the view at slot 0, and its binding
        // is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_transparent"},
            new int[] {1},
            new int[] {com.sw.chatgpt.R.layout.include_toolbar_transparent});
        // Maps each view id to its slot; for example tv_nickname maps to 3, so bindings[3] becomes
        // the tvNickname field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sw.chatgpt.R.id.iv_avatar, 2);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_nickname, 3);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_id, 4);
        sViewsWithIds.put(com.sw.chatgpt.R.id.cl_vip_status, 5);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_vip_status, 6);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_vip_status_time, 7);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_go_subscription, 8);
        sViewsWithIds.put(com.sw.chatgpt.R.id.iv_vip_symbol, 9);
        sViewsWithIds.put(com.sw.chatgpt.R.id.iv_invite_cash, 10);
        sViewsWithIds.put(com.sw.chatgpt.R.id.iv_get_free_time, 11);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_collection_list, 12);
        sViewsWithIds.put(com.sw.chatgpt.R.id.cl_binding, 13);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_binding, 14);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_my_portrait, 15);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_customer_server, 16);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_answer_feedback, 17);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_function_feedback, 18);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_invite_people, 19);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_more_setting, 20);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_logout, 21);
        sViewsWithIds.put(com.sw.chatgpt.R.id.tv_web_alert, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUserCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled slot array that the private
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityUserCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: clBinding comes from
        // slot 13 because cl_binding maps to 13. The 1 is the local field count, covering the
        // toolbar binding observed as local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            );
        // Slot 0 is the layout root; it has no id entry and no public field, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view; the binding itself is attached to root by setRootTag
        // below.
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Sets the dirty flags and requests a first rebind so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the one invalidateAll sets; bit 0x1 is set only by toolbar change
                // events in onChangeToolbar.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty state, so it has to be invalidated separately or its
        // bindings would not rerun.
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
        // Reports pending work even when this binding is clean but the toolbar still has changes.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle owner as this
        // binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding Toolbar, int fieldId) {
        // Field id 0 signals a change of the whole toolbar object; returning true asks the base
        // class to schedule a rebind, while other field ids are ignored and return false.
        if (fieldId == 0) {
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
            // Flags are cleared before the toolbar runs, so a change that arrives during that run
            // sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
