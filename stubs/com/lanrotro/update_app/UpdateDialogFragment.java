/*
 * Stand-in for the maker's com.lanrotro.update_app library (not served): shows the new version
 * and its update log; "update" downloads the APK through the bean's HttpManager into targetPath,
 * showing the progress. A forced update (constraint) has no "later" button and can't be cancelled.
 */
package com.lanrotro.update_app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.io.File;

public class UpdateDialogFragment extends DialogFragment {
    private static final String UPDATE_APP_KEY = "UPDATE_APP_KEY";

    public static UpdateDialogFragment newInstance(Bundle args) {
        UpdateDialogFragment fragment = new UpdateDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        UpdateAppBean bean = (UpdateAppBean) requireArguments().getSerializable(UPDATE_APP_KEY);
        setCancelable(!bean.isConstraint());
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(requireContext());
        title.setText("发现新版本 " + bean.getNewVersion());
        TextView log = new TextView(requireContext());
        log.setText(bean.getUpdateLog());
        Button update = new Button(requireContext());
        update.setText("立即更新");
        root.addView(title);
        root.addView(log);
        root.addView(update);
        if (!bean.isConstraint()) {
            Button later = new Button(requireContext());
            later.setText("以后再说");
            later.setOnClickListener(v -> dismissAllowingStateLoss());
            root.addView(later);
        }
        update.setOnClickListener(v -> {
            update.setEnabled(false);
            String url = bean.getApkFileUrl();
            bean.getHttpManager().download(url, bean.getTargetPath(), url.substring(url.lastIndexOf('/') + 1),
                    new HttpManager.FileCallback() {
                        @Override
                        public void onBefore() {
                            update.setText("0%");
                        }

                        @Override
                        public void onProgress(float progress, long total) {
                            update.setText((int) (progress * 100) + "%");
                        }

                        @Override
                        public void onError(String error) {
                            update.setEnabled(true);
                            update.setText("下载失败，点击重试");
                        }

                        @Override
                        public void onResponse(File file) {
                            update.setText("下载完成：" + file.getAbsolutePath());
                        }
                    });
        });
        return root;
    }
}
