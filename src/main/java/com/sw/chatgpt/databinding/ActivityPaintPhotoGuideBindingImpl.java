/*
 * Concrete binding for activity_paint_photo_guide. mapBindings fills a 15-slot array from the
 * inflated tree, the constructor casts each slot into the parent's fields, and the toolbar include
 * is kept as a child binding. The layout binds no variables, so the only state is mDirtyFlags: bit
 * 0x1 marks a toolbar change and bit 0x2 a full invalidation. It is touched only under this
 * object's monitor, and executeBindings clears it and forwards the pass to the toolbar.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public class ActivityPaintPhotoGuideBindingImpl extends ActivityPaintPhotoGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 slots: the root at 0, the toolbar include at 1, and 13 id views at 2 to 14. That
        // matches the 14 fields plus the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_transparent"},
            new int[] {1},
            new int[] {R.layout.include_toolbar_transparent});
        // An id met during the walk is stored at its slot; for example, R.id.cv_step_2 goes to 9,
        // which the constructor reads back as cvStep2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_bg_guide, 2);
        sViewsWithIds.put(R.id.view_top, 3);
        sViewsWithIds.put(R.id.cl_guide_main, 4);
        sViewsWithIds.put(R.id.iv_step_str_1, 5);
        sViewsWithIds.put(R.id.cv_step_1, 6);
        sViewsWithIds.put(R.id.svga_step_1, 7);
        sViewsWithIds.put(R.id.iv_step_str_2, 8);
        sViewsWithIds.put(R.id.cv_step_2, 9);
        sViewsWithIds.put(R.id.svga_step_2, 10);
        sViewsWithIds.put(R.id.iv_step_str_3, 11);
        sViewsWithIds.put(R.id.cv_step_3, 12);
        sViewsWithIds.put(R.id.svga_step_3, 13);
        sViewsWithIds.put(R.id.tv_start_create, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPaintPhotoGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor because the views are passed to
        // super as its first statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPaintPhotoGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 observable local field, the toolbar at id 0. The step views are interleaved
        // in the array (image 5, card 6, animation 7 for step 1), but the parent's parameter list
        // groups them by kind, so these indexes are out of order. A wrong index puts the wrong
        // view in a field or fails the cast.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[7]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[10]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[13]
            , (com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        // From here on, the toolbar's rebinds are driven through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks everything dirty so the first pass also runs the toolbar bindings.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, invalidates the toolbar, and then asks the library to schedule a pass.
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
     * Checks its own bits under the lock, then checks the toolbar's pending work after releasing
     * it.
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
     * Any id is accepted, and the value is not kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // this layout declares no variables
        return true;
    }

    /**
     * Keeps the toolbar on the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the toolbar, is routed on. Any other id returns false and triggers no
     * rebind.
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
     * Setting bit 0x1 and returning true asks the library to rebind. Other fieldIds change
     * nothing.
     */
    private boolean onChangeToolbar(com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding Toolbar, int fieldId) {
        // field id 0 stands for a change of the whole binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are cleared first, so updates that arrive mid-pass are picked up by the next pass.
     * The pass itself only runs the toolbar's bindings.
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
