/*
 * Shows a list of Channel items as RecyclerView rows with a thumbnail, name and premium tag, and
 * forwards row taps to a ChannelContentListener's onChannelClick. Rows are inflated in
 * onCreateViewHolder and filled in onBindViewHolder from the channels list. updateChannels
 * replaces that list's contents and then asks for a full rebind. Click handlers read the same list
 * at tap time, so it must not change without a notify.
 */
package com.veltevia.ottandroidbuildvariant.content_selector.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.home.HomeContract.ChannelContentListener;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Channel;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewMedium;
import com.veltevia.ottandroidbuildvariant.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class MoreTvAdapter extends RecyclerView.Adapter {

    private List<Channel> channels;
    private ChannelContentListener listener;

    /**
     * Starts with an empty mutable list so that updateChannels can fill it later.
     */
    public MoreTvAdapter() {
        channels = new ArrayList<>();
    }


    /**
     * Keeps the given list itself: updateChannels later clears and refills it in place, and
     * getItemCount follows its size.
     */
    public MoreTvAdapter(List<Channel> channels) {
        this.channels = channels;
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_more_tv, parent, false);
        return new ViewHolder(view);
    }

    public void bindItemViewHolder(ViewHolder holder, int position) {

        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.banner_placeholder);

        // The thumbnail URL is the channel's bongo id plus a .png suffix; passing the item view to
        // Glide ties the request to that view's lifecycle.
        Glide.with(holder.itemView)
                .load("http://cdn.streaming.example/upload/channels/landscape/" + channels.get(position).getBongoId() + ".png").apply(options
        ).into(holder.ivContentItem);
        // Requires a non-null name for every channel.
        holder.tvContentItemTitle.setText(channels.get(position).getName().toString());

        if (channels.get(position) != null) {
            CommonUtils.setPrimeTagVisible(channels.get(position).isPremium(), holder.dataPackGpPremiumTag);
        }

    }

    public void setListener(ChannelContentListener listener) {
        this.listener = listener;
    }

    public void updateChannels(List<Channel> channelList) {
        // Null or empty input keeps the current channels but still triggers a full rebind; for
        // example, three channels followed by updateChannels(empty) still shows three.
        if (channelList != null && channelList.size() > 0) {
            if (channels.size() > 0) {
                channels.clear();
            }

            // The list is replaced rather than appended to: with 3 held channels and a 5-item
            // input, the clear above leaves 0 and this leaves 5.
            channels.addAll(channelList);
        }

        // notifyDataSetChanged rebinds every visible row, since no finer change events are sent.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((MoreTvAdapter.ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rlExclusiveTag)
        RelativeLayout dataPackGpPremiumTag;
        @BindView(R.id.ivContentItem)
        public ImageView ivContentItem;
        @BindView(R.id.tvContentItemTitle)
        CustomTextViewMedium tvContentItemTitle;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onChannelClick(channels.get(position));
                    }
                }
            });
        }
    }

}
