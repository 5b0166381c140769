/*
 * Lists payment gateway names, one PaymentMethodViewHolder row per entry, and hands each row the
 * click listener set on the adapter. Row positions index the gateways list directly, so
 * getGateway(position) turns a clicked position back into its name.
 */
package com.veltevia.ottandroidbuildvariant.subscription.view.payment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevia.ottandroidbuildvariant.subscription.view.view_holder.PaymentMethodViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    public List<String> gateways = new ArrayList<>();
    private RecyclerItemClickListener itemClickListener;

    public PaymentMethodAdapter(Context context, List<String> items) {
        this.context = context;
        // Keeps the caller's list itself, not a copy.
        this.gateways = items;
    }

    public String getGateway(int position) {
        return gateways.get(position);
    }

    public void setItemClickListener(RecyclerItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return gateways.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only builds PaymentMethodViewHolder, so every holder passes this
        // check.
        if (holder instanceof PaymentMethodViewHolder) {
            ((PaymentMethodViewHolder) holder).bind(gateways.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type i is ignored; all rows use one layout.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(PaymentMethodViewHolder.getLayoutId(), viewGroup, false);
        // Each holder takes the listener current at creation, so setItemClickListener must be
        // called before rows are created.
        return new PaymentMethodViewHolder(view, itemClickListener);
    }


}
