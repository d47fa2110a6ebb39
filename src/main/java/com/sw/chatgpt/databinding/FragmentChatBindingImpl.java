/*
 * Wires the chat layout to its binding. The static block fixes where each view sits in a 16-slot
 * array, and the constructor fills that array and passes the entries to the parent. The included
 * chatMain binding is registered as local field 0, so its changes reach this binding. Dirty state
 * lives in mDirtyFlags: bit 0x1 marks a change in chatMain and bit 0x2 marks a full invalidation.
 * Invalidation, pending checks, the lifecycle owner and rebinding all cascade from here to
 * chatMain.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public class FragmentChatBindingImpl extends FragmentChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root, the single include takes index 1, and the remaining ids fill 2 to
        // 15. That gives 16 slots in all, which matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"include_chat_main"},
            new int[] {1},
            new int[] {R.layout.include_chat_main});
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

    public FragmentChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count covering chatMain. Entries are picked by the slot numbers
        // set above; for example, bindings[8] is cl_chat_announcement and bindings[0] is the root
        // clMain.
        super(bindingComponent, root, 1
            , (com.sw.chatgpt.databinding.IncludeChatMainBinding) bindings[1]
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
        // Registers chatMain as a child, so its own rebinds are driven through this binding.
        setContainedBinding(this.chatMain);
        this.clMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits already set with 0x2, then invalidates the child too before
                // asking for a rebind.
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
        // Even when no local bit is set, pending work inside chatMain makes this binding report
        // pending work.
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
        chatMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field 0, the chatMain binding, is observed, so any other id falls through
                // to false.
                return onChangeChatMain((com.sw.chatgpt.databinding.IncludeChatMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatMain(com.sw.chatgpt.databinding.IncludeChatMainBinding ChatMain, int fieldId) {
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
            // Flags are cleared under the lock before chatMain's bindings run, so a change raised
            // during that pass sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(chatMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatMain
        flag 1 (0x2L): null
    flag mapping end*/
}
