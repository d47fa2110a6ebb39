/*
 * Binds banner entries for the carousel of the banner library. Each page inflates item_banner,
 * loads the entry's image through Glide with rounded corners, and fills in the title and subtitle.
 * Taps on the image go to the OnItemClickListener with the page position. The listener has to be
 * set through setOnItemClickListener before any page can be tapped, because the click handler
 * calls it directly.
 */
package com.sw.chatgpt.core.main.create.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.sw.chatgpt.R;
import com.sw.chatgpt.core.main.create.bean.BannerBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class MyBannerAdapter extends BannerAdapter<BannerBean, MyBannerAdapter.BannerViewHolder> {

    public OnItemClickListener listener; //点击事件接口

    public MyBannerAdapter(List<BannerBean> mDatas) {
        super(mDatas);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false));
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerBean bannerBean, int position, int size) {
        // Glide's RoundedCorners takes its radius in pixels, so this is 10px at every screen
        // density.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(10));
        Glide.with(holder.itemView).load(bannerBean.getImg()).apply(requestOptions).into(holder.imageView);
        // The handler captures the position that the banner library passed to this bind.
        holder.imageView.setOnClickListener(v -> listener.onClick(position));
        holder.tvTitle.setText(bannerBean.getTitle());
        holder.tvSubTitle.setText(bannerBean.getSubTitle());
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView tvTitle;
        TextView tvSubTitle;
        TextView tvConfirm;
        public BannerViewHolder(@NonNull View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_banner);
            tvTitle = view.findViewById(R.id.tv_title);
            tvSubTitle = view.findViewById(R.id.tv_sub_title);
            tvConfirm = view.findViewById(R.id.tv_confirm);
        }
    }

    /**
     * This replaces any earlier listener, and it applies to pages bound both before and after the
     * call, because the click handlers read the field when they run.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The receiver gets the banner position of the tapped image.
     */
    public interface OnItemClickListener {
        void onClick(int position);
    }

}
