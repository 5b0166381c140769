/*
 * Shows a list of Channel rows in a RecyclerView, each built from the view_channel layout and
 * tagged when the channel is premium. A click is reported as the channel at that position through
 * the ChannelContentListener. That listener is attached only to holders created after
 * setClickListener was called.
 */
package com.veltevia.ottandroidbuildvariant.home.view;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.base.view.IndexListener;
import com.veltevia.ottandroidbuildvariant.home.HomeContract;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Channel;
import com.veltevia.ottandroidbuildvariant.home.view.view_holder.ChannelViewHolder;
import com.veltevia.ottandroidbuildvariant.home.view.view_holder.ViewHolderFactory;
import com.veltevia.ottandroidbuildvariant.utils.CommonUtils;

import java.util.List;

public class ChannelAdapter extends RecyclerView.Adapter {

   /**
    * Held by reference from the constructor, so setChannels and addChannels change the caller's
    * list as well.
    */
   private List<Channel> channels;

   private HomeContract.ChannelContentListener listener;

   public ChannelAdapter(List<Channel> channels) {
      this.channels = channels;
   }

   public Channel getChannel(int pos) {
      return channels.get(pos);
   }

   @Override
   public int getItemCount() {
      return channels.size();
   }

   @NonNull @Override
   public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      return createChannelViewHolder(parent, viewType);
   }

   @NonNull
   public ChannelViewHolder createChannelViewHolder(@NonNull ViewGroup parent,
       int viewType) {
      ChannelViewHolder channelViewHolder = new ChannelViewHolder(ViewHolderFactory.inflate(R.layout.view_channel, parent));
      // Holders created while no listener is set keep no click handler, even after
      // setClickListener is called later.
      if (listener != null){
         channelViewHolder.setClickListener(new IndexListener() {
            @Override
            public void onItemSelected(int pos) {
               listener.onChannelClick(getChannel(pos));
            }
         });
      }
      return channelViewHolder;
   }

   public void setClickListener(HomeContract.ChannelContentListener listener) {
      this.listener = listener;
   }

   @Override
   public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      bindChannel((ChannelViewHolder) holder, position);
   }

   public void bindChannel(@NonNull ChannelViewHolder holder, int position) {
      Channel channel = getChannel(position);
      holder.bind(channel);
      // Sets the exclusive tag from the channel's premium flag on every bind.
      CommonUtils.setPrimeTagVisible(channel.isPremium(), holder.rlExclusiveTag);
   }

   public void addChannels(List<Channel> channels) {
      this.channels.addAll(channels);
      notifyDataSetChanged();
   }

   /**
    * Replaces the contents in place: clear, then addChannels, which fires a single full refresh.
    */
   public void setChannels(List<Channel> contents) {
      this.channels.clear();
      addChannels(contents);
   }
}
