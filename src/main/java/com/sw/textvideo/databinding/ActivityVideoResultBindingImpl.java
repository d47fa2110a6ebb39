/*
 * Concrete binding for activity_video_result. mapBindings walks the root and fills a
 * twenty-seven-slot array: the root in slot 0, the included toolbar in slot 1 and the twenty-five
 * id views in slots 2 to 26. The constructor casts the slots into the base fields in alphabetical
 * field order, tags the root and schedules a first rebind. There are no bound expressions, so
 * mDirtyFlags and the methods that touch it only track a full rebind and toolbar changes, and each
 * of them also calls into the toolbar binding.
 */
package com.sw.textvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.textvideo.R;

public class ActivityVideoResultBindingImpl extends ActivityVideoResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 27 must match the count given to mapBindings; the toolbar include takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_transparent"},
            new int[] {1},
            new int[] {R.layout.include_toolbar_transparent});
        // Slots follow the views' order in the layout. For example, cl_show_svga is 2, vv_course
        // is 9 and tv_save_location is 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_show_svga, 2);
        sViewsWithIds.put(R.id.svga_top, 3);
        sViewsWithIds.put(R.id.tv_paint_result_process, 4);
        sViewsWithIds.put(R.id.cl_show_fail, 5);
        sViewsWithIds.put(R.id.iv_paint_fail, 6);
        sViewsWithIds.put(R.id.tv_paint_fail, 7);
        sViewsWithIds.put(R.id.cl_video_info, 8);
        sViewsWithIds.put(R.id.vv_course, 9);
        sViewsWithIds.put(R.id.cl_info, 10);
        sViewsWithIds.put(R.id.tv_create_time_title, 11);
        sViewsWithIds.put(R.id.tv_create_time, 12);
        sViewsWithIds.put(R.id.tv_template_title, 13);
        sViewsWithIds.put(R.id.tv_template, 14);
        sViewsWithIds.put(R.id.tv_tip_title, 15);
        sViewsWithIds.put(R.id.tv_tip, 16);
        sViewsWithIds.put(R.id.tv_duration_title, 17);
        sViewsWithIds.put(R.id.tv_duration, 18);
        sViewsWithIds.put(R.id.tv_size_title, 19);
        sViewsWithIds.put(R.id.tv_size, 20);
        sViewsWithIds.put(R.id.tv_tip_time, 21);
        sViewsWithIds.put(R.id.cl_bottom, 22);
        sViewsWithIds.put(R.id.rl_again, 23);
        sViewsWithIds.put(R.id.tv_again, 24);
        sViewsWithIds.put(R.id.rl_save_location, 25);
        sViewsWithIds.put(R.id.tv_save_location, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVideoResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityVideoResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is read from the slot its id was given. clBottom comes first in field
        // order but reads slot 22, the cl_bottom entry. vvCourse comes last and reads slot 9.
        // Adding or removing a view therefore means updating the table, the array size and these
        // indexes together.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[25]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
            , (com.sw.textvideo.databinding.IncludeToolbarTransparentBinding) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (xyz.doikki.videoplayer.player.VideoView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's mapping tag is cleared, then setRootTag records this binding on the root so
        // it can be looked up from the view.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // This overwrites the all-ones initial flags with 0x2 and asks for the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind is marked by 0x2 alone; any toolbar bit set earlier is dropped,
                // since the pass clears every bit.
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
        // The toolbar is checked after the lock is released, so its pending state counts even when
        // this binding's flags are 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding is given the same lifecycle owner as its host.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar; any other local field id reports no change.
                return onChangeToolbar((com.sw.textvideo.databinding.IncludeToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sw.textvideo.databinding.IncludeToolbarTransparentBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only field id 0 sets bit 0x1 and returns true, which lets the base class
                    // schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset before the toolbar runs, so a change made during the toolbar pass sets a new
            // bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so the value is dropped and true is returned for any
        // id.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
