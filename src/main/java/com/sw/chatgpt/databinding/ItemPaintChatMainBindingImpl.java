/*
 * Implements the chat-message container binding, which has no views of its own beyond the root
 * FrameLayout and instead hosts the AI and user content layouts as nested bindings. Construction
 * maps the root and both includes into a three-slot array, registers the nested bindings as
 * children, and invalidates everything. Dirty bits 0x1 and 0x2 record changes reported by the
 * nested bindings, and 0x4 records a full invalidation. executeBindings clears them and runs each
 * child's pending work, while lifecycle-owner and invalidation calls are forwarded to both
 * children.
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

public class ItemPaintChatMainBindingImpl extends ItemPaintChatMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 for the root, and 1 and 2 for the two includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Both includes sit directly under slot 0; their layouts become nested bindings stored at
        // slots 1 and 2, in the same order as the names.
        sIncludes.setIncludes(0, 
            new String[] {"item_paint_chat_ai_content", "item_paint_chat_user_content"},
            new int[] {1, 2},
            new int[] {R.layout.item_paint_chat_ai_content,
                R.layout.item_paint_chat_user_content});
        // No view is reached by id alone, so every slot is filled by the root or an include.
        sViewsWithIds = null;
    }

    public ItemPaintChatMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPaintChatMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields, ids 0 and 1, are the nested bindings that onFieldChange watches.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[0]
            , (com.sw.chatgpt.databinding.ItemPaintChatAiContentBinding) bindings[1]
            , (com.sw.chatgpt.databinding.ItemPaintChatUserContentBinding) bindings[2]
            );
        this.flChatItemMain.setTag(null);
        // Registers each child with this parent, so a change inside it is reported here through
        // onFieldChange.
        setContainedBinding(this.includeAi);
        setContainedBinding(this.includeUser);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the self bit 0x4; the children are invalidated separately below so
                // that their own flags go dirty too.
                mDirtyFlags = 0x4L;
        }
        includeAi.invalidateAll();
        includeUser.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either child still has work, for example after only
        // includeUser has been invalidated.
        if (includeAi.hasPendingBindings()) {
            return true;
        }
        if (includeUser.hasPendingBindings()) {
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
        // Forwards the owner to both children; without this they would keep whatever owner they
        // had before.
        super.setLifecycleOwner(lifecycleOwner);
        includeAi.setLifecycleOwner(lifecycleOwner);
        includeUser.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is includeAi and 1 is includeUser, matching the registration order; any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeAi((com.sw.chatgpt.databinding.ItemPaintChatAiContentBinding) object, fieldId);
            case 1 :
                return onChangeIncludeUser((com.sw.chatgpt.databinding.ItemPaintChatUserContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeAi(com.sw.chatgpt.databinding.ItemPaintChatAiContentBinding IncludeAi, int fieldId) {
        // Only a whole-binding change (BR._all) marks the binding dirty, so flags of 0x4 become
        // 0x5, and returning true requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeUser(com.sw.chatgpt.databinding.ItemPaintChatUserContentBinding IncludeUser, int fieldId) {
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
            // Cleared before the children run, so a change reported while they execute sets a bit
            // that stays for the next pass.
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
}
