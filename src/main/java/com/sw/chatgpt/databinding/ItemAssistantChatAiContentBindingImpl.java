/*
 * Binds the item_assistant_chat_ai_content layout, with no variables or observed fields.
 * mapBindings gathers nine slots: the root in slot 0 and the eight id-mapped views in slots 1 to
 * 8. The private constructor reorders the slots to fit the superclass parameters. The root at slot
 * 0 becomes clChatAiContent, and svga_chat_thinking at slot 1 becomes the fifth view argument. The
 * constructor then clears the root's tag, links the binding to the root and calls invalidateAll.
 * Rebinds never touch the views; they only clear the dirty flag.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public class ItemAssistantChatAiContentBindingImpl extends ItemAssistantChatAiContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svga_chat_thinking, 1);
        sViewsWithIds.put(R.id.cl_ai_content, 2);
        sViewsWithIds.put(R.id.tv_ai_content, 3);
        sViewsWithIds.put(R.id.tv_content_create, 4);
        sViewsWithIds.put(R.id.cl_lock, 5);
        sViewsWithIds.put(R.id.svga_ai_speech, 6);
        sViewsWithIds.put(R.id.tv_ai_speech, 7);
        // The ids fill slots 1 to 8 in this map's order, not the field order; with the root in
        // slot 0, mapBindings is called with 9.
        sViewsWithIds.put(R.id.tv_satisfaction, 8);
    }

    public ItemAssistantChatAiContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemAssistantChatAiContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[6]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // The root here is clChatAiContent; its mapping tag is cleared before setRootTag records
        // this binding on it.
        this.clChatAiContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks bit 0, the only flag, and schedules the rebind instead of running it
                // immediately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A fresh instance starts with all bits set, so it reports pending work until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and keeps nothing, since the binding has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the lock and does nothing else; no view content is set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
