/*
 * Declares the typed view holder for the activity_paint_mj_result layout as an abstract
 * ViewDataBinding. Each public final field holds one view found in that layout, and the static
 * factories either inflate the layout or attach to an already inflated root. Callers get an
 * instance through inflate or bind, never through the protected constructor, and the AndroidX Data
 * Binding library supplies the concrete subclass that fills the fields. Every inflate and bind
 * overload ends in a library call keyed by R.layout.activity_paint_mj_result.
 */
package com.sw.chatgpt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.sw.chatgpt.R;

@SuppressWarnings("unchecked")
public abstract class ActivityPaintMjResultBinding extends ViewDataBinding {

    public final ConstraintLayout clDrawUnShow;

    public final ConstraintLayout clInfo;

    public final ConstraintLayout clProcess;

    public final ConstraintLayout clShowFail;

    public final ConstraintLayout clShowSvga;

    public final CardView cvPhotoBg;

    public final ImageView ivPaintContent11;

    public final ImageView ivPaintFail;

    public final ImageView ivPhoto;

    public final ImageView ivProcess;

    public final NestedScrollView nsvShowResult;

    public final RelativeLayout rlBottom;

    public final RecyclerView rvList;

    public final SVGAImageView svgaTop;

    /**
     * This is the binding of the included transparent toolbar layout, not a plain view, so the
     * toolbar's own views are reached through its fields. The subclass also keeps it as a child
     * binding so its rebinds run through this one.
     */
    public final IncludeToolbarTransparentBinding toolbar;

    public final TextView tvPaintCopy;

    public final TextView tvPaintCopyNew;

    public final TextView tvPaintFail;

    public final TextView tvPaintResultProcess;

    public final TextView tvProcess;

    public final TextView tvSaveLocation;

    public final TextView tvTipDesc;

    public final TextView tvTipDescNew;

    public final TextView tvTipTitle;

    public final TextView tvTipTitleNew;

    /**
     * Stores each view handed in by the subclass. The parameters follow the field order here, not
     * the order of views in the layout, so a subclass must pass them in exactly this sequence.
     * _localFieldCount tells the base class how many observable slots to track; the subclass
     * passes 1, for the toolbar include.
     */
    protected ActivityPaintMjResultBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout clDrawUnShow, ConstraintLayout clInfo,
            ConstraintLayout clProcess, ConstraintLayout clShowFail, ConstraintLayout clShowSvga,
            CardView cvPhotoBg, ImageView ivPaintContent11, ImageView ivPaintFail,
            ImageView ivPhoto, ImageView ivProcess, NestedScrollView nsvShowResult,
            RelativeLayout rlBottom, RecyclerView rvList, SVGAImageView svgaTop,
            IncludeToolbarTransparentBinding toolbar, TextView tvPaintCopy, TextView tvPaintCopyNew,
            TextView tvPaintFail, TextView tvPaintResultProcess, TextView tvProcess,
            TextView tvSaveLocation, TextView tvTipDesc, TextView tvTipDescNew, TextView tvTipTitle,
            TextView tvTipTitleNew) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clDrawUnShow = clDrawUnShow;
        this.clInfo = clInfo;
        this.clProcess = clProcess;
        this.clShowFail = clShowFail;
        this.clShowSvga = clShowSvga;
        this.cvPhotoBg = cvPhotoBg;
        this.ivPaintContent11 = ivPaintContent11;
        this.ivPaintFail = ivPaintFail;
        this.ivPhoto = ivPhoto;
        this.ivProcess = ivProcess;
        this.nsvShowResult = nsvShowResult;
        this.rlBottom = rlBottom;
        this.rvList = rvList;
        this.svgaTop = svgaTop;
        this.toolbar = toolbar;
        this.tvPaintCopy = tvPaintCopy;
        this.tvPaintCopyNew = tvPaintCopyNew;
        this.tvPaintFail = tvPaintFail;
        this.tvPaintResultProcess = tvPaintResultProcess;
        this.tvProcess = tvProcess;
        this.tvSaveLocation = tvSaveLocation;
        this.tvTipDesc = tvTipDesc;
        this.tvTipDescNew = tvTipDescNew;
        this.tvTipTitle = tvTipTitle;
        this.tvTipTitleNew = tvTipTitleNew;
    }

    /**
     * Inflates with no parent, using the app-wide default component. The returned root is not
     * attached anywhere, so the caller must set it as content or add it to a container.
     */
    @NonNull
    public static ActivityPaintMjResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout parameters for the new view, and when attachToRoot is true the view is
     * also added to it. With a null root the view gets neither.
     */
    @NonNull
    public static ActivityPaintMjResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPaintMjResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path lands here. inflateInternal inflates the layout and returns the
        // binding the library creates for it, cast to this type.
        return ViewDataBinding.<ActivityPaintMjResultBinding>inflateInternal(inflater, R.layout.activity_paint_mj_result, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPaintMjResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // This is the same as the four-argument form with a null root and attachToRoot set to
        // false.
        return ViewDataBinding.<ActivityPaintMjResultBinding>inflateInternal(inflater, R.layout.activity_paint_mj_result, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from activity_paint_mj_result, using the default
     * component.
     */
    public static ActivityPaintMjResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPaintMjResultBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of activity_paint_mj_result, because the library looks up the
        // binding by this layout id and the result is cast to this type.
        return (ActivityPaintMjResultBinding)bind(component, view, R.layout.activity_paint_mj_result);
    }
}
