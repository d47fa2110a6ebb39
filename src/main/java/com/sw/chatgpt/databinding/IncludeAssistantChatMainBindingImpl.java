/*
 * Concrete binding for include_assistant_chat_main. A static table gives each view id a slot,
 * mapBindings walks the root and fills a 24-slot array, and the private constructor casts each
 * slot to its field type in IncludeAssistantChatMainBinding. The root RelativeLayout sits in slot
 * 0 and is exposed as clChatRoot rather than as a separate field. Nothing is bound to the views,
 * so the dirty flag only tracks whether a rebind is pending, and a binding pass just clears it.
 */
package com.sw.chatgpt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public class IncludeAssistantChatMainBindingImpl extends IncludeAssistantChatMainBinding {

    /**
     * null tells mapBindings that no layouts are included.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its array slot. For example, R.id.iv_chat_send maps to 23, so
     * bindings[23] is cast to ImageView and becomes ivChatSend.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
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
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.iv_complaint, 11);
        sViewsWithIds.put(R.id.iv_chat_setting, 12);
        sViewsWithIds.put(R.id.iv_open_personal_assistant, 13);
        sViewsWithIds.put(R.id.rv_chat_list, 14);
        sViewsWithIds.put(R.id.tv_free_count, 15);
        sViewsWithIds.put(R.id.cl_chat_bottom, 16);
        sViewsWithIds.put(R.id.iv_chat_edit_change, 17);
        sViewsWithIds.put(R.id.iv_chat_scan, 18);
        sViewsWithIds.put(R.id.cl_chat_edit, 19);
        sViewsWithIds.put(R.id.et_chat_info, 20);
        sViewsWithIds.put(R.id.tv_count, 21);
        sViewsWithIds.put(R.id.tv_chat_speech, 22);
        sViewsWithIds.put(R.id.iv_chat_send, 23);
    }

    public IncludeAssistantChatMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: 0 for the root, and 1 to 23 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private IncludeAssistantChatMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.EditText) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (com.sw.chatgpt.view.video.MyVideoView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[3]
            );
        // The root already has a field, so its tag is cleared through clChatRoot before setRootTag
        // records this binding on it.
        clChatRoot.setTag(null);
        setRootTag(root);
        // mDirtyFlags was already set to all ones by its initializer, which runs right after the
        // super constructor returns. This call then sets the flags to 1 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock that executeBindings takes when it clears the flags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were passed to super, so nothing here ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass sets no view values; it only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
