/*
 * Maps the inflated photo upload layout into the twenty-five view slots that the abstract upload
 * binding exposes, and keeps the included score toolbar's binding in sync. mapBindings walks the
 * view tree using the static include table and the id-to-slot table, and returns an array. The
 * private constructor then casts each slot and passes it to the superclass in field order, not
 * slot order. After that it links the toolbar, tags the root and invalidates, so a first binding
 * pass is requested. Dirty state lives in one long, locked on this, and is shared by
 * invalidateAll, the toolbar change callback, hasPendingBindings and executeBindings.
 */
package com.sw.textvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.textvideo.BR;
import com.sw.textvideo.R;

public class ActivityPaintPhotoUploadBindingImpl extends ActivityPaintPhotoUploadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-five slots: slot 0 is the root, slot 1 is the included score toolbar, and slots 2
        // to 24 are the views listed below. The number must match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_transparent_score"},
            new int[] {1},
            new int[] {R.layout.include_toolbar_transparent_score});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot index. For example, R.id.tv_upload_confirm goes to slot 24, and
        // the constructor later casts that slot to TextView and passes it as tvUploadConfirm.
        sViewsWithIds.put(R.id.cl_upload_main, 2);
        sViewsWithIds.put(R.id.iv_upload_tip, 3);
        sViewsWithIds.put(R.id.iv_upload_str_tip, 4);
        sViewsWithIds.put(R.id.tv_upload_title, 5);
        sViewsWithIds.put(R.id.rv_upload, 6);
        sViewsWithIds.put(R.id.tv_upload_status, 7);
        sViewsWithIds.put(R.id.rl_upload_alert, 8);
        sViewsWithIds.put(R.id.tv_upload_tip, 9);
        sViewsWithIds.put(R.id.tv_right_title, 10);
        sViewsWithIds.put(R.id.cl_right_example, 11);
        sViewsWithIds.put(R.id.iv_right_photo_case_1, 12);
        sViewsWithIds.put(R.id.iv_right_photo_case_2, 13);
        sViewsWithIds.put(R.id.iv_right_photo_case_3, 14);
        sViewsWithIds.put(R.id.iv_right_photo_case_4, 15);
        sViewsWithIds.put(R.id.tv_error_title, 16);
        sViewsWithIds.put(R.id.cl_error_example, 17);
        sViewsWithIds.put(R.id.iv_error_photo_case_1, 18);
        sViewsWithIds.put(R.id.iv_error_photo_case_2, 19);
        sViewsWithIds.put(R.id.iv_error_photo_case_3, 20);
        sViewsWithIds.put(R.id.iv_error_photo_case_4, 21);
        sViewsWithIds.put(R.id.tv_upload_error_contact, 22);
        sViewsWithIds.put(R.id.tv_last_step, 23);
        sViewsWithIds.put(R.id.tv_upload_confirm, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPaintPhotoUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityPaintPhotoUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order. For example, clErrorExample comes
        // first but reads slot 17, and ivUploadStrTip reads slot 4 before ivUploadTip reads slot
        // 3. Reordering the ids above or the constructor parameters needs both sides updated
        // together.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.sw.textvideo.databinding.IncludeToolbarTransparentScoreBinding) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapBindings has resolved the root into slot 0.
        this.mboundView0.setTag(null);
        // Routes the toolbar binding's rebind requests through this binding so both refresh
        // together.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 replaces the whole value and clears bit 0x1, because the toolbar is
                // invalidated directly just after.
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
        // A pending change inside the toolbar makes this binding report pending too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, the only observed field, which matches the count of 1
        // passed to the superclass.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.sw.textvideo.databinding.IncludeToolbarTransparentScoreBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sw.textvideo.databinding.IncludeToolbarTransparentScoreBinding Toolbar, int fieldId) {
        // Only a whole-binding change (BR._all) marks bit 0x1. Any other field id returns false
        // and triggers no rebind.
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
            // Clearing before running the toolbar means a change made during the pass sets a new
            // bit instead of being wiped out.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The value is ignored and true is returned for any variable id.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
