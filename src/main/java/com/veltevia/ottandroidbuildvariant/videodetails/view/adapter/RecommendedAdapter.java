/*
 * Shows related content as rows with a title, an image and a premium tag, and reports taps to a
 * listener. RecyclerView calls onCreateViewHolder, which inflates a row through inflateViewHolder;
 * onBindViewHolder then goes through bindViewHolder to fill it from the item at that position. The
 * contents list passed to the constructor is kept as is, and updateContents empties and refills
 * that same object before notifying the view.
 */
package com.veltevia.ottandroidbuildvariant.videodetails.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewMedium;
import com.veltevia.ottandroidbuildvariant.utils.CommonUtils;
import com.veltevia.ottandroidbuildvariant.videodetails.model.RelatedContent;
import com.bumptech.glide.Glide;

import java.util.List;

public class RecommendedAdapter extends RecyclerView.Adapter {

    /**
     * Must be non-null and mutable: getItemCount reads its size and updateContents clears and
     * extends it.
     */
    List<RelatedContent> contents;

    public interface OnContentClickListener {
        void onContentClick(RelatedContent content);
    }

    private OnContentClickListener listener;

    /**
     * The listener may be null, in which case taps are ignored.
     */
    public RecommendedAdapter(List<RelatedContent> contents, OnContentClickListener listener) {
        this.contents = contents;
        this.listener = listener;
    }

    public RecommendedAdapter.ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recommended_single_item, parent, false);
        return new RecommendedAdapter.ViewHolder(view);
    }

    public void bindViewHolder(RecommendedAdapter.ViewHolder holder, int position) {
        RelatedContent content = contents.get(position);
        holder.tvRecommended.setText(content.getTitle());
        // The image address is a fixed landscape path followed by the content's getBongoId value
        // and ".jpg"; Glide loads it asynchronously and, when into targets a reused ImageView, it
        // replaces that view's earlier request.
        Glide.with(holder.itemView.getContext())
                .load("http://cdn.streaming.example/upload/content/landscape/sd/" + content.getBongoId() + ".jpg")
                .into(holder.ivRecommended);

        // Leaves the tag's display to CommonUtils, given the item's premium flag, so each bind
        // sets it afresh for the new item.
        CommonUtils.setPrimeTagVisible(content.isPremium(), holder.dataPackGpPremiumTag);

    }

    public void updateContents(List<RelatedContent> contents) {
        // Clearing is skipped only when the list is already empty, which gives the same result as
        // clearing.
        if (!this.contents.isEmpty()) {
            this.contents.clear();

        }

        this.contents.addAll(contents);
        // All rows rebind, as the list may differ in length and content.
        notifyDataSetChanged();
    }

    /**
     * Inner class so its click handler can read listener and contents of the adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.ivRecommended)
        ImageView ivRecommended;
        @BindView(R.id.tvRecommended)
        CustomTextViewMedium tvRecommended;
        @BindView(R.id.rlExclusiveTag)
        RelativeLayout dataPackGpPremiumTag;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        int position = getAdapterPosition();
                        // NO_POSITION marks a row that is being removed or awaits layout; such
                        // taps are dropped so contents.get gets no invalid index.
                        if (position != RecyclerView.NO_POSITION) {
                            listener.onContentClick(contents.get(position));
                        }
                    }
                }
            });


        }


    }

    @Override
    public int getItemCount() {
        return contents.size();
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element

        bindViewHolder((RecommendedAdapter.ViewHolder) holder, position);

    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        return inflateViewHolder(parent, viewType);

    }
}
