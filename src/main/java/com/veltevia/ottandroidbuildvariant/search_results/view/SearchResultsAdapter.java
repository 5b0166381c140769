/*
 * RecyclerView adapter for content search results, one row per ContentsItem, each inflated from
 * search_result_single_item. Binding a row sets the title, loads an image with Glide from a URL
 * built from the item's bongoId and type, and shows or hides the premium tag. A row click looks up
 * the item at the holder's current position and passes it to the listener set by
 * setOnItemClickListener. The adapter keeps the list it is given as is, and updateItems adds to
 * that same list.
 */
package com.veltevia.ottandroidbuildvariant.search_results.view;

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
import com.veltevia.ottandroidbuildvariant.search_results.model.content.ContentsItem;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewBold;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewMedium;
import com.veltevia.ottandroidbuildvariant.utils.CommonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class SearchResultsAdapter extends RecyclerView.Adapter {
    private int itemCount;
    private List<ContentsItem> items;

    private HomeContract.SearchResultClickListener listener;

    /**
     * items must be non-null, because its size is read at once; the activity only calls this with
     * a non-empty list.
     */
    public SearchResultsAdapter(List<ContentsItem> items) {
        this.items = items;
        itemCount = items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder is the only source of holders for this
        // adapter.
        bindViewHolder((ViewHolder) holder, position);
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.search_result_single_item, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(HomeContract.SearchResultClickListener listener) {
        this.listener = listener;
    }

    public void bindViewHolder(
            ViewHolder holder,
            int position) {

        ContentsItem contentsItem = items.get(position);
        String title = contentsItem.getTitle();
        String id = contentsItem.getBongoId();
        // For bongoId "abc" this default ends in landscape/sd/abc.jpg, and channels switch below
        // to channels/sd/abc.png.
        String imageUrl = "http://cdn.video-service.example/upload/content/landscape/sd/" + id + ".jpg";

        // Calling equalsIgnoreCase on the literal is null-safe, so a missing type keeps the
        // landscape URL.
        if ("channel".equalsIgnoreCase(contentsItem.getType())) {
            imageUrl = "http://cdn.video-service.example/upload/channels/sd/" + id + ".png";
        }

        holder.bind(title, imageUrl);
        if (contentsItem != null) {

            if (contentsItem.isIsPremium()) {
                CommonUtils.setPrimeTagVisible(true, holder.dataPackGpPremiumTag);
            } else {
                CommonUtils.setPrimeTagVisible(false, holder.dataPackGpPremiumTag);
            }
        }

    }

    // Only fills the list while it is still empty
    public void updateItems(List<ContentsItem> items) {
        itemCount = items.size();
        if (this.items.isEmpty()) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Reads the list size on each call, so items added by updateItems appear after
        // notifyDataSetChanged.
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivSearchResultImage)
        ImageView ivSearchResultImage;

        @BindView(R.id.tvSearchTitle)
        CustomTextViewBold tvSearchTitle;

        @BindView(R.id.tvSubTitle)
        CustomTextViewMedium tvSubTitle;

        @BindView(R.id.rlExclusiveTag)
        RelativeLayout dataPackGpPremiumTag;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    // NO_POSITION means the row is being removed or the data changed before the
                    // next layout; such clicks are ignored.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    ContentsItem contentsItem = items.get(position);
                    // A listener must be set before the first click; the activity sets one right
                    // after creating the adapter.
                    listener.onContentsItemClick(contentsItem);
                }
            });
        }

        private void loadImage(String url, ImageView imageView) {

            // The placeholder drawable shows until the image has loaded.
            RequestOptions options = new RequestOptions().placeholder(R.drawable.banner_placeholder);

            // Glide ties the request to the row's context, and loading into a recycled ImageView
            // replaces its earlier request.
            Glide.with(itemView.getContext())
                    .load(url)
                    .apply(options)
                    .into(imageView);
        }

        public void bind(String imageTitle, String imageUrl) {

            tvSearchTitle.setText(imageTitle);
            loadImage(imageUrl, ivSearchResultImage);

        }
    }

}
