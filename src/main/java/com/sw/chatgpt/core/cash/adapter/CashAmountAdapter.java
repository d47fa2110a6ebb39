/*
 * Shows each CashListBean.Item as a row labelled with its amount and keeps at most one row marked
 * as selected. Tapping a row stores its item as selectItemData and rebinds every row. Each bind
 * then marks a row as selected when its id equals the stored item's id. Callers read the choice
 * with getSelectItemData or preset it with setSelectItemData.
 */
package com.sw.chatgpt.core.cash.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.chatgpt.R;
import com.sw.chatgpt.core.cash.bean.CashListBean;

import java.util.ArrayList;

public class CashAmountAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * The caller's list is held by reference, so changes to it appear only after the adapter is
     * notified.
     */
    private ArrayList<CashListBean.Item> dataList;
    private CashListBean.Item selectItemData;

    public CashAmountAdapter(Context context, ArrayList<CashListBean.Item> list) {
        this.context = context;
        this.dataList = list;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view = LayoutInflater.from(context).inflate(R.layout.item_cash_type, parent, false);
        holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // An empty list, or a position past the end, leaves the row's views as they were.
        if (dataList != null && dataList.size() > 0 && position < dataList.size()) {
            final CashListBean.Item item = dataList.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.tvName.setText(item.getAmount() + "元");

            // notifyDataSetChanged rebinds all rows, so the previously selected row loses its
            // highlight; the listener is set again on every bind.
            viewHolder.clMain.setOnClickListener(v -> {
                selectItemData = item;
                notifyDataSetChanged();
            });

            // Matching is by id, not by object identity. For example, if the stored id is 3 and
            // the rows have ids 1, 3 and 5, only the middle row is selected with white text, and
            // the other two get the 99ffffff white.
            if (selectItemData != null && item.getId() == selectItemData.getId()) {
                viewHolder.clMain.setSelected(true);
                viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                viewHolder.clMain.setSelected(false);
                viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.white_99ffffff));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ConstraintLayout clMain;
        private TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            clMain = (ConstraintLayout) itemView.findViewById(R.id.cl_main);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    public CashListBean.Item getSelectItemData() {
        return selectItemData;
    }

    /**
     * Does not notify the adapter, so visible rows change only after the caller refreshes the
     * adapter.
     */
    public void setSelectItemData(CashListBean.Item selectItemData) {
        this.selectItemData = selectItemData;
    }
}
