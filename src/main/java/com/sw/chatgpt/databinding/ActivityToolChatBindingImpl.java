/*
 * Binds the tool chat screen: two included layouts and one id-bearing view are mapped into four
 * slots and handed to the base fields. Both included bindings are observed as local fields 0 and
 * 1, each with its own dirty bit, and 0x4 marks the whole layout. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each repeat their work for the toolbar
 * first and then the chat main binding; this layout sets no values itself.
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

public class ActivityToolChatBindingImpl extends ActivityToolChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 slots: root 0, toolbar include 1, chat main include 2, text view 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The name, slot and layout arrays are parallel: entry i of each describes the same
        // include under the root.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar_multiple_select", "include_tool_chat_main"},
            new int[] {1, 2},
            new int[] {R.layout.include_toolbar_multiple_select,
                R.layout.include_tool_chat_main});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sub_name, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityToolChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityToolChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields; the casts follow the base parameter order, so chat main (slot 2)
        // comes before the toolbar (slot 1).
        super(bindingComponent, root, 2
            , (com.sw.chatgpt.databinding.IncludeToolChatMainBinding) bindings[2]
            , (com.sw.chatgpt.databinding.IncludeToolbarMultipleSelectBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both includes get this binding as container, so their rebind requests go through it.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.chatMain);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 is the whole-layout bit, above the two child bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        chatMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The starting value of all ones also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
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
        toolbar.setLifecycleOwner(lifecycleOwner);
        chatMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field ids match the flag mapping, 0 for the toolbar and 1 for chat main; any other
            // id returns false.
            case 0 :
                return onChangeToolbar((com.sw.chatgpt.databinding.IncludeToolbarMultipleSelectBinding) object, fieldId);
            case 1 :
                return onChangeChatMain((com.sw.chatgpt.databinding.IncludeToolChatMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.sw.chatgpt.databinding.IncludeToolbarMultipleSelectBinding Toolbar, int fieldId) {
        // A whole-object toolbar change sets 0x1; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatMain(com.sw.chatgpt.databinding.IncludeToolChatMainBinding ChatMain, int fieldId) {
        // Same rule for chat main, using bit 0x2.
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
            // Clearing first keeps any bit set during the child passes for the next pass.
            mDirtyFlags = 0;
        }
        // Toolbar first, then chat main; each child runs its own pending work.
        executeBindingsOn(toolbar);
        executeBindingsOn(chatMain);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): chatMain
        flag 2 (0x4L): null
    flag mapping end*/
}
