/*
 * Wraps a ProgressDialog that shows the checking layout in a 100 dp square. show() builds the
 * dialog on first use and reuses it afterwards, and cancel() only dismisses it, so a later show()
 * brings it back. The back key can close it, but touches outside cannot.
 */
package com.sw.basiclib.widgets.checking;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.sw.basiclib.R;
import com.sw.basiclib.utils.DpAndPx;

public class CheckingDialog {
    private ProgressDialog mDialog;
    private Context mContext;


    public CheckingDialog(Context context) {
        mContext = context;
    }

    public void show() {
        // With a null context no dialog is built; the layout step below then throws, the exception
        // is caught, and show() does nothing.
        if (mDialog == null && null != mContext) {
            mDialog = new ProgressDialog(mContext);
            mDialog.setCanceledOnTouchOutside(false);//点击外部不能取消加载
            mDialog.setCancelable(true);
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
            // The layout is set after show() because the dialog installs its own content on first
            // show, which would replace a view set earlier. A fresh view is inflated on every
            // call.
            View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_checking, null);
            mDialog.setContentView(view);
            //获取对话框所在的窗体
            Window dialogWindow = mDialog.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.dimAmount = 0f;
            //设置宽度
            lp.width = DpAndPx.dip2px(mContext, 100);
            //设置高度
            lp.height = DpAndPx.dip2px(mContext, 100);
            // Only this later dim value applies when the attributes are set, giving a half-dark
            // background behind the dialog.
            lp.dimAmount = 0.5f;
            dialogWindow.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isShowing() {
        if (null == mDialog) {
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
