/*
 * Holds final references to the 27 views of the include_chat_main layout and provides static
 * helpers that inflate that layout or bind an existing view tree. The inflate and bind paths both
 * pass the layout id to the ViewDataBinding base, which produces the concrete instance. That
 * instance fills these fields once through the protected constructor. None of the fields can
 * change after construction, so a binding keeps pointing at the same views for its whole life.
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
public abstract class IncludeChatMainBinding extends ViewDataBinding {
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
    /**
     * The root of the layout; the concrete binding fills it from slot 0 of its array.
     */
    @NonNull
    public final RelativeLayout contentView;
    @NonNull
    public final EditText etChatInfo;
    @NonNull
    public final FrameLayout flBottomKeyBoard;
    @NonNull
    public final ImageView ivAiCreate;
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
    /**
     * Declared with a project view type rather than a framework widget, so the layout's view at
     * this id must be of that type for the cast that fills this field to succeed.
     */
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
     * Subclasses must pass the views in exactly this order, which is alphabetical by field name.
     * Many parameters share a type, so a misplaced argument compiles and leaves a field pointing
     * at the wrong view.
     */
    protected IncludeChatMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clChatBottom
        , ConstraintLayout clChatEdit
        , ConstraintLayout clChatMainTop
        , RelativeLayout clPersonalAssistantOpen
        , ConstraintLayout clPortraitConfirm
        , RelativeLayout contentView
        , EditText etChatInfo
        , FrameLayout flBottomKeyBoard
        , ImageView ivAiCreate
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
        // Java requires the base state to be set first; after that, each view is stored once in
        // its final field.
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
    public static IncludeChatMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil, so callers get any app-wide
        // component without passing it themselves.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeChatMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates include_chat_main. When attachToRoot is true the new tree is added to root;
        // when root is null the tree gets no layout params from a parent.
        return ViewDataBinding.<IncludeChatMainBinding>inflateInternal(inflater, R.layout.include_chat_main, root, attachToRoot, component);
    }
    @NonNull
    public static IncludeChatMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the tree is built unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeChatMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the four-argument inflate with a null root and attachToRoot false, so the
        // caller adds the returned root view.
        return ViewDataBinding.<IncludeChatMainBinding>inflateInternal(inflater, R.layout.include_chat_main, null, false, component);
    }
    public static IncludeChatMainBinding bind(@NonNull View view) {
        // Wraps a view tree that was already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeChatMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves a binding for this layout id, and the cast narrows its type; the
        // view has to come from include_chat_main for the result to be this class.
        return (IncludeChatMainBinding)bind(component, view, R.layout.include_chat_main);
    }
}
