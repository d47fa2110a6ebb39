/*
 * Holds the eighteen view references of the picture-paint layout and the static ways to get a
 * binding for it. The references are four ConstraintLayouts, a LinearLayout, an ImageView, two
 * RecyclerViews, a SeekBar and nine TextViews. A subclass fills them once through the protected
 * constructor; the inflate and bind overloads route through the data-binding library with this
 * layout's id and cast the result. No field is bound to data here, so listeners, adapters and text
 * are all set by the caller.
 */
package com.sw.textvideo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class FragmentPicturePaintBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clImg;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPaintConfirm;

    /**
     * Declared as a LinearLayout; the cast in the subclass has to match the real view type in the
     * layout, or construction fails with a ClassCastException.
     */
    @NonNull
    public final android.widget.LinearLayout clPictureToPaint;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSimilarity;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clUpload;

    /**
     * Final and non-null, so the caller swaps its image content rather than the view itself.
     */
    @NonNull
    public final android.widget.ImageView ivUploadImg;

    /**
     * Both RecyclerViews arrive without an adapter or layout manager from this class.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPaintSize;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPaintStyle;

    /**
     * Only the widget reference is kept; progress changes reach no field here, so the caller must
     * register its own listener.
     */
    @NonNull
    public final android.widget.SeekBar sbSimilarity;

    @NonNull
    public final android.widget.TextView tvNeedIntegral;

    @NonNull
    public final android.widget.TextView tvPaintConfirm;

    @NonNull
    public final android.widget.TextView tvPaintDisc;

    @NonNull
    public final android.widget.TextView tvPaintSimilarity;

    @NonNull
    public final android.widget.TextView tvPaintSize;

    @NonNull
    public final android.widget.TextView tvPaintStyle;

    @NonNull
    public final android.widget.TextView tvReloadImg;

    @NonNull
    public final android.widget.TextView tvSimilarity;

    @NonNull
    public final android.widget.TextView tvUpload;

    /**
     * The subclass supplies views in exactly this parameter order. Many neighbours share a type
     * (nine TextViews in a row), so reordering parameters without updating the subclass would
     * still compile but wire the wrong views.
     */
    protected FragmentPicturePaintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clImg
        , androidx.constraintlayout.widget.ConstraintLayout clPaintConfirm
        , android.widget.LinearLayout clPictureToPaint
        , androidx.constraintlayout.widget.ConstraintLayout clSimilarity
        , androidx.constraintlayout.widget.ConstraintLayout clUpload
        , android.widget.ImageView ivUploadImg
        , androidx.recyclerview.widget.RecyclerView rvPaintSize
        , androidx.recyclerview.widget.RecyclerView rvPaintStyle
        , android.widget.SeekBar sbSimilarity
        , android.widget.TextView tvNeedIntegral
        , android.widget.TextView tvPaintConfirm
        , android.widget.TextView tvPaintDisc
        , android.widget.TextView tvPaintSimilarity
        , android.widget.TextView tvPaintSize
        , android.widget.TextView tvPaintStyle
        , android.widget.TextView tvReloadImg
        , android.widget.TextView tvSimilarity
        , android.widget.TextView tvUpload
    ) {
        // The base class must be built first; the field assignments below depend on nothing it
        // sets.
        super(_bindingComponent, _root, _localFieldCount);
        this.clImg = clImg;
        this.clPaintConfirm = clPaintConfirm;
        this.clPictureToPaint = clPictureToPaint;
        this.clSimilarity = clSimilarity;
        this.clUpload = clUpload;
        this.ivUploadImg = ivUploadImg;
        this.rvPaintSize = rvPaintSize;
        this.rvPaintStyle = rvPaintStyle;
        this.sbSimilarity = sbSimilarity;
        this.tvNeedIntegral = tvNeedIntegral;
        this.tvPaintConfirm = tvPaintConfirm;
        this.tvPaintDisc = tvPaintDisc;
        this.tvPaintSimilarity = tvPaintSimilarity;
        this.tvPaintSize = tvPaintSize;
        this.tvPaintStyle = tvPaintStyle;
        this.tvReloadImg = tvReloadImg;
        this.tvSimilarity = tvSimilarity;
        this.tvUpload = tvUpload;
    }

    @NonNull
    public static FragmentPicturePaintBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which may be null if none was registered.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPicturePaintBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root at once; false leaves attaching to the caller,
        // such as a fragment returning the view.
        return (FragmentPicturePaintBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sw.textvideo.R.layout.fragment_picture_paint, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPicturePaintBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPicturePaintBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so layout parameters from the root element are not resolved against
        // a container.
        return (FragmentPicturePaintBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.sw.textvideo.R.layout.fragment_picture_paint, null, false, component);
    }
    public static FragmentPicturePaintBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPicturePaintBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Resolves an existing view against this layout id through the base class and casts it;
        // the view should come from this layout for the cast to hold.
        return (FragmentPicturePaintBinding)bind(component, view, com.sw.textvideo.R.layout.fragment_picture_paint);
    }

}
