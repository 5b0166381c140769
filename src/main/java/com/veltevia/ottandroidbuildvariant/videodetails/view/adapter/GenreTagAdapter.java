package com.veltevia.ottandroidbuildvariant.videodetails.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewMedium;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Tag;

import java.util.List;

/**
 * Shows one tag name per row, using the video_tag_single_item layout.
 */
public class GenreTagAdapter extends RecyclerView.Adapter {

    private List<Tag> tags;

    public GenreTagAdapter.ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_tag_single_item, parent, false);
        return new GenreTagAdapter.ViewHolder(view);
    }



    /**
     * position must be below tags.size(). Each row shows only the tag's name.
     */
    public void bindViewHolder(GenreTagAdapter.ViewHolder holder, int position) {
        holder.tvTag.setText(tags.get(position).getName());

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTag)
        CustomTextViewMedium tvTag;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }

    @Override
    public int getItemCount() {
        // The row count follows the size of tags at the time of the call.
        return tags == null ? 0 : tags.size();
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element

        bindViewHolder((GenreTagAdapter.ViewHolder) holder, position);

    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        return inflateViewHolder(parent, viewType);

    }
}
