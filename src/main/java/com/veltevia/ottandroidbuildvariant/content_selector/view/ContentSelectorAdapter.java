/*
 * Feeds a list of Content items into a RecyclerView, one row per item, and reports row taps to a
 * ChannelContentListener. onCreateViewHolder inflates a row whose layout depends on the build, and
 * onBindViewHolder fills in the title, first genre, thumbnail and premium tag. Each ViewHolder's
 * click handler looks the tapped item up in the same list. The list is held, not copied, and its
 * size is read on every call, so callers must notify the adapter after changing it.
 */
package com.veltevia.ottandroidbuildvariant.content_selector.view;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.home.HomeContract.ChannelContentListener;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Content;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Genre;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewBold;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewMedium;
import com.veltevia.ottandroidbuildvariant.utils.CommonUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ContentSelectorAdapter extends RecyclerView.Adapter {
    private List<Content> contentList;
    int count;
    private ChannelContentListener listener;
    private int selectedPosition = -1;

    public ContentSelectorAdapter(List<Content> contentList) {
        this.contentList = contentList;
        count = contentList.size();
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The layout comes from ContentSelectorLayouts, which picks the grid row for Redbox builds
        // so that it matches the grid layout manager it sets up there.
        View view = LayoutInflater.from(parent.getContext()).inflate(ContentSelectorLayouts.getItemLayout(), parent, false);
        return new ViewHolder(view);
    }

    /**
     * The genre text is set only when the first genre exists and its name is non-empty. In every
     * other case tvCastName is cleared.
     */
    public void bindItemViewHolder(ViewHolder holder, int position) {
        holder.tvVideoTitle.setText(contentList.get(position).getTitle());
        List<Genre> genres = contentList.get(position)
                .getGenre();
        if (genres != null && !genres.isEmpty() && !(genres.get(0)
                .getName()
                .isEmpty())) {
            holder.tvCastName.setText(genres.get(0)
                    .getName() + "");
        } else {
            holder.tvCastName.setText("");
        }

        // The thumbnail URL is built from the item's bongo id plus a .jpg suffix; Glide loads it
        // asynchronously and, when the holder is rebound, replaces the earlier request on the same
        // ImageView.
        Glide.with(holder.itemView.getContext())
                .load("http://cdn.streaming.example/upload/content/landscape/sd/" + contentList.get(position).getBongoId() + ".jpg")
                .into(holder.ivMoreImage);

        if (contentList.get(position) != null) {
            CommonUtils.setPrimeTagVisible(contentList.get(position)
                    .isPremium(), holder.rlExclusiveTag);
        }

    }

    public void setListener(ChannelContentListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return contentList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder this adapter receives was made by onCreateViewHolder
        // below.
        bindItemViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }


    /**
     * Declared as an inner class so the click handler can read the adapter's listener and
     * contentList directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rlExclusiveTag)
        RelativeLayout rlExclusiveTag;
        @BindView(R.id.ivMoreImage)
        RoundedImageView ivMoreImage;
        @BindView(R.id.tvVideoTitle)
        CustomTextViewBold tvVideoTitle;
        @BindView(R.id.tvCastName)
        CustomTextViewMedium tvCastName;
        @BindView(R.id.divider)
        @Nullable
        View divider;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives NO_POSITION while the row is being removed or the
                    // adapter has pending updates. The guard drops such taps instead of indexing
                    // the list with -1, and a tap with no listener set is also ignored.
                    int position = getAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onContentClick(contentList.get(position));
                    }
                    Log.d("ContentSelectorAdapter", "onClick() called with: v = [" + v + "]");
                }
            });
        }
    }

}
