/*
 * Builds the concrete binding for a chat screen layout with thirty id'd views plus a
 * RelativeLayout root. The public constructor asks mapBindings to fill a 31-slot array from the
 * inflated tree. The private constructor casts every slot to the type the parent expects and
 * passes them on. Its lifecycle matches the other bindings: one dirty flag is set by
 * invalidateAll, reported by hasPendingBindings and cleared by executeBindings. That clear is the
 * whole bind pass, because no expressions, variables or observable fields are handled.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public class IncludeChatMainCallBindingImpl extends IncludeChatMainCallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_chat_bottom, 1);
        sViewsWithIds.put(R.id.cl_chat_edit, 2);
        sViewsWithIds.put(R.id.cl_chat_main_top, 3);
        sViewsWithIds.put(R.id.cl_personal_assistant_open, 4);
        sViewsWithIds.put(R.id.cl_portrait_confirm, 5);
        sViewsWithIds.put(R.id.et_chat_info, 6);
        sViewsWithIds.put(R.id.fl_bottom_key_board, 7);
        sViewsWithIds.put(R.id.iv_ai_create, 8);
        sViewsWithIds.put(R.id.iv_bg_bottom_chat1, 9);
        sViewsWithIds.put(R.id.iv_bg_bottom_chat2, 10);
        sViewsWithIds.put(R.id.iv_bg_bottom_chat3, 11);
        sViewsWithIds.put(R.id.iv_bg_bottom_chat4, 12);
        sViewsWithIds.put(R.id.iv_chat_edit_change, 13);
        sViewsWithIds.put(R.id.iv_chat_scan, 14);
        sViewsWithIds.put(R.id.iv_chat_send, 15);
        sViewsWithIds.put(R.id.iv_close_personal_assistant, 16);
        sViewsWithIds.put(R.id.iv_open_personal_assistant, 17);
        sViewsWithIds.put(R.id.iv_sound_open, 18);
        sViewsWithIds.put(R.id.mvv_personal_assistant_icon_open, 19);
        sViewsWithIds.put(R.id.rv_chat_list, 20);
        sViewsWithIds.put(R.id.svga_create_portrait_close, 21);
        sViewsWithIds.put(R.id.svga_create_portrait_open, 22);
        sViewsWithIds.put(R.id.tv_chat_speech, 23);
        sViewsWithIds.put(R.id.tv_check_portrait_later, 24);
        sViewsWithIds.put(R.id.tv_check_portrait_now, 25);
        sViewsWithIds.put(R.id.tv_count, 26);
        sViewsWithIds.put(R.id.tv_free_count, 27);
        sViewsWithIds.put(R.id.tv_personal_assistant_name_close, 28);
        sViewsWithIds.put(R.id.tv_personal_assistant_name_open, 29);
        sViewsWithIds.put(R.id.view_circle, 30);
    }

    public IncludeChatMainCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots: root at 0 and the thirty ids at 1 to 30, so the array length must stay one
        // above the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private IncludeChatMainCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is the sixth argument, because contentView falls between
        // clPortraitConfirm (slot 5) and etChatInfo (slot 6) in parameter order. Every other
        // argument comes from the slot of its own position, skipping the root.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.EditText) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (com.sw.chatgpt.view.video.MyVideoView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[21]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[30]
            );
        // contentView holds the root, so this clears the tag mapBindings relied on to find it.
        this.contentView.setTag(null);
        // Ties this binding to the root view for later lookups through bind.
        setRootTag(root);
        // Schedules the initial pass once all fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so assignment replaces any earlier state.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing for any id and reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
