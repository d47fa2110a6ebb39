/*
 * Binds the activity_paint_photo_result layout to the fields of its parent class. Static tables
 * assign the root, the included toolbar and nineteen views with ids to numbered slots. The
 * constructor casts those slots into the parent's parameters. A dirty-flag long records pending
 * work. The toolbar is the only child binding, so invalidation, pending checks, the lifecycle
 * owner and execution are all forwarded to it. The constructor ends by requesting the first
 * rebind.
 */
package com.sw.chatgpt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public class ActivityPaintPhotoResultBindingImpl extends ActivityPaintPhotoResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 21 slots: 0 is the root, 1 is the included toolbar, and 2 to 20 are the views
        // with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Slot 0's include of include_toolbar_transparent becomes a child binding in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_transparent"},
            new int[] {1},
            new int[] {R.layout.include_toolbar_transparent});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the ids in this order, and the constructor reads them back; for
        // example, cl_bottom at 18 becomes clBottom, which is passed first.
        sViewsWithIds.put(R.id.cl_show_svga, 2);
        sViewsWithIds.put(R.id.svga_top, 3);
        sViewsWithIds.put(R.id.tv_paint_result_process, 4);
        sViewsWithIds.put(R.id.cl_show_fail, 5);
        sViewsWithIds.put(R.id.iv_paint_fail, 6);
        sViewsWithIds.put(R.id.tv_paint_fail, 7);
        sViewsWithIds.put(R.id.nsv_show_result, 8);
        sViewsWithIds.put(R.id.cv_photo_bg, 9);
        sViewsWithIds.put(R.id.iv_photo, 10);
        sViewsWithIds.put(R.id.cl_info, 11);
        sViewsWithIds.put(R.id.tv_create_time_title, 12);
        sViewsWithIds.put(R.id.tv_create_time, 13);
        sViewsWithIds.put(R.id.tv_template_title, 14);
        sViewsWithIds.put(R.id.tv_template, 15);
        sViewsWithIds.put(R.id.tv_tip_title, 16);
        sViewsWithIds.put(R.id.tv_tip, 17);
        sViewsWithIds.put(R.id.cl_bottom, 18);
        sViewsWithIds.put(R.id.tv_again, 19);
        sViewsWithIds.put(R.id.tv_save_location, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPaintPhotoResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityPaintPhotoResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order, so clBottom
        // takes bindings[18] and clInfo takes bindings[11]. The 1 is the single observed local
        // field, the toolbar.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
            , (com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapping has read it.
        this.mboundView0.setTag(null);
        // Makes the toolbar a child, so its changes reach onFieldChange with local id 0.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root, so a later bind of the same view finds it.
        setRootTag(root);
        // Marks everything dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with flag 1 alone.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if either this binding's flags or the toolbar report any.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar shares this owner.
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
        // Only field id 0 raises flag 0 (0x1) and returns true; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps nothing and returns true for every id.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock first, so a change raised while the toolbar rebinds
            // sets them again for the next pass.
            mDirtyFlags = 0;
        }
        // The only work done here is rebinding the toolbar child.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
