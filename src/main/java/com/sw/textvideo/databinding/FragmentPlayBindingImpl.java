/*
 * Concrete play-screen binding. One mapBindings pass over the root fills a fifteen-slot array: the
 * root ConstraintLayout goes to slot 0 and the fourteen id-mapped views go to slots 1 to 14. Those
 * fourteen are passed to the parent in its parameter order, and the root stays private. The only
 * state is the dirty flag, set by invalidateAll and cleared when executeBindings runs after
 * requestRebind.
 */
package com.sw.textvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPlayBindingImpl extends FragmentPlayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the views' order in the layout. For example app_bar is slot 2 but is passed
        // first, because appBar is the parent's first parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sw.textvideo.R.id.fl_padding, 1);
        sViewsWithIds.put(com.sw.textvideo.R.id.app_bar, 2);
        sViewsWithIds.put(com.sw.textvideo.R.id.iv_play_title, 3);
        sViewsWithIds.put(com.sw.textvideo.R.id.rl_play_open_vip, 4);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_play_vip_status, 5);
        sViewsWithIds.put(com.sw.textvideo.R.id.lin_mar, 6);
        sViewsWithIds.put(com.sw.textvideo.R.id.tv_elipezz, 7);
        sViewsWithIds.put(com.sw.textvideo.R.id.svga_step_1, 8);
        sViewsWithIds.put(com.sw.textvideo.R.id.svga_step_2, 9);
        sViewsWithIds.put(com.sw.textvideo.R.id.svga_step_3, 10);
        sViewsWithIds.put(com.sw.textvideo.R.id.cl_play_case, 11);
        sViewsWithIds.put(com.sw.textvideo.R.id.tab_play_layout, 12);
        sViewsWithIds.put(com.sw.textvideo.R.id.fl_play_default, 13);
        sViewsWithIds.put(com.sw.textvideo.R.id.view_play_case, 14);
    }
    /**
     * The root stays private; it is held only so its tag can be cleared here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: index 0 for the root and 1 to 14 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is watched. The casts pick slots by parameter:
        // appBar takes bindings[2] and viewPlayCase takes bindings[14].
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[9]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (com.sunfusheng.marqueeview.MarqueeView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag lets setRootTag attach this binding to the root, so binding the same
        // view later returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending bit and asks for a rebind; because executeBindings only clears flags,
        // the first pass changes no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, since the flags start nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no layout variables, every id is accepted and the value is discarded.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The reset is taken under the same lock as invalidateAll, so a concurrent invalidate is
        // not half-applied.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
