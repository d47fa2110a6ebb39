/*
 * Wraps a ProgressDialog that shows the voice loading layout in a small window. show creates the
 * dialog on first use and displays it if it is hidden. It then swaps in dialog_voice_loading and
 * sizes the window. cancel dismisses the dialog, and isShowing reports its state; both handle a
 * dialog that was never created. Exceptions from showing, laying out or dismissing are printed
 * rather than thrown.
 */
package com.sw.chatgpt.core.main.voice.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.sw.basiclib.utils.DpAndPx;
import com.sw.chatgpt.R;

public class VoiceLoadingDialog {

    private Context mContext;
    private ProgressDialog mDialog;//progress


    public VoiceLoadingDialog(Context context) {
        this.mContext = context;
    }

    //显示Dialog
    public void show() {
        // The dialog is built once per wrapper, and only when a context exists; later calls reuse
        // it. The back key can close it, but touches outside cannot.
        if (mDialog == null && mContext != null) {
            mDialog = new ProgressDialog(mContext);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.setCancelable(true);
            // A transparent window background means only the inflated layout is visible.
            mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        try {
            if (mDialog != null && !mDialog.isShowing()) {
                mDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // This runs after show(), because showing a ProgressDialog builds its default layout;
            // setting the content afterwards replaces that layout. It re-inflates on each call.
            View v = LayoutInflater.from(mContext).inflate(R.layout.dialog_voice_loading, null);
            mDialog.setContentView(v);
            WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
            params.dimAmount = 0f;
            params.width = DpAndPx.dip2px(mContext,100);
            params.height = DpAndPx.dip2px(mContext,100);
            // These later assignments are the ones applied: a half dim behind the window and an
            // 80dp square.
            params.dimAmount = 0.5f;
            params.width = DpAndPx.dip2px(mContext,80);
            params.height = DpAndPx.dip2px(mContext,80);
            mDialog.getWindow().setAttributes(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isShowing() {
        // A dialog that was never created counts as not showing.
        if(mDialog == null) return false;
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
