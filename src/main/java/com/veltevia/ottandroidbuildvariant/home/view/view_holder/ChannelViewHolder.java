/*
 * Shows one live channel as a tile in a list. The constructor binds the views and makes the
 * subtitle visible. bind fills the title and loads the channel's thumbnail into ivThumb.
 * setClickListener reports each tap with the holder's adapter position at the moment of the tap.
 */
package com.veltevia.ottandroidbuildvariant.home.view.view_holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.base.view.IndexListener;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Channel;

public class ChannelViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.rlExclusiveTag)
    public @Nullable
    RelativeLayout rlExclusiveTag;
    @BindView(R.id.ivThumb)
    ImageView ivThumb;
    @BindView(R.id.tvTitle)
    @Nullable
    TextView tvTitle;
    @BindView(R.id.tvSubTitle)
    @Nullable
    TextView tvSubTitle;
    private final Unbinder unbinder;

    public ChannelViewHolder(@NonNull View view) {
        super(view);
        // Binding has to come before the null check below, because it is what fills tvSubTitle.
        unbinder = ButterKnife.bind(this, view);
        if (tvSubTitle!=null)
            tvSubTitle.setVisibility(View.VISIBLE);

    }

    public void setClickListener(final IndexListener listener){
        if (listener != null){
            itemView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The position is read at click time, not captured in bind, so a moved
                            // or recycled tile reports where it sits now; during a pending layout
                            // it can be RecyclerView.NO_POSITION (-1).
                            int position = getAdapterPosition();
                            listener.onItemSelected(position);
                        }
                    });
        }
    }
    public void bind(Channel channel){
        String title = channel.getTitle();
        // A null title leaves whatever text the recycled view showed for its previous channel.
        if (tvTitle != null && title != null){
            tvTitle.setText(title);
        }
        // Glide scopes the request to the item's context, and loading into ivThumb replaces any
        // earlier request for that view, so a recycled tile does not end up with the old channel's
        // image.
        com.bumptech.glide.Glide.with(itemView.getContext())
                .load(channel.getThumbUrl())
                .into(ivThumb);
    }
}
