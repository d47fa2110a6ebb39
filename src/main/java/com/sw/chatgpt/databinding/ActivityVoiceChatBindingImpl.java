/*
 * Builds the voice chat binding from an eight-slot array: slot 0 is the root ConstraintLayout and
 * slots 1 to 7 are the views listed in sViewsWithIds. The layout has no includes, no observed
 * fields and no variables. Its state is one flag bit, which invalidateAll sets, hasPendingBindings
 * reads and executeBindings clears.
 */
package com.sw.chatgpt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public class ActivityVoiceChatBindingImpl extends ActivityVoiceChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null for includes.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots are listed in layout order, and the constructor's casts must use the same numbers.
        // For example, iv_hang_up at slot 7 becomes ivHangUp.
        sViewsWithIds.put(R.id.mvv_portrait, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rv_chat_list, 3);
        sViewsWithIds.put(R.id.ll_voice_state, 4);
        sViewsWithIds.put(R.id.tv_voice_state, 5);
        sViewsWithIds.put(R.id.tv_voice_reset, 6);
        sViewsWithIds.put(R.id.iv_hang_up, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVoiceChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is slot 0 for the root plus the seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVoiceChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The views are passed in the parent's field order: ivHangUp from
        // slot 7 comes first, and tvVoiceState from slot 5 comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (com.sw.chatgpt.view.video.MyVideoView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overrides the all-ones initial flags with bit 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions exist for this layout, so clearing the flag under the lock finishes the
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
