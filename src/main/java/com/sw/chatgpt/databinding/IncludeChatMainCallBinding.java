/*
 * Holds final references to the 31 views of the include_chat_main_call layout and offers static
 * helpers that inflate it or bind an existing tree. Its fields match those of
 * IncludeChatMainBinding plus four bottom background ImageViews, but neither class extends the
 * other, so code that handles both screens has to treat them as separate types. Both inflate and
 * bind pass the include_chat_main_call layout id to the ViewDataBinding base. The concrete
 * instance then fills the fields once through the protected constructor.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.sw.chatgpt.R;
import com.sw.chatgpt.view.video.MyVideoView;

@SuppressWarnings("unused")
public abstract class IncludeChatMainCallBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clChatBottom;
    @NonNull
    public final ConstraintLayout clChatEdit;
    @NonNull
    public final ConstraintLayout clChatMainTop;
    @NonNull
    public final RelativeLayout clPersonalAssistantOpen;
    @NonNull
    public final ConstraintLayout clPortraitConfirm;
    @NonNull
    public final RelativeLayout contentView;
    @NonNull
    public final EditText etChatInfo;
    @NonNull
    public final FrameLayout flBottomKeyBoard;
    @NonNull
    public final ImageView ivAiCreate;
    /**
     * There are four numbered background images, each in its own field, with no array to index
     * them by number.
     */
    @NonNull
    public final ImageView ivBgBottomChat1;
    @NonNull
    public final ImageView ivBgBottomChat2;
    @NonNull
    public final ImageView ivBgBottomChat3;
    @NonNull
    public final ImageView ivBgBottomChat4;
    @NonNull
    public final ImageView ivChatEditChange;
    @NonNull
    public final ImageView ivChatScan;
    @NonNull
    public final ImageView ivChatSend;
    @NonNull
    public final ImageView ivClosePersonalAssistant;
    @NonNull
    public final ImageView ivOpenPersonalAssistant;
    @NonNull
    public final ImageView ivSoundOpen;
    @NonNull
    public final MyVideoView mvvPersonalAssistantIconOpen;
    @NonNull
    public final RecyclerView rvChatList;
    @NonNull
    public final SVGAImageView svgaCreatePortraitClose;
    @NonNull
    public final SVGAImageView svgaCreatePortraitOpen;
    @NonNull
    public final TextView tvChatSpeech;
    @NonNull
    public final TextView tvCheckPortraitLater;
    @NonNull
    public final TextView tvCheckPortraitNow;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvFreeCount;
    @NonNull
    public final TextView tvPersonalAssistantNameClose;
    @NonNull
    public final TextView tvPersonalAssistantNameOpen;
    @NonNull
    public final View viewCircle;
    /**
     * Parameters run in field-name order, and eleven ImageViews sit in a row from ivAiCreate to
     * ivSoundOpen. A subclass that shifts one of them still compiles but wires the later images to
     * the wrong fields.
     */
    protected IncludeChatMainCallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clChatBottom
        , ConstraintLayout clChatEdit
        , ConstraintLayout clChatMainTop
        , RelativeLayout clPersonalAssistantOpen
        , ConstraintLayout clPortraitConfirm
        , RelativeLayout contentView
        , EditText etChatInfo
        , FrameLayout flBottomKeyBoard
        , ImageView ivAiCreate
        , ImageView ivBgBottomChat1
        , ImageView ivBgBottomChat2
        , ImageView ivBgBottomChat3
        , ImageView ivBgBottomChat4
        , ImageView ivChatEditChange
        , ImageView ivChatScan
        , ImageView ivChatSend
        , ImageView ivClosePersonalAssistant
        , ImageView ivOpenPersonalAssistant
        , ImageView ivSoundOpen
        , MyVideoView mvvPersonalAssistantIconOpen
        , RecyclerView rvChatList
        , SVGAImageView svgaCreatePortraitClose
        , SVGAImageView svgaCreatePortraitOpen
        , TextView tvChatSpeech
        , TextView tvCheckPortraitLater
        , TextView tvCheckPortraitNow
        , TextView tvCount
        , TextView tvFreeCount
        , TextView tvPersonalAssistantNameClose
        , TextView tvPersonalAssistantNameOpen
        , View viewCircle
    ) {
        // _localFieldCount tells the base class how many observable fields to track; a subclass
        // with none passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.clChatBottom = clChatBottom;
        this.clChatEdit = clChatEdit;
        this.clChatMainTop = clChatMainTop;
        this.clPersonalAssistantOpen = clPersonalAssistantOpen;
        this.clPortraitConfirm = clPortraitConfirm;
        this.contentView = contentView;
        this.etChatInfo = etChatInfo;
        this.flBottomKeyBoard = flBottomKeyBoard;
        this.ivAiCreate = ivAiCreate;
        this.ivBgBottomChat1 = ivBgBottomChat1;
        this.ivBgBottomChat2 = ivBgBottomChat2;
        this.ivBgBottomChat3 = ivBgBottomChat3;
        this.ivBgBottomChat4 = ivBgBottomChat4;
        this.ivChatEditChange = ivChatEditChange;
        this.ivChatScan = ivChatScan;
        this.ivChatSend = ivChatSend;
        this.ivClosePersonalAssistant = ivClosePersonalAssistant;
        this.ivOpenPersonalAssistant = ivOpenPersonalAssistant;
        this.ivSoundOpen = ivSoundOpen;
        this.mvvPersonalAssistantIconOpen = mvvPersonalAssistantIconOpen;
        this.rvChatList = rvChatList;
        this.svgaCreatePortraitClose = svgaCreatePortraitClose;
        this.svgaCreatePortraitOpen = svgaCreatePortraitOpen;
        this.tvChatSpeech = tvChatSpeech;
        this.tvCheckPortraitLater = tvCheckPortraitLater;
        this.tvCheckPortraitNow = tvCheckPortraitNow;
        this.tvCount = tvCount;
        this.tvFreeCount = tvFreeCount;
        this.tvPersonalAssistantNameClose = tvPersonalAssistantNameClose;
        this.tvPersonalAssistantNameOpen = tvPersonalAssistantNameOpen;
        this.viewCircle = viewCircle;
    }

    @NonNull
    public static IncludeChatMainCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeChatMainCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates include_chat_main_call and returns the binding made for it. If attachToRoot is
        // true the tree is added to root, and a null root leaves the tree without parent layout
        // params.
        return ViewDataBinding.<IncludeChatMainCallBinding>inflateInternal(inflater, R.layout.include_chat_main_call, root, attachToRoot, component);
    }
    @NonNull
    public static IncludeChatMainCallBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the tree is built unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeChatMainCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a fixed null root and attachToRoot false, so the caller adds the returned root
        // view.
        return ViewDataBinding.<IncludeChatMainCallBinding>inflateInternal(inflater, R.layout.include_chat_main_call, null, false, component);
    }
    public static IncludeChatMainCallBinding bind(@NonNull View view) {
        // Wraps a tree that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeChatMainCallBinding bind(@NonNull View view, @Nullable Object component) {
        // The base resolves the binding for this layout id and the cast narrows its type; a view
        // from a different layout would not give this class.
        return (IncludeChatMainCallBinding)bind(component, view, R.layout.include_chat_main_call);
    }
}
