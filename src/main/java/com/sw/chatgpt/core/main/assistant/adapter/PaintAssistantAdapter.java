/*
 * Shows draw-assistant items as an endlessly repeating list. Each row loads the item's GIF with
 * Glide and shows its relation text. getItemCount reports Integer.MAX_VALUE, getItem folds any
 * position back onto the real data with a modulo, and setNewData scrolls to a position near the
 * middle so the list can be flung in both directions from the start.
 */
package com.sw.chatgpt.core.main.assistant.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sw.chatgpt.R;
import com.sw.chatgpt.core.main.assistant.bean.DrawAssistantBean;

import java.util.List;

public class PaintAssistantAdapter extends BaseQuickAdapter<DrawAssistantBean.Item, BaseViewHolder> {

    private Context context;

    public PaintAssistantAdapter(Context context) {
        super(R.layout.item_paint_assistant);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DrawAssistantBean.Item item) {
        if (item != null) {
            ImageView iv = helper.getView(R.id.iv_paint_assistant);
            TextView tv = helper.getView(R.id.tv_name);
            // The logo placeholder is shown until the GIF arrives.
            Glide.with(context).asGif()
                    .placeholder(R.mipmap.logo)
                    .load(item.getGifUrl()).into(iv);
            tv.setText(item.getRelation());
        }
    }

    @Override
    public DrawAssistantBean.Item getItem(int position) {
        // Returning early avoids a modulo by zero; the null result is skipped by convert.
        if (getData().size() == 0) {
            return null;
        }
        int listSize = getData().size();
        // With 3 items, position 7 maps to 7 % 3 = 1, the second item.
        DrawAssistantBean.Item item = getData().get(position % listSize);
        return item;
    }

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public void setNewData(@Nullable List<DrawAssistantBean.Item> data) {
        super.setNewData(data);
        // Start near the middle of the endless range, aligned to the first item
        if(data != null && !data.isEmpty() && getRecyclerView() != null){
            // Example: Integer.MAX_VALUE / 2 is 1073741823; with 4 items, 1073741823 / 4 * 4 =
            // 1073741820, which is 0 modulo 4 and so shows item 0.
            getRecyclerView().scrollToPosition((Integer.MAX_VALUE / 2) / data.size() * data.size());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A fixed type keeps every one of the Integer.MAX_VALUE positions on the single item
        // layout.
        return 0;
    }
}
