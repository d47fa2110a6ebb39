/*
 * Feeds a BannerAdapter from the banner library: each page inflates item_banner, the holder caches
 * its iv_banner ImageView, and onBindView passes the bean's getImg() value to Glide for that view.
 * The position and size arguments are ignored.
 */
package com.sw.textvideo.core.vip.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sw.textvideo.R;
import com.sw.textvideo.core.vip.bean.OpenVipBannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Banner adapter that only loads each page's image resource.
 */
public class OpenVipBannerAdapter extends BannerAdapter<OpenVipBannerBean, OpenVipBannerAdapter.BannerViewHolder> {

    public OpenVipBannerAdapter(List<OpenVipBannerBean> mDatas) {
        super(mDatas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the banner's RecyclerView adds the view itself.
        return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false));
    }

    @Override
    public void onBindView(BannerViewHolder holder, OpenVipBannerBean data, int position, int size) {
        // Loading into the same ImageView again cancels any request left over from an earlier page
        // bound to this holder.
        Glide.with(holder.itemView).load(data.getImg()).into(holder.imageView);
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        public BannerViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_banner);
        }
    }

}
