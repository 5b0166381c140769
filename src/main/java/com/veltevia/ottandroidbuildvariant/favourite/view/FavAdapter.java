/*
 * Shows liked items as rows, each with title, cast line, premium tag and thumbnail, and reports
 * taps back through a LikeListener. The list passed in is kept by reference, so the activity's
 * later additions and the adapter's removals act on the same list the activity uses as its paging
 * offset. A row tap opens the item; a tap on the optional favourite button asks to unfavourite it
 * at that row's position.
 */
package com.veltevia.ottandroidbuildvariant.favourite.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.favourite.FavouriteContract;
import com.veltevia.ottandroidbuildvariant.favourite.model.Like;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewBold;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewMedium;
import com.veltevia.ottandroidbuildvariant.utils.CommonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.ivbaranov.mfb.MaterialFavoriteButton;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class FavAdapter extends RecyclerView.Adapter<FavAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Shared with the activity, not copied.
     */
    private List<Like> likes;
    private FavouriteContract.LikeListener listener;
    private int mode;
    int lastIndex;
    private int selectedPosition = -1;

    public FavAdapter(List<Like> likes) {
        this.likes = likes;
        int newSize = likes == null ? 0 : likes.size();
        // With a null or empty list this is -1.
        this.lastIndex = newSize - 1;
    }

    public FavAdapter(List<Like> likes, int screenMode) {
        this.likes = likes;
        int newSize = likes == null ? 0 : likes.size();
        this.lastIndex = newSize - 1;
        this.mode = screenMode;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        viewHolder.tvVideoTitle.setText(likes.get(position).getTitle());
        // The thumbnail path is built from the item's bongoId and defaults to the content path;
        // episodes switch to the episode path below.
        String video_url = "http://cdn.streaming.example/upload/content/landscape/sd/" + likes.get(position).getBongoId() + ".jpg";
        if (likes.get(position) != null && likes.get(position).getType().equals("episode")) {
            video_url = "http://cdn.streaming.example/upload/episode/landscape/sd/" + likes.get(position).getBongoId() + ".jpg";
        }
        if (likes.get(position) != null) {
            // Hands the item's premium flag and the tag view to the helper.
            CommonUtils.setPrimeTagVisible(likes.get(position).isPremium(), viewHolder.dataPackGpPremiumTag);
        }
        try {
            // Joins every artist name across all roles with ", ". For example, roles holding A and
            // B, then C, give "A, B, C, " before trimming.
            String staring = "";
            int castSize = 0;
            if (likes.get(position).getStaring() != null) {
                castSize = likes.get(position).getStaring().size();
            }
            int castNameSize = 0;
            for (int i = 0; i < castSize; i++) {
                castNameSize = likes.get(position).getStaring().get(i).getArtists() == null
                        ? 0 : likes.get(position).getStaring().get(i).getArtists().size();
                for (int j = 0; j < castNameSize; j++) {
                    staring += likes.get(position).getStaring().get(i).getArtists().get(j).getName() + ", ";
                }
            }
            // Drop the trailing ", " separator
            if (staring.length() > 2)
                staring = staring.substring(0, (staring.length() - 2));
            else
                staring = staring.substring(0, staring.length());

            // With no artists the text is set to empty, which clears any names left from a
            // recycled row.
            viewHolder.tvCastName.setText(staring);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The placeholder fills the image until the load finishes.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.drawable.banner_placeholder);

        Glide.with(viewHolder.itemView)
                .applyDefaultRequestOptions(requestOptions)
                .load(video_url)
                .into(viewHolder.ivMoreImage);

        if (viewHolder.ivFavTapped != null) {
            // Every row here is a favourite, so the button starts in the favourite state.
            viewHolder.ivFavTapped.setFavorite(true);
            viewHolder.ivFavTapped.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Uses the position captured at bind time, not the live adapter position.
                        listener.onLikeAt(likes.get(position), position);
                    }
                }
            });
        }
    }

    @Override
    public FavAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row layout depends on the hosting context; see FavouriteLayouts.layoutFor.
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(FavouriteLayouts.layoutFor(viewGroup.getContext()), viewGroup, false);
        return new ViewHolder(v);
    }

    public void setListener(FavouriteContract.LikeListener listener) {
        this.listener = listener;
    }

    public void removeLike(Like data) {
        // Like defines no equals, so this removes that same instance. The full refresh rebinds
        // every row, giving earlier rows fresh positions for their button clicks.
        likes.remove(data);
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {

    }

    public void addLikes(List<Like> likes) {
        // Appends to the shared list, so the caller's list grows too.
        this.likes.addAll(likes);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return likes == null ? 0 : likes.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvVideoTitle)
        CustomTextViewBold tvVideoTitle;
        @BindView(R.id.tvCastName)
        CustomTextViewMedium tvCastName;
        @BindView(R.id.ivMoreImage)
        RoundedImageView ivMoreImage;


        @Nullable @BindView(R.id.divider)
        View divider;

        @BindView(R.id.ivFavTapped)
        @Nullable
        MaterialFavoriteButton ivFavTapped;

        @BindView(R.id.rlExclusiveTag)
        RelativeLayout dataPackGpPremiumTag;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looked up at click time, so a row whose position is pending after a change
                    // is ignored.
                    int position = getAdapterPosition();
                    if (listener != null && position != RecyclerView.NO_POSITION) {
                        listener.onLike(likes.get(position));
                    }
                }
            });
        }

    }
}
