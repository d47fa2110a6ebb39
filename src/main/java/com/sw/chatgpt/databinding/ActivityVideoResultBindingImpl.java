/*
 * Binds the video result layout: mapBindings puts the root, one included transparent toolbar and
 * 25 views with ids into a 27-slot array, and the private constructor hands them to the parent's
 * fields. Pending work is kept in one flag word: bit 0x1 means the toolbar binding changed as a
 * whole, and bit 0x2 means a full invalidation. The toolbar is a nested binding, so invalidation,
 * pending checks, the lifecycle owner and binding passes are all forwarded to it. The layout binds
 * no variables, so a binding pass only clears the flags and runs the toolbar's own bindings.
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

public class ActivityVideoResultBindingImpl extends ActivityVideoResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-seven slots: slot 0 is the root ConstraintLayout, slot 1 is the included toolbar
        // binding, and slots 2 to 26 are the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The layout at slot 0 includes include_toolbar_transparent, and that include's binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_transparent"},
            new int[] {1},
            new int[] {R.layout.include_toolbar_transparent});
        // Maps each view id to its slot so mapBindings knows where to put the view it finds. These
        // numbers must match the indices the private constructor reads; a mismatch would hand a
        // field the wrong view or fail the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_bottom, 2);
        sViewsWithIds.put(R.id.cl_info, 3);
        sViewsWithIds.put(R.id.cl_show_fail, 4);
        sViewsWithIds.put(R.id.cl_show_svga, 5);
        sViewsWithIds.put(R.id.cl_video_info, 6);
        sViewsWithIds.put(R.id.iv_paint_fail, 7);
        sViewsWithIds.put(R.id.rl_again, 8);
        sViewsWithIds.put(R.id.rl_save_location, 9);
        sViewsWithIds.put(R.id.svga_top, 10);
        sViewsWithIds.put(R.id.tv_again, 11);
        sViewsWithIds.put(R.id.tv_create_time, 12);
        sViewsWithIds.put(R.id.tv_create_time_title, 13);
        sViewsWithIds.put(R.id.tv_duration, 14);
        sViewsWithIds.put(R.id.tv_duration_title, 15);
        sViewsWithIds.put(R.id.tv_paint_fail, 16);
        sViewsWithIds.put(R.id.tv_paint_result_process, 17);
        sViewsWithIds.put(R.id.tv_save_location, 18);
        sViewsWithIds.put(R.id.tv_size, 19);
        sViewsWithIds.put(R.id.tv_size_title, 20);
        sViewsWithIds.put(R.id.tv_template, 21);
        sViewsWithIds.put(R.id.tv_template_title, 22);
        sViewsWithIds.put(R.id.tv_tip, 23);
        sViewsWithIds.put(R.id.tv_tip_time, 24);
        sViewsWithIds.put(R.id.tv_tip_title, 25);
        sViewsWithIds.put(R.id.vv_course, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVideoResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns the filled slot array, which
        // the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityVideoResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and the only one, id 0, is the toolbar
        // handled in onFieldChange. Views are passed in the parent's parameter order, not slot
        // order. For example, the first argument comes from slot 2, the toolbar argument from slot
        // 1, and vvCourse last from slot 26.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[10]
            , (com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (xyz.doikki.videoplayer.player.VideoView) bindings[26]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so a later lookup
        // on the same view can find it.
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // The field initializer has already set every flag bit. This call narrows them to the
        // invalidate bit and queues the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here. The toolbar bit 0x1 is not needed because the next
                // line invalidates the toolbar directly.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any flag bit is set here or if the nested toolbar reports pending
        // work. The lock guards the flag word, which onChangeToolbar also writes.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar binding gets the same owner, so its observers follow the same lifecycle as
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sw.chatgpt.databinding.IncludeToolbarTransparentBinding Toolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. A change to a single property of the
        // toolbar binding returns false and leaves the flags as they are.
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
            // The flags are cleared under the lock before the work runs, so a change that arrives
            // during the pass sets its bits again for the next pass.
            mDirtyFlags = 0;
        }
        // Nothing in this layout depends on a variable, so the only work is running the toolbar's
        // pending bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
