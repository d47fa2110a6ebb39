/*
 * Connects a chat screen's views to typed fields; the layout has no variables or data expressions.
 * A static table gives each view id a slot number. The public constructor has mapBindings walk the
 * view tree into a 24-slot array, and the private constructor passes those slots, cast to their
 * view types, to the superclass. After construction, invalidateAll, hasPendingBindings and
 * executeBindings share one dirty-flag word under this object's lock, so a binding pass only
 * clears that word.
 */
package com.sw.chatgpt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.chatgpt.R;

public class IncludeAssistantPaintChatMainBindingImpl extends IncludeAssistantPaintChatMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings fills every slot from the id table
        // alone.
        sIncludes = null;
        // Each value is a slot index in the bindings array, and slot 0 is kept for the root, so
        // ids take 1 through 23. Every index must match a cast below: iv_chat_send is stored in
        // slot 23 and passed as the eleventh view argument, an ImageView.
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
        sViewsWithIds.put(R.id.iv_reset_conversation, 11);
        sViewsWithIds.put(R.id.iv_open_personal_assistant, 12);
        sViewsWithIds.put(R.id.rv_chat_list, 13);
        sViewsWithIds.put(R.id.tv_free_count, 14);
        sViewsWithIds.put(R.id.tv_daily_count, 15);
        sViewsWithIds.put(R.id.cl_chat_bottom, 16);
        sViewsWithIds.put(R.id.iv_chat_edit_change, 17);
        sViewsWithIds.put(R.id.iv_chat_scan, 18);
        sViewsWithIds.put(R.id.cl_chat_edit, 19);
        sViewsWithIds.put(R.id.et_chat_info, 20);
        sViewsWithIds.put(R.id.tv_count, 21);
        sViewsWithIds.put(R.id.tv_chat_speech, 22);
        sViewsWithIds.put(R.id.iv_chat_send, 23);
    }

    public IncludeAssistantPaintChatMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size, the highest slot (23) plus one, so an id added to the table needs
        // this size raised to cover its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private IncludeAssistantPaintChatMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts follow the superclass parameter
        // order, not slot order, so swapping two views of the same type here would still compile
        // but put them in the wrong fields.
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
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (com.sw.chatgpt.view.video.MyVideoView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[3]
            );
        // mapBindings needed the root's layout tag and is now done with it, so the tag is cleared
        // before setRootTag records this binding on the root view.
        this.clChatRoot.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag because the layout has no variables; any nonzero value
                // means a pass is still owed.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings; hasPendingBindings reports true until
        // that pass clears the flag.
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
            // The variable id and value are ignored, and true is returned for any input.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so returning false reports that no change calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the pass only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set. Java runs this initializer after the superclass constructor returns,
     * and invalidateAll in the constructor body then narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
