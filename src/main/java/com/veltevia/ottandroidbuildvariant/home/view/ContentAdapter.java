/*
 * Shows a list of Content items in a RecyclerView and sets the premium tag on each row. It uses
 * the view_featured layout when the adapter is built as featured and view_content otherwise. A
 * click maps the holder position back to its Content and goes to the ChannelContentListener, which
 * must be set before holders are created. addContents and setContents ignore null lists and
 * otherwise trigger a full refresh.
 */
package com.veltevia.ottandroidbuildvariant.home.view;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.base.view.IndexListener;
import com.veltevia.ottandroidbuildvariant.home.HomeContract;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Content;
import com.veltevia.ottandroidbuildvariant.home.view.view_holder.ContentViewHolder;
import com.veltevia.ottandroidbuildvariant.home.view.view_holder.ViewHolderFactory;
import com.veltevia.ottandroidbuildvariant.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class ContentAdapter extends RecyclerView.Adapter {

    private List<Content> contents = new ArrayList<>();
    /**
     * Fixed at construction; it picks the layout for every holder and is also passed to each
     * ContentViewHolder.
     */
    private boolean featured;

    private HomeContract.ChannelContentListener listener;

    public ContentAdapter(boolean featured) {
        this(featured, new ArrayList<>());
    }

    /**
     * The given list is kept by reference, and addContents and setContents later edit it in place.
     */
    public ContentAdapter(boolean featured, List<Content> contents) {
        this.featured = featured;
        this.contents = contents;
    }

    public Content getContent(int pos) {
        return contents.get(pos);
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }

    @NonNull @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createContentViewHolder(parent, viewType);
    }

    @NonNull
    public ContentViewHolder createContentViewHolder(@NonNull ViewGroup parent,
        int viewType) {
        ContentViewHolder contentViewHolder = new ContentViewHolder(
            ViewHolderFactory.inflate(R.layout.view_content, parent), featured);
        // Featured adapters replace the default view_content holder with one inflated from
        // view_featured.
        if (featured) {
            contentViewHolder = new ContentViewHolder(
                ViewHolderFactory.inflate(R.layout.view_featured, parent), featured);
        }
        if (listener != null){
            contentViewHolder.setClickListener(new IndexListener() {
                @Override
                public void onItemSelected(int pos) {
                    listener.onContentClick(getContent(pos));
                }
            });
        }
        return contentViewHolder;
    }

    public void setClickListener(HomeContract.ChannelContentListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindContent((ContentViewHolder) holder, position);
    }

    public void bindContent(@NonNull ContentViewHolder holder, int position) {
        Content content = getContent(position);
        holder.bind(content);
        // Sets the exclusive tag from the content's premium flag each time a row is bound.
        CommonUtils.setPrimeTagVisible(content.isPremium(), holder.rlExclusiveTag);
    }

    public void addContents(List<Content> contents) {
        if (contents != null){
            this.contents.addAll(contents);
            notifyDataSetChanged();
        }
    }

    /**
     * A null argument leaves the current contents untouched rather than clearing them. An empty
     * list clears them and still refreshes.
     */
    public void setContents(List<Content> contents) {
        if (contents != null){
            this.contents.clear();
            addContents(contents);
        }
    }
}
