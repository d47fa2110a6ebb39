/*
 * Concrete binding for the assistant-chat screen, which holds no views of its own but embeds the
 * include_assistant_chat_main layout. It keeps that child binding in step with itself.
 * invalidateAll and hasPendingBindings also reach the child, and setLifecycleOwner forwards to it.
 * executeBindings runs the child's pass within its own. Change notices from the child arrive
 * through onFieldChange as local field 0 and mark flag 0x1.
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

public class ActivityAssistantChatBindingImpl extends ActivityAssistantChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots are needed: slot 0 for the root and slot 1 for the included layout's binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include sits inside the view in slot 0, and its binding is placed in slot 1 with the
        // include_assistant_chat_main layout.
        sIncludes.setIncludes(0, 
            new String[] {"include_assistant_chat_main"},
            new int[] {1},
            new int[] {R.layout.include_assistant_chat_main});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAssistantChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityAssistantChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for observing chatMain, and bindings[1]
        // holds the child binding that mapBindings created.
        super(bindingComponent, root, 1
            , (com.sw.chatgpt.databinding.IncludeAssistantChatMainBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as chatMain's container, so the child's rebind requests go
        // through the parent.
        setContainedBinding(this.chatMain);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is this binding's own flag. The child is then invalidated separately so that
                // both rebind.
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
        // Reports a pending pass if the child has one, even when this binding's own flags are
        // clear.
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
        // Forwards the owner so the included layout follows the same lifecycle.
        chatMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, and it is the included chatMain
                // binding.
                return onChangeChatMain((com.sw.chatgpt.databinding.IncludeAssistantChatMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatMain(com.sw.chatgpt.databinding.IncludeAssistantChatMainBinding ChatMain, int fieldId) {
        // Only a change notice for all fields marks flag 0x1. Notices for single fields of the
        // child are left to the child and return false.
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
            mDirtyFlags = 0;
        }
        // Flags are cleared first and then the child's pending bindings are executed in the same
        // pass.
        executeBindingsOn(chatMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatMain
        flag 1 (0x2L): null
    flag mapping end*/
}
