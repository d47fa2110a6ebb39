/*
 * Exposes the ImageView and VideoView of the view_my_video layout as public final fields, and
 * offers static factories that create or attach a binding for that layout. The inflate overloads
 * pass the layout id to ViewDataBinding.inflateInternal, and the bind overloads pass it to
 * ViewDataBinding.bind. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sw.chatgpt.R;

public abstract class ViewMyVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDefault;
    @NonNull
    public final VideoView vvMy;

    /**
     * Receives views that a subclass has already located; _localFieldCount is forwarded unchanged
     * to ViewDataBinding.
     */
    protected ViewMyVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivDefault
        , VideoView vvMy
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDefault = ivDefault;
        this.vvMy = vvMy;
    }
    @NonNull
    public static ViewMyVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMyVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewMyVideoBinding>inflateInternal(inflater, R.layout.view_my_video, root, attachToRoot, component);
    }
    @NonNull
    public static ViewMyVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewMyVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated view is returned unattached, and the
        // caller must add it to a hierarchy.
        return ViewDataBinding.<ViewMyVideoBinding>inflateInternal(inflater, R.layout.view_my_video, null, false, component);
    }
    public static ViewMyVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewMyVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from view_my_video.
        return (ViewMyVideoBinding)bind(component, view, R.layout.view_my_video);
    }
}
