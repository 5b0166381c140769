/*
 * Shows one content item as a tile. The constructor binds the views and, for portrait tiles,
 * removes the subtitle. bind sets the title and loads the artwork: portrait tiles on non-default
 * builds use an image path built from the content's id, and all other tiles use the content's
 * thumbnail URL. Taps report the tile's current adapter position to the listener given to
 * setClickListener.
 */
package com.veltevia.ottandroidbuildvariant.home.view.view_holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.RequestManager;
import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.base.view.IndexListener;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Content;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewMedium;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewRegular;
import com.veltevia.ottandroidbuildvariant.utils.CommonUtils;

public class ContentViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.rlExclusiveTag)
    public RelativeLayout rlExclusiveTag;

    @BindView(R.id.ivThumb)
    ImageView ivThumb;
    @BindView(R.id.tvTitle)
    CustomTextViewMedium tvTitle;
    @BindView(R.id.tvSubTitle)
    CustomTextViewRegular tvSubTitle;

    private final Unbinder unbinder;
    /**
     * Fixed at construction; it decides both whether the subtitle is shown and which image source
     * bind uses.
     */
    private final boolean portrait;

    public ContentViewHolder(@NonNull View view, boolean portrait) {
        super(view);
        this.portrait = portrait;
        unbinder = ButterKnife.bind(this, view);

        // GONE rather than INVISIBLE, so the hidden subtitle takes up no space in portrait tiles.
        if (portrait)
            tvSubTitle.setVisibility(View.GONE);
    }


    public void setClickListener(final IndexListener listener){
        if (listener != null){
            itemView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Read at click time, so a tile that moved or was recycled reports its
                            // current position, or NO_POSITION (-1) during a pending layout.
                            int position = getAdapterPosition();
                            listener.onItemSelected(position);
                        }
                    });
        }
    }

    public void bind(Content content){
        String title = content.getTitle();
        // A null title keeps the text from the tile's previous content.
        if (title != null){
            tvTitle.setText(title);
        }

        RequestManager requestBuilder;
        String url;
        // portrait artwork is fetched from the CDN by content id
        if (portrait && !CommonUtils.isDefaultBuild()){
            requestBuilder = com.bumptech.glide.Glide.with(itemView.getContext());
            url = "http://cdn.streamhost.example/upload/content/portrait/hd/"
                    + content.getBongoId()
                    + ".jpg";
        }else {
            requestBuilder = com.bumptech.glide.Glide.with(itemView.getContext());
            url = content.getThumbUrl();
        }

        // Both branches set up the same Glide request and differ only in the URL; loading into
        // ivThumb replaces any earlier request for that view.
        requestBuilder.load(url).into(ivThumb);
    }
}
