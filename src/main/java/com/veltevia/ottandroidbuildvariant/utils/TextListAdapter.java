/*
 * Shows a list of strings in a RecyclerView, one inflated row per string, writing each string into
 * the TextView found by id in that row. The raw RecyclerView.Adapter overrides delegate to
 * createItemHolder and bindItemHolder, casting the holder to TextViewHolder. setItems copies the
 * given strings into the adapter's own list and redraws every row.
 */
package com.veltevia.ottandroidbuildvariant.utils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TextListAdapter extends RecyclerView.Adapter {

    private int layoutId;
    private List<String> items;
    private int textViewId;

    public TextListAdapter(int layoutId, int textViewId) {
        this.layoutId = layoutId;
        this.textViewId = textViewId;
        this.items = new ArrayList<>();
    }

    @NonNull
    public TextViewHolder createItemHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);
        TextViewHolder holder = new TextViewHolder(view, textViewId);
        return holder;
    }

    public void bindItemHolder(@NonNull TextViewHolder holder, int position) {
        holder.textView.setText(items.get(position));
    }

    public void setItems(List<String> items) {
        // Copies into the owned list instead of keeping the caller's, so later changes to the
        // passed list do not reach the adapter. A null list throws from addAll.
        if (this.items.size() > 0) {
            this.items.clear();
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItemHolder((TextViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public class TextViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public TextViewHolder(@NonNull View itemView, int textViewId) {
            super(itemView);
            // Looked up once per holder. If the row layout lacks this id, the field is null and
            // binding throws.
            textView = itemView.findViewById(textViewId);
        }
    }
}
