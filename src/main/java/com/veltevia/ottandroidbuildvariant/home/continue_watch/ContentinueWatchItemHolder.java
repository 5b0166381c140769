/*
 * Shows one watch-history tile. ButterKnife binds its thumbnail, title, subtitle and exclusive-tag
 * views, bind fills the title and loads a thumbnail with Glide, and setOnItemClickListener reports
 * taps as an adapter position. The exclusive tag is public so the adapter can toggle it after
 * calling bind.
 */
package com.veltevia.ottandroidbuildvariant.home.continue_watch;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.base.view.IndexListener;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.model.history.HistoryItem;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewMedium;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewRegular;

public class ContentinueWatchItemHolder extends RecyclerView.ViewHolder {
    private final Unbinder unbinder;

    @BindView(R.id.ivThumb)
    ImageView ivThumb;

    @BindView(R.id.tvTitle)
    CustomTextViewMedium tvTitle;

    @BindView(R.id.tvSubTitle)
    CustomTextViewRegular tvSubTitle;

    @BindView(R.id.rlExclusiveTag)
    public RelativeLayout rlExclusiveTag;

    public ContentinueWatchItemHolder(@NonNull View itemView) {
        super(itemView);
        unbinder = ButterKnife.bind(this, itemView);
    }

    /**
     * With a null listener nothing is attached, so the tile ignores taps.
     */
    public void setOnItemClickListener(final IndexListener listener){
        if (listener != null){
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Read at tap time rather than at creation, because a recycled holder shows
                    // different positions; it can be NO_POSITION (-1) if the item was removed, and
                    // it is passed on as is.
                    int index = getAdapterPosition();
                    listener.onItemSelected(index);
                }
            });
        }
    }

    public void bind(HistoryItem item) {
        String title = item.getTitle();
        // A null title leaves the view's current text in place.
        if (title != null) {
            tvTitle.setText(title+"");
        }

        RequestManager rm;
        String baseUrl;
        String type = item.getType();

        // thumbnail folder depends on the history item type
        if ("channel".equalsIgnoreCase(type)) {
            rm = Glide.with(itemView.getContext());
            baseUrl = "http://cdn.streaming.example/upload/channels/landscape/";
        }else if ("episode".equalsIgnoreCase(type)) {
            rm = Glide.with(itemView.getContext());
            baseUrl = "http://cdn.streaming.example/upload/episode/landscape/sd/";
        } else {
            rm = Glide.with(itemView.getContext());
            baseUrl = "http://cdn.streaming.example/upload/content/landscape/sd/";
        }

        // The URL is the chosen folder plus the item's id plus ".jpg"; for an episode with id abc,
        // the file requested is abc.jpg in the episode folder.
        rm.load(baseUrl + item.getBongoId() + ".jpg").into(this.ivThumb);
    }
}
