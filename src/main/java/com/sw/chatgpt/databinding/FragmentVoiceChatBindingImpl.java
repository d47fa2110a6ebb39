/*
 * Resolves the forty-one views of fragment_voice_chat and feeds them to the typed base binding.
 * The static block registers forty view ids with slot numbers 1 to 40. The public constructor has
 * mapBindings fill a 41-slot array with slot 0 as the root, and the private constructor casts each
 * slot into its argument position. The layout binds no variables, so one dirty bit, shared under
 * the instance lock by invalidateAll, hasPendingBindings and executeBindings, makes up the whole
 * update cycle.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public class FragmentVoiceChatBindingImpl extends FragmentVoiceChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; only the views listed here, plus the
     * root, are resolved.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 holds the root view, which is found by its tag
        // and not by an id.
        sViewsWithIds.put(R.id.cl_show_personal_assistant, 1);
        sViewsWithIds.put(R.id.mvv_personal_assistant_icon_open, 2);
        sViewsWithIds.put(R.id.v_center, 3);
        sViewsWithIds.put(R.id.ll_load, 4);
        sViewsWithIds.put(R.id.tv_select_scene, 5);
        sViewsWithIds.put(R.id.tv_chat_record, 6);
        sViewsWithIds.put(R.id.svga_create_portrait_open, 7);
        sViewsWithIds.put(R.id.iv_create_tip, 8);
        sViewsWithIds.put(R.id.cl_voice_call, 9);
        sViewsWithIds.put(R.id.iv_type_top, 10);
        sViewsWithIds.put(R.id.iv_type_next, 11);
        sViewsWithIds.put(R.id.tv_type_name, 12);
        sViewsWithIds.put(R.id.tv_voice_call, 13);
        sViewsWithIds.put(R.id.cl_select_scene, 14);
        sViewsWithIds.put(R.id.iv_select_scene_user, 15);
        sViewsWithIds.put(R.id.iv_select_scene_close, 16);
        sViewsWithIds.put(R.id.iv_select_pic_tip, 17);
        sViewsWithIds.put(R.id.rv_portrait_list, 18);
        sViewsWithIds.put(R.id.iv_voice_select_scene_tip, 19);
        sViewsWithIds.put(R.id.tab_layout_voice, 20);
        sViewsWithIds.put(R.id.view_pager_voice, 21);
        sViewsWithIds.put(R.id.v_guide_bg, 22);
        // Slot order differs from field order: cl_guide1 takes slot 23, so the constructor passes
        // bindings[23] as its first view argument.
        sViewsWithIds.put(R.id.cl_guide1, 23);
        sViewsWithIds.put(R.id.tv_select_scene_copy, 24);
        sViewsWithIds.put(R.id.iv_finger1, 25);
        sViewsWithIds.put(R.id.cl_guide2, 26);
        sViewsWithIds.put(R.id.iv_finger2, 27);
        sViewsWithIds.put(R.id.iv_guide_tip2, 28);
        sViewsWithIds.put(R.id.cl_guide3, 29);
        sViewsWithIds.put(R.id.iv_guide_tip3, 30);
        sViewsWithIds.put(R.id.tv_voice_call_copy, 31);
        sViewsWithIds.put(R.id.iv_finger3, 32);
        sViewsWithIds.put(R.id.cl_guide4, 33);
        sViewsWithIds.put(R.id.iv_type_top_copy, 34);
        sViewsWithIds.put(R.id.iv_finger4, 35);
        sViewsWithIds.put(R.id.iv_guide_tip4, 36);
        sViewsWithIds.put(R.id.cl_guide5, 37);
        sViewsWithIds.put(R.id.tv_chat_record_copy, 38);
        sViewsWithIds.put(R.id.iv_finger5, 39);
        sViewsWithIds.put(R.id.iv_guide_tip5, 40);
    }

    /**
     * Starts with every bit set; the constructor's call to invalidateAll narrows it to 0x1 right
     * away.
     */
    private long mDirtyFlags = -1L;
    public FragmentVoiceChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the 40 registered ids plus the root slot; the highest registered slot, 40, needs
        // an array of at least this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentVoiceChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order; for example,
        // clMain receives bindings[0], the root, and viewPagerVoice receives bindings[21],
        // registered for R.id.view_pager_voice.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (com.sw.chatgpt.view.video.MyVoiceVideoView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[22]
            , (androidx.viewpager2.widget.ViewPager2) bindings[21]
            );
        // Only the root carries a binding tag to clear; the other forty views were matched by id.
        this.clMain.setTag(null);
        // Records this binding on the root so a later bind call on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty so a first rebind pass follows once all views are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind instead of running executeBindings inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable object is registered and no change can call
        // for a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the flags under the lock
            // that also guards invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
