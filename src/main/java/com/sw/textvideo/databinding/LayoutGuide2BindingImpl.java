/*
 * Binds layout_guide_2, which has no variables or expressions, so its only bind-time work is
 * passing refreshes on to its two included bindings. The constructor walks the view tree once,
 * places each view into a slot array and hands the slots to the superclass fields. mDirtyFlags
 * records what is stale: 0x1 is toolbar, 0x2 is toolbarStatus and 0x4 is this binding itself.
 * invalidateAll sets 0x4 and schedules a rebind, and executeBindings clears every bit and runs
 * each include's pending work. hasPendingBindings reports true if any bit is set here or either
 * include still has work.
 */
package com.sw.textvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.BR;
import com.sw.textvideo.R;

public class LayoutGuide2BindingImpl extends LayoutGuide2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has 16 slots: 0 is the root, 1 is the LinearLayout, 2 and 3 are the included
        // bindings, and 4 to 15 are views with ids. The first argument of setIncludes is the slot
        // of the parent view, so the toolbar include sits inside slot 0 and becomes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_transparent_record"},
            new int[] {2},
            new int[] {R.layout.include_toolbar_transparent_record});
        // The status include lives inside the LinearLayout in slot 1 and is stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"include_text_video_status"},
            new int[] {3},
            new int[] {R.layout.include_text_video_status});
        // Maps a view id to a slot, so mapBindings can place views that have an id but no binding
        // tag. For example, R.id.iv_close goes to slot 15, which the constructor casts to
        // ImageView for ivClose.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv_main, 4);
        sViewsWithIds.put(R.id.cl_video_content, 5);
        sViewsWithIds.put(R.id.et_text_content, 6);
        sViewsWithIds.put(R.id.cl_text_operation, 7);
        sViewsWithIds.put(R.id.tv_text_case_title, 8);
        sViewsWithIds.put(R.id.rv_text_case, 9);
        sViewsWithIds.put(R.id.tv_paste, 10);
        sViewsWithIds.put(R.id.tv_clear, 11);
        sViewsWithIds.put(R.id.tv_content_count, 12);
        sViewsWithIds.put(R.id.re_next, 13);
        sViewsWithIds.put(R.id.tv_text, 14);
        sViewsWithIds.put(R.id.iv_close, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public LayoutGuide2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before the private constructor, because the superclass fields are
        // final and need the resolved views inside the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutGuide2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots: 0 watches toolbar and 1 watches toolbarStatus,
        // matching onFieldChange. Arguments follow the superclass parameter order, not slot order.
        // Each cast must match the view's class in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.sw.textvideo.databinding.IncludeToolbarTransparentRecordBinding) bindings[2]
            , (com.sw.textvideo.databinding.IncludeTextVideoStatusBinding) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout put on this view for mapBindings, so the view's tag is free
        // afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks both includes as contained, so a rebind they request is sent on to this parent and
        // does not get a frame of its own.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.toolbarStatus);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Leaves the binding pending, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone already means the whole binding
                // is stale.
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated too. Since they are contained, their rebind requests come
        // back to this binding.
        toolbar.invalidateAll();
        toolbarStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock first; the includes are asked after the lock is
            // released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (toolbarStatus.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: every variable id and value is accepted and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes, so their observation follows the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        toolbarStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observable slot: 0 is toolbar and 1 is toolbarStatus. Any other id
        // returns false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.sw.textvideo.databinding.IncludeToolbarTransparentRecordBinding) object, fieldId);
            case 1 :
                return onChangeToolbarStatus((com.sw.textvideo.databinding.IncludeTextVideoStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sw.textvideo.databinding.IncludeToolbarTransparentRecordBinding Toolbar, int fieldId) {
        // Only a whole-object change, BR._all, sets bit 0x1; a property-specific fieldId returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarStatus(com.sw.textvideo.databinding.IncludeTextVideoStatusBinding ToolbarStatus, int fieldId) {
        // Same rule as onChangeToolbar, but it sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Bits are cleared before the includes run, so a change that arrives during the run
            // sets them again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs toolbar first and then toolbarStatus; each call handles only that include's pending
        // work.
        executeBindingsOn(toolbar);
        executeBindingsOn(toolbarStatus);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): toolbarStatus
        flag 2 (0x4L): null
    flag mapping end*/
}
