/*
 * Feeds photo guide images into a banner carousel. Each page inflates item_photo_guide_banner, and
 * Glide loads the entry's image into its single ImageView, with no text or click handling. The
 * banner library holds the list passed to the constructor and calls onCreateHolder and onBindView
 * for each page.
 */
package com.sw.chatgpt.core.photo_album.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sw.chatgpt.R;
import com.sw.chatgpt.core.photo_album.bean.PhotoGuideBannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class GuideBannerAdapter extends BannerAdapter<PhotoGuideBannerBean, GuideBannerAdapter.BannerViewHolder> {

    public GuideBannerAdapter(List<PhotoGuideBannerBean> mDatas) {
        super(mDatas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_guide_banner, parent, false));
    }

    @Override
    public void onBindView(BannerViewHolder holder, PhotoGuideBannerBean data, int position, int size) {
        // Glide.with(itemView) ties the load to the lifecycle of the view's host.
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
