/*
 * Feeds watch-history tiles to a RecyclerView: it keeps a list of HistoryItem, creates tiles from
 * the view_content layout, binds each item and sets its premium tag. On a tap, the tile reports
 * its position and the adapter turns that item into a Channel or a Content carrying only the id
 * and premium flag. It then passes that object to the ChannelContentListener. onCreateViewHolder
 * and onBindViewHolder only delegate to createHolder and bindHolder.
 */
package com.veltevia.ottandroidbuildvariant.home.continue_watch;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.base.view.IndexListener;
import com.veltevia.ottandroidbuildvariant.home.HomeContract;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Channel;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Content;
import com.veltevia.ottandroidbuildvariant.home.view.view_holder.ViewHolderFactory;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.model.history.HistoryItem;
import com.veltevia.ottandroidbuildvariant.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ContinueWatchAdapter extends RecyclerView.Adapter {

    /**
     * The constructor replaces this with the caller's own list, so setItems clears and refills
     * that same list object.
     */
    private ArrayList<HistoryItem> items = new ArrayList<>();



    private HomeContract.ChannelContentListener listener;

    public ContinueWatchAdapter(ArrayList<HistoryItem> items) {
        this.items = items;
    }

    @NonNull
    public ContentinueWatchItemHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        ContentinueWatchItemHolder holder = new ContentinueWatchItemHolder(
                ViewHolderFactory.inflate(R.layout.view_content, parent));
        // Click wiring is decided here, so setListener must come before holders are created; a
        // holder made while the listener is null never gets a click handler.
        if (listener != null){
            holder.setOnItemClickListener(new IndexListener() {
                @Override
                public void onItemSelected(int position) {
                    if (listener != null) {
                        HistoryItem item = items.get(position);

                        // Exact, case-sensitive match on "channel"; every other type, including
                        // null, opens as a Content.
                        if (item.getType() != null && item.getType().equals("channel")) {
                            Channel channel = new Channel();
                            channel.setBongoId(item.getBongoId());
                            channel.setPremium(item.isPremium);

                            listener.onChannelClick(channel);
                        } else {
                            Content content = new Content();
                            content.setBongoId(item.getBongoId());
                            content.setPremium(item.isPremium);

                            listener.onContentClick(content);
                        }
                    }
                }
            });
        }
        return holder;
    }



    public HistoryItem getItem(int position) {
        return items.get(position);
    }

    public void setListener(HomeContract.ChannelContentListener listener) {
        this.listener = listener;
    }

    public void bindHolder(@NonNull ContentinueWatchItemHolder holder, int position) {
        HistoryItem item = getItem(position);
        holder.bind(item);
        // Runs on every bind because holders are reused for different items.
        CommonUtils.setPrimeTagVisible(item.isPremium(), holder.rlExclusiveTag);

    }

    /**
     * A null list is ignored and keeps the current items, while an empty list clears them; the
     * whole list is then redrawn.
     */
    public void setItems(List<HistoryItem> items) {
        if(items != null) {
            if (this.items.size() > 0) {
                this.items.clear();
            }
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // createHolder only returns ContentinueWatchItemHolder, so this cast holds.
        bindHolder((ContentinueWatchItemHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
