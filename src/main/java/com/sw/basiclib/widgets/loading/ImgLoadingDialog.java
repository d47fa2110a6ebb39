/*
 * Wraps one lazily created, non-cancelable ProgressDialog that shows a custom loading layout on a
 * dimmed, transparent window. show() creates the dialog on first use, shows it if hidden and then
 * installs the layout and size. cancel() dismisses it but keeps the instance for the next show().
 */
package com.sw.basiclib.widgets.loading;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.sw.basiclib.R;
import com.sw.basiclib.utils.DpAndPx;

public class ImgLoadingDialog {
    private ProgressDialog mDialog;
    private Context mContext;

    public ImgLoadingDialog(Context context) {
        mContext = context;
    }

    /**
     * 展示loading图弹框
     */
    public void show() {
        if (mDialog == null && mContext != null) {
            mDialog = new ProgressDialog(mContext);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setCancelable(false);
            mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        try {
            if (mDialog != null) {
                if (!mDialog.isShowing()) {
                    mDialog.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The layout and window size are set after show(), so the ProgressDialog's own content,
        // installed when it is first shown, does not replace them; this step repeats on every call
        // and inflates a new view each time.
        try {
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_img_loading, null);
            mDialog.setContentView(view);
            WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
            layoutParams.dimAmount = 0.5f;
            layoutParams.width = DpAndPx.dip2px(mContext, 140);
            layoutParams.height = DpAndPx.dip2px(mContext, 88);
            mDialog.getWindow().setAttributes(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isShowing() {
        if (mDialog == null) {
            return false;
        }

        return mDialog.isShowing();
    }

    public void cancel() {
        try {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
