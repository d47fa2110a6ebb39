/*
 * Builds the fragment_chat_call binding from an inflated view tree. Slot positions are fixed once
 * in the static block, mapBindings fills a 16-entry array from the root, and the constructor casts
 * each entry into the parent's fields. The included IncludeChatMainCallBinding is tracked as local
 * field 0, so a change in it sets bit 0x1 of mDirtyFlags, while bit 0x2 marks a full invalidation.
 * Every call that touches dirty state, the lifecycle owner or rebinding is also passed on to the
 * included binding.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public class FragmentChatCallBindingImpl extends FragmentChatCallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include takes slot 1, next to the root in slot 0, and the ids take slots 2 through
        // 15, so the array needs 16 entries.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"include_chat_main_call"},
            new int[] {1},
            new int[] {R.layout.include_chat_main_call});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_chat_title, 2);
        sViewsWithIds.put(R.id.iv_user_icon, 3);
        sViewsWithIds.put(R.id.tv_chat_subscribe, 4);
        sViewsWithIds.put(R.id.iv_chat_setting, 5);
        sViewsWithIds.put(R.id.iv_scan_code, 6);
        sViewsWithIds.put(R.id.iv_complaint, 7);
        sViewsWithIds.put(R.id.cl_chat_announcement, 8);
        sViewsWithIds.put(R.id.tv_chat_announcement_title, 9);
        sViewsWithIds.put(R.id.fl_marquee, 10);
        sViewsWithIds.put(R.id.tv_marquee, 11);
        sViewsWithIds.put(R.id.fv_reply, 12);
        sViewsWithIds.put(R.id.fv_un_pay, 13);
        sViewsWithIds.put(R.id.fv_course, 14);
        sViewsWithIds.put(R.id.fv_good_comment, 15);
    }

    public FragmentChatCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentChatCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers from the static block pick the entries; for example, bindings[12] feeds
        // fvReply and bindings[13] feeds fvUnPay.
        super(bindingComponent, root, 1
            , (com.sw.chatgpt.databinding.IncludeChatMainCallBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[10]
            , (com.sw.chatgpt.view.flow.FloatingCourseView) bindings[14]
            , (com.sw.chatgpt.view.flow.GoodCommentView) bindings[15]
            , (com.sw.chatgpt.view.flow.FloatingFeedBackView) bindings[12]
            , (com.sw.chatgpt.view.flow.FloatingUnPayView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        // Makes chatMain a child of this binding, so its rebinds are scheduled through this one.
        setContainedBinding(this.chatMain);
        this.clMain.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit, leaving only 0x2 plus a rebind
        // request.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        chatMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending whenever the included binding has pending work, even if
        // its own flags are 0.
        if (chatMain.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both bindings follow one lifecycle.
        chatMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast matches what was registered as field 0. Any other local field id
                // returns false without marking anything dirty.
                return onChangeChatMain((com.sw.chatgpt.databinding.IncludeChatMainCallBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatMain(com.sw.chatgpt.databinding.IncludeChatMainCallBinding ChatMain, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work right after this binding's own flags are reset.
        executeBindingsOn(chatMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatMain
        flag 1 (0x2L): null
    flag mapping end*/
}
