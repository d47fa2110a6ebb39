/*
 * Concrete binding for include_chat_main that finds the layout's views once, stores them in the
 * parent's fields, and runs an empty binding pass, because the layout has no variables or
 * expressions. A static table maps 26 view ids to slots. mapBindings fills a 27-slot array with
 * the root in slot 0, and the private constructor passes each slot cast to its type.
 * invalidateAll, hasPendingBindings and executeBindings coordinate through mDirtyFlags under this
 * object's lock.
 */
package com.sw.chatgpt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.chatgpt.R;

public class IncludeChatMainBindingImpl extends IncludeChatMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so every slot is filled from the id table.
        sIncludes = null;
        // Slot indexes follow view order, while the superclass takes its arguments in name order.
        // That is why svga_create_portrait_close in slot 11 is passed before
        // svga_create_portrait_open in slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_chat_main_top, 1);
        sViewsWithIds.put(R.id.cl_personal_assistant_open, 2);
        sViewsWithIds.put(R.id.view_circle, 3);
        sViewsWithIds.put(R.id.mvv_personal_assistant_icon_open, 4);
        sViewsWithIds.put(R.id.iv_ai_create, 5);
        sViewsWithIds.put(R.id.iv_sound_open, 6);
        sViewsWithIds.put(R.id.iv_close_personal_assistant, 7);
        sViewsWithIds.put(R.id.tv_personal_assistant_name_open, 8);
        sViewsWithIds.put(R.id.tv_personal_assistant_name_close, 9);
        sViewsWithIds.put(R.id.svga_create_portrait_open, 10);
        sViewsWithIds.put(R.id.svga_create_portrait_close, 11);
        sViewsWithIds.put(R.id.iv_open_personal_assistant, 12);
        sViewsWithIds.put(R.id.rv_chat_list, 13);
        sViewsWithIds.put(R.id.tv_free_count, 14);
        sViewsWithIds.put(R.id.cl_portrait_confirm, 15);
        sViewsWithIds.put(R.id.tv_check_portrait_later, 16);
        sViewsWithIds.put(R.id.tv_check_portrait_now, 17);
        sViewsWithIds.put(R.id.cl_chat_bottom, 18);
        sViewsWithIds.put(R.id.iv_chat_edit_change, 19);
        sViewsWithIds.put(R.id.iv_chat_scan, 20);
        sViewsWithIds.put(R.id.cl_chat_edit, 21);
        sViewsWithIds.put(R.id.et_chat_info, 22);
        sViewsWithIds.put(R.id.tv_count, 23);
        sViewsWithIds.put(R.id.tv_chat_speech, 24);
        sViewsWithIds.put(R.id.iv_chat_send, 25);
        sViewsWithIds.put(R.id.fl_bottom_key_board, 26);
    }

    public IncludeChatMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the highest slot (26, for fl_bottom_key_board) plus one, so adding an id means
        // raising this size to cover its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private IncludeChatMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. The root in slot 0 becomes contentView, and the other
        // casts must line up with the superclass parameter types in order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.EditText) bindings[22]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (com.sw.chatgpt.view.video.MyVideoView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[11]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[3]
            );
        // The root's layout tag has served mapBindings, so it is cleared before setRootTag stores
        // this binding on the root.
        this.contentView.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; any nonzero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variable id, although nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed field change calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit stays set until invalidateAll in the constructor narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
