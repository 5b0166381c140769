/*
 * RecyclerView adapter that shows each search Result as a row with its title and a fixed search
 * icon. The activity replaces the whole list through setResults. A row tap looks up the Result at
 * the holder's current position, hands it to the result listener, then notifies the item-click
 * listener. Both listeners are optional and may be set at any time before a tap.
 */
package com.veltevia.ottandroidbuildvariant.search.view;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.home.HomeContract;
import com.veltevia.ottandroidbuildvariant.search.model.Result;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewMedium;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {

    public interface ItemClickListener {
        void onItemClick();
    }

    /**
     * Owned by the adapter and never null; setResults copies the caller's items into it instead of
     * keeping the caller's list.
     */
    private List<Result> results;
    private ItemClickListener itemClickListener;
    private HomeContract.SearchResultClickListener resultListener;

    public SearchAdapter() {
        results = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_single_item, parent, false);
        return new ViewHolder(view);
    }

    public void setResultListener(HomeContract.SearchResultClickListener resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        String text = results.get(position).getTitle();
        // A null title shows as empty text so a recycled row never keeps an earlier title.
        viewHolder.tvSearchText.setText(text != null ? text : "");
        viewHolder.ivHistoryView.setImageResource(R.drawable.search_shape);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Clears and refills, then redraws every row; passing null makes addAll throw after the list
     * has already been cleared.
     */
    public void setResults(List<Result> searchResult) {
        this.results.clear();
        this.results.addAll(searchResult);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    /**
     * Non-static so the click handler can read the adapter's results and listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvSearchText)
        CustomTextViewMedium tvSearchText;
        @BindView(R.id.ivHistoryView)
        ImageView ivHistoryView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d(SearchAdapter.class.getSimpleName(), "onClick: searchText: " + tvSearchText.getText());
                    if (resultListener != null) {
                        // A row being removed or not yet laid out reports NO_POSITION; returning
                        // here also skips the item-click listener.
                        if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                        Result result = results.get(getAdapterPosition());
                        resultListener.onResultClick(result);
                    }
                    // Runs even when no result listener is set.
                    if (itemClickListener != null) itemClickListener.onItemClick();
                }
            });
        }
    }

}
