/*
 * Lists voice styles and tracks a single selected one. Tapping a row selects it only after
 * setAddress has given a non-empty value; otherwise a toast asks the user to enter how TA
 * addresses them. The selection is stored as an item and matched by id on bind. The selected row
 * gets the selected state and white text, and if the item is speaking it also gets a looping
 * animation decoded from play.svga. getSelectItemData, setSelectItemData and resetItem read or
 * change the selection without refreshing, so callers must notify the adapter themselves; only a
 * tap triggers a redraw.
 */
package com.sw.chatgpt.core.portrait.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.lanrotro.toast.ToastUtil;
import com.sw.chatgpt.R;
import com.sw.chatgpt.util.sound.SoundBean;

import java.util.ArrayList;

public class SoundAdapter extends RecyclerView.Adapter {
    private Context context;
    private ItemClickListener listener;
    private ArrayList<SoundBean.Item> dataList;
    /**
     * This is compared by id, so a different object with the same id still counts as selected.
     */
    private SoundBean.Item selectItemData;
    /**
     * While this is null or empty, taps show a toast instead of selecting.
     */
    private String address;

    public SoundAdapter(Context context, ArrayList<SoundBean.Item> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_sound, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Positions beyond the list, or an empty or null list, bind nothing.
        if (dataList != null && dataList.size() > 0 && position < dataList.size()) {
            SoundBean.Item item = dataList.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.tvName.setText(item.getStyle());
            viewHolder.clSoundMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!TextUtils.isEmpty(address)) {
                        selectItemData = item;
                        // The listener must already be set. It receives the position captured when
                        // the row was bound.
                        listener.onClick(position);
                        // A full refresh clears the previous row's highlight and applies the new
                        // one.
                        notifyDataSetChanged();
                    } else {
                        ToastUtil.show("请先输入TA对您的称呼");
                    }
                }
            });
            // Matching by id keeps the highlight after the list is refilled with new objects.
            if (selectItemData != null && item.getId() == selectItemData.getId()) {
                viewHolder.clSoundMain.setSelected(true);
                viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.white));
                if (item.isSpeak()) {
                    viewHolder.svgaSpeech.setVisibility(View.VISIBLE);
                    // A new parser decodes the asset on every bind of the selected row while it is
                    // speaking.
                    SVGAParser parser = new SVGAParser(context);
                    parser.decodeFromAssets("play.svga", new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                            viewHolder.svgaSpeech.setVideoItem(svgaVideoEntity);
                            // A loop count of -1 makes the animation repeat without end, and
                            // stepToFrame(0, true) plays it from the first frame.
                            viewHolder.svgaSpeech.setLoops(-1);
                            viewHolder.svgaSpeech.stepToFrame(0, true);
                        }

                        // Decode failures are ignored here and in the trailing callback.
                        @Override
                        public void onError() {
                        }
                    }, error -> {
                    });
                } else {
                    viewHolder.svgaSpeech.setVisibility(View.GONE);
                }
            } else {
                // Recycled holders need all three properties reset, or a row could keep a previous
                // selection's look.
                viewHolder.clSoundMain.setSelected(false);
                viewHolder.tvName.setTextColor(context.getResources().getColor(R.color.white_99ffffff));
                viewHolder.svgaSpeech.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public SoundBean.Item getSelectItemData() {
        return selectItemData;
    }

    public void setSelectItemData(SoundBean.Item selectItemData) {
        this.selectItemData = selectItemData;
    }

    public void resetItem() {
        // This clears the selection, but rows keep their look until the next redraw.
        selectItemData = null;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * A non-empty value enables selection by tapping.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout clSoundMain;
        private SVGAImageView svgaSpeech;
        private TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            clSoundMain = itemView.findViewById(R.id.cl_sound_main);
            tvName = itemView.findViewById(R.id.tv_sound_name);
            svgaSpeech = itemView.findViewById(R.id.svga_speech);
        }
    }

    public interface ItemClickListener {
        void onClick(int position);
    }

}
