/*
 * Renders a vertical list of tool categories in which one row is highlighted. convert compares
 * each row's position with the stored select index. The matching row gets a background image and
 * white bold text, and the other rows get a transparent background and dimmer normal text.
 * setCheck moves the index and redraws all rows.
 */
package com.sw.chatgpt.core.main.tool.tab;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sw.chatgpt.R;
import com.sw.chatgpt.core.main.tool.bean.ToolTypeBean;

import java.util.List;

public class ToolVerticalTabAdapter extends BaseQuickAdapter<ToolTypeBean.Item, BaseViewHolder> {

    /**
     * This defaults to 0, so the first row is highlighted until setCheck is called.
     */
    private int select;

    public ToolVerticalTabAdapter(List<ToolTypeBean.Item> data) {
        super(R.layout.item_tool_tab, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ToolTypeBean.Item item) {

        // A null or empty name is shown as an empty string.
        helper.setText(R.id.tv_tool_item_title, TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        TextView tv = helper.getView(R.id.tv_tool_item_title);
        ConstraintLayout cl = helper.getView(R.id.cl_tool_item);
        // The position is looked up from the item itself rather than taken from the holder.
        if(select == getItemPosition(item)){
            helper.setBackgroundResource(R.id.cl_tool_item, R.color.black);
            cl.setBackgroundResource(R.mipmap.ic_tool_item_bg);
            tv.setTextColor(getContext().getResources().getColor(R.color.white));
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }else {
            helper.setBackgroundResource(R.id.cl_tool_item, R.color.transparent);
            cl.setBackgroundResource(R.color.transparent);
            tv.setTextColor(getContext().getResources().getColor(R.color.white_66ffffff));
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    public void setCheck(int select){
        // Choosing the current index again skips the redraw.
        if(select == this.select){
            return;
        }
        this.select = select;
        // A full refresh is needed so that both the old row and the new row restyle.
        notifyDataSetChanged();
    }
}
