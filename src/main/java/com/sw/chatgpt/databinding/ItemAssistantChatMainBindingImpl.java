/*
 * Binds a FrameLayout row that contains two included layouts, item_assistant_chat_ai_content and
 * item_assistant_chat_user_content, and a RecyclerView, and keeps both included bindings in step
 * with this one. The static tables tell mapBindings which slot of the bindings array each view
 * fills. The constructor hands those slots to the parent, registers both includes as contained
 * bindings, and marks everything dirty. Invalidation, pending checks, the lifecycle owner and
 * binding execution are each forwarded to both includes. The mDirtyFlags bitmask records which
 * include reported a change.
 */
package com.sw.chatgpt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.BR;

public class ItemAssistantChatMainBindingImpl extends ItemAssistantChatMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 and 2 are the includes, and 3 is the RecyclerView.
        // setIncludes on slot 0 places both includes directly under the root, listing their layout
        // resources in the same order as their slot indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_assistant_chat_ai_content", "item_assistant_chat_user_content"},
            new int[] {1, 2},
            new int[] {com.sw.chatgpt.R.layout.item_assistant_chat_ai_content,
                com.sw.chatgpt.R.layout.item_assistant_chat_user_content});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is found by id, and it lands in slot 3, which the private
        // constructor casts to RecyclerView.
        sViewsWithIds.put(com.sw.chatgpt.R.id.rv_default_question, 3);
    }

    public ItemAssistantChatMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 must equal the slot count used by both static tables, or mapBindings would index
        // past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAssistantChatMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the two includes, which onFieldChange
        // receives as ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (com.sw.chatgpt.databinding.ItemAssistantChatAiContentBinding) bindings[1]
            , (com.sw.chatgpt.databinding.ItemAssistantChatUserContentBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The root's tag is cleared so it is not read as a binding tag again, and setRootTag then
        // stores this binding on the root.
        this.flChatItemMain.setTag(null);
        // Registering the includes attaches them to this binding as children.
        setContainedBinding(this.includeAi);
        setContainedBinding(this.includeUser);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this binding's own flag. The includes are invalidated on the next lines,
                // so their bits 0x1 and 0x2 are not set here.
                mDirtyFlags = 0x4L;
        }
        includeAi.invalidateAll();
        includeUser.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit or if either include still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeAi.hasPendingBindings()) {
            return true;
        }
        if (includeUser.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeAi.setLifecycleOwner(lifecycleOwner);
        includeUser.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0 and 1 are not observed and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeAi((com.sw.chatgpt.databinding.ItemAssistantChatAiContentBinding) object, fieldId);
            case 1 :
                return onChangeIncludeUser((com.sw.chatgpt.databinding.ItemAssistantChatUserContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeAi(com.sw.chatgpt.databinding.ItemAssistantChatAiContentBinding IncludeAi, int fieldId) {
        // Only BR._all marks the include dirty. For example, onChangeIncludeAi ORs in 0x1 and
        // returns true so a rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeUser(com.sw.chatgpt.databinding.ItemAssistantChatUserContentBinding IncludeUser, int fieldId) {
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
            // The flags are cleared under the lock before the includes run, so a change that
            // arrives during execution sets its bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeAi);
        executeBindingsOn(includeUser);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeAi
        flag 1 (0x2L): includeUser
        flag 2 (0x4L): null
    flag mapping end*/
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
