/*
 * RecyclerView adapter that shows a list of option strings as OptionViewHolder rows. The click
 * listener set on the adapter is handed to each holder when it is created.
 */
package app.player.controls.sheet;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class OptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor replaces this with the caller's list, and the adapter keeps that reference
     * rather than a copy, so changes to that list show up in getItemCount.
     */
    public List<String> items = new ArrayList<>();

    /**
     * Each holder captures the value present when it is created, so this must be set before rows
     * are laid out.
     */
    public ItemClickListener itemClickListener;
    public OptionsAdapter(Context context, List<String> items) {
        this.items = items;
        Log.d("RVAdapterBottomSheetIte","RVAdapterBottomSheetItem: "+items);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only builds OptionViewHolder, so this check always binds here.
        if (holder instanceof OptionViewHolder)
            ((OptionViewHolder) holder).bind(this.items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(OptionViewHolder.getLayoutId(), parent, false);

        return new OptionViewHolder(itemView, itemClickListener);
    }
}
