/*
 * Shows a list of episodes as rows of title and duration in a RecyclerView. RecyclerView calls
 * onCreateViewHolder, which goes through inflateViewHolder to inflate a row and wrap it in a
 * ViewHolder whose views ButterKnife fills; onBindViewHolder then goes through bindViewHolder to
 * write one episode's text into those views. Tapping a row passes its episode to the optional
 * click listener, stores the row in selectedPosition and redraws that row. The episodes list is
 * the same object the constructor received, and updateEpisodes empties and refills it in place.
 */
package com.veltevia.ottandroidbuildvariant.videodetails.view.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewMedium;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewRegular;
import com.veltevia.ottandroidbuildvariant.videodetails.model.Episode;

import java.util.List;

public class EpisodeAdapter extends RecyclerView.Adapter {

    /**
     * Stays -1 until the first click, then holds the adapter position of the last row tapped.
     */
    int selectedPosition = -1;
    /**
     * Must not be null, because getItemCount calls size on it, and must allow clear and addAll,
     * because updateEpisodes changes it in place.
     */
    private List<Episode> episodes;

    public interface OnEpisodeClickListener {
        void onEpisodeClick(Episode episode);
    }

    private OnEpisodeClickListener clickListener;

    public EpisodeAdapter(List<Episode> episodes) {
        this.episodes = episodes;
    }

    public EpisodeAdapter.ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_episod_layout, parent, false);
        return new EpisodeAdapter.ViewHolder(view);
    }

    public void bindViewHolder(EpisodeAdapter.ViewHolder holder, int position) {
        holder.tvEpisodeName.setText(episodes.get(position).getTitle());
        // Null gives empty text, so a reused row does not keep the duration of the episode it
        // showed before; otherwise the value is turned into text by concatenation, e.g. 45 becomes
        // "45".
        if (episodes.get(position).getDuration() != null)
            holder.tvEpisodeDuration.setText(episodes.get(position).getDuration() + "");
        else
            holder.tvEpisodeDuration.setText("");
    }

    /**
     * Passing null is allowed; clicks then only update the selection.
     */
    public void setOnEpisodeClickListener(OnEpisodeClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Clears first and then copies, so the adapter keeps its own list object; notifyDataSetChanged
     * makes every visible row rebind from the new contents.
     */
    public void updateEpisodes(List<Episode> episodes) {
        this.episodes.clear();
        this.episodes.addAll(episodes);
        notifyDataSetChanged();
        Log.d("ContentDetailsActivity", "data set Changed");
    }

    /**
     * Non-static so the click handler can reach episodes, clickListener, selectedPosition and
     * notifyItemChanged of the enclosing adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvEpisodeName)
        CustomTextViewMedium tvEpisodeName;
        @BindView(R.id.tvEpisodeDuration)
        CustomTextViewRegular tvEpisodeDuration;
        @BindView(R.id.mainLayout)
        LinearLayout mainLinearLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is NO_POSITION while the row is being removed or awaits layout;
                    // returning here keeps episodes.get from getting an invalid index.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) {

                        return;
                    } else {
                        if (clickListener != null) {
                            // The listener sees the episode before the selection changes.
                            clickListener.onEpisodeClick(episodes.get(getAdapterPosition()));
                        }
                        selectedPosition = getAdapterPosition();
                        // Only the newly tapped row is rebound.
                        notifyItemChanged(selectedPosition);
                    }

                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element

        bindViewHolder((ViewHolder) holder, position);

    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        return inflateViewHolder(parent, viewType);

    }
}
