/*
 * Feeds a list of watch-history entries into a RecyclerView, one row per entry. onCreateViewHolder
 * inflates the row layout that HistoryLayoutUtil picks, and onBindViewHolder hands the entry at
 * that position to the holder's bind. bind fills the title, loads a thumbnail with Glide and
 * toggles the premium tag. A tap turns the entry into a Channel or Content that carries its id and
 * premium flag and passes it to the listener given to setClickListener. The list is held by
 * reference, so the owner can change it and call notifyDataSetChanged.
 */
package com.veltevia.ottandroidbuildvariant.profile.user_profile.view.watch_history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.home.HomeContract;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Channel;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Content;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.model.history.HistoryItem;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewBold;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewMedium;
import com.veltevia.ottandroidbuildvariant.utils.CommonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is kept as passed, not copied. getItemCount, onBindViewHolder and onClick
     * all read it by position.
     */
    private List<HistoryItem> items;
    private int spanCount;

    public HistoryAdapter(List<HistoryItem> items) {
        this.items = items;
    }

    public HistoryAdapter(List<HistoryItem> items, int spanCount) {
        this.items = items;
        this.spanCount = spanCount;
    }

    private HomeContract.ChannelContentListener clickListener;

    public void setClickListener(HomeContract.ChannelContentListener listener) {
        clickListener = listener;
    }

    /**
     * Appends to the shared list and then redraws every row, rather than notifying only the
     * inserted range.
     */
    public void addItems(ArrayList<HistoryItem> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.tvVideoTitle)
        CustomTextViewBold tvVideoTitle;
        @BindView(R.id.tvCastName)
        CustomTextViewMedium tvCastName;
        @BindView(R.id.ivMoreImage)
        ImageView ivMoreImage;
        @BindView(R.id.rlExclusiveTag)
        RelativeLayout rlExclusiveTag;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            // Binding must come before bind is called on this holder, because bind writes to the
            // looked-up views.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }
        void bind(HistoryItem item) {
            String imageUrl = "";
            if (item.getTitle() != null) {
                tvVideoTitle.setText(item.getTitle());
                tvCastName.setText("");
            }

            // Thumbnail URL depends on the item type; other types get no image
            if (item.getType() != null && item.getType().equals("content")) {
                // For example, a "content" entry whose getBongoId() returns 42 loads the content
                // landscape image whose file name is 42.jpg. An "episode" entry uses the episode
                // folder instead.
                imageUrl = "http://cdn.media-host.example/upload/content/landscape/sd/" + item.getBongoId() + ".jpg";
            } else if (item.getType() != null && item.getType().equals("episode")) {
                imageUrl = "http://cdn.media-host.example/upload/episode/landscape/sd/" + item.getBongoId() + ".jpg";
            }

            RequestOptions requestOptions = new RequestOptions();
            // The placeholder drawable shows while the thumbnail loads.
            requestOptions.placeholder(R.drawable.banner_placeholder);

            Glide.with(this.itemView)
                    .load(imageUrl)
                    .apply(requestOptions)
                    .into(ivMoreImage);

            // Shows or hides the exclusive tag according to the entry's premium flag.
            CommonUtils.setPrimeTagVisible(item.isPremium(), rlExclusiveTag);
        }

        @Override
        public void onClick(View v) {
            // RecyclerView returns NO_POSITION while the row is being removed or a layout pass is
            // pending. In that case the tap is ignored.
            int position = getAdapterPosition();
            if (clickListener != null && position != RecyclerView.NO_POSITION) {
                HistoryItem item = items.get(position);
                // Only the type "channel" opens a channel. Every other type, including null,
                // "content" and "episode", goes to onContentClick.
                if (item.getType() != null && item.getType().equals("channel")) {
                    Channel channel = new Channel();
                    channel.setBongoId(item.getBongoId());
                    channel.setPremium(item.isPremium);
                    clickListener.onChannelClick(channel);
                } else {
                    Content content = new Content();
                    content.setBongoId(item.getBongoId());
                    content.setPremium(item.isPremium);
                    clickListener.onContentClick(content);
                }
            }
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((HistoryViewHolder) holder).bind(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(HistoryLayoutUtil.getItemLayout(), parent, false);
        HistoryViewHolder viewHolder = new HistoryViewHolder(view);
        return viewHolder;
    }

}
