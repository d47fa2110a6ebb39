/*
 * Binds layout_guide_4, which has no variables or expressions, so binding only passes refreshes on
 * to the two included bindings. The constructor walks the inflated tree once into a 21-slot array
 * and passes the slots, cast to their view types, to the superclass. mDirtyFlags holds 0x1 for
 * toolbar, 0x2 for toolbarStatus and 0x4 for this binding. invalidateAll sets 0x4 and requests a
 * rebind; executeBindings clears every bit and then runs both includes. hasPendingBindings checks
 * its own bits first and then each include.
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

public class LayoutGuide4BindingImpl extends LayoutGuide4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 slots: 0 is the root, 1 is the LinearLayout, 2 and 3 are the includes, and 4 to 20
        // are views with ids. The first setIncludes argument is the parent slot, so the score
        // toolbar sits inside the root and is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_transparent_score"},
            new int[] {2},
            new int[] {R.layout.include_toolbar_transparent_score});
        // The status include is placed inside the LinearLayout in slot 1 and stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"include_text_video_status"},
            new int[] {3},
            new int[] {R.layout.include_text_video_status});
        // Id-to-slot table for mapBindings. For example, R.id.tv_need_integral maps to slot 20,
        // which becomes tvNeedIntegral, and R.id.fl_padding maps to slot 4, which becomes the
        // FrameLayout flPadding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_padding, 4);
        sViewsWithIds.put(R.id.tv_word_replace, 5);
        sViewsWithIds.put(R.id.tv_sensitive_word_test, 6);
        sViewsWithIds.put(R.id.cl_video_content, 7);
        sViewsWithIds.put(R.id.et_text_content, 8);
        sViewsWithIds.put(R.id.cl_text_operation, 9);
        sViewsWithIds.put(R.id.tv_text_case_title, 10);
        sViewsWithIds.put(R.id.rv_text_case, 11);
        sViewsWithIds.put(R.id.tv_paste, 12);
        sViewsWithIds.put(R.id.tv_clear, 13);
        sViewsWithIds.put(R.id.tv_content_count, 14);
        sViewsWithIds.put(R.id.re_next, 15);
        sViewsWithIds.put(R.id.tv_text, 16);
        sViewsWithIds.put(R.id.iv_close, 17);
        sViewsWithIds.put(R.id.cl_video_content_confirm, 18);
        sViewsWithIds.put(R.id.tv_video_content_confirm, 19);
        sViewsWithIds.put(R.id.tv_need_integral, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public LayoutGuide4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21 must match the size of sIncludes, or slots would fall outside the array
        // mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LayoutGuide4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example,
        // clTextOperation comes first, from slot 9. A cast that does not match the layout's view
        // class throws ClassCastException while construction is still running.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.sw.textvideo.databinding.IncludeToolbarTransparentScoreBinding) bindings[2]
            , (com.sw.textvideo.databinding.IncludeTextVideoStatusBinding) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag on the root view, which mapBindings no longer needs.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Same for the LinearLayout that holds the status include.
        this.mboundView1.setTag(null);
        // Contained includes send their rebind requests to this binding, so one pass refreshes all
        // three.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.toolbarStatus);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // Leaves the binding pending, so the first scheduled pass clears the flags and binds both
        // includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than ORing it, because a full invalidation replaces any bits
                // that were set more narrowly.
                mDirtyFlags = 0x4L;
        }
        // Includes are invalidated as well, and their rebind requests come back here because they
        // are contained.
        toolbar.invalidateAll();
        toolbarStatus.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // After the lock is released, an include with pending work still makes this return true,
        // even when mDirtyFlags is 0.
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
        // Every variable id is accepted and true is returned, but no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives both includes the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        toolbarStatus.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is toolbar and slot 1 is toolbarStatus, matching the count of 2 passed to the
        // superclass. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.sw.textvideo.databinding.IncludeToolbarTransparentScoreBinding) object, fieldId);
            case 1 :
                return onChangeToolbarStatus((com.sw.textvideo.databinding.IncludeTextVideoStatusBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sw.textvideo.databinding.IncludeToolbarTransparentScoreBinding Toolbar, int fieldId) {
        // Only BR._all, meaning the whole object changed, sets 0x1; any other fieldId asks for no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarStatus(com.sw.textvideo.databinding.IncludeTextVideoStatusBinding ToolbarStatus, int fieldId) {
        // The same BR._all rule applies here, and it sets 0x2.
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
            // Clearing before running the includes lets a change made during the run set the bits
            // again.
            mDirtyFlags = 0;
        }
        // Runs toolbar first and then toolbarStatus; each call handles only that include's pending
        // bindings.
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
