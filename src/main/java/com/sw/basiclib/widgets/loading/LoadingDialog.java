package com.sw.basiclib.widgets.loading;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * Plain spinner shown while a request runs; an outside touch does not close it.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        // This must come before setContentView, because requesting a window feature after content
        // is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The back key still cancels the dialog; only touches outside it are ignored.
        setCanceledOnTouchOutside(false);
    }
}
