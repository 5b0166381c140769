/*
 * Turns payment history items into rows of a RecyclerView, with one view type and one holder
 * class. The item list is passed in from outside and read live, so the count and contents follow
 * whatever the owner adds to it. Each holder binds its text views once, on creation, and then
 * fills them for each item in bind.
 */
package com.veltevia.ottandroidbuildvariant.profile.paymenthistory.view;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.profile.paymenthistory.model.PaymentHistoryItem;

import java.util.List;

public class PaymentInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Not copied: getItemCount and onBindViewHolder read the caller's list directly, so the caller
     * must notify the adapter after changing it.
     */
    private List<PaymentHistoryItem> items;

    public PaymentInfoAdapter(List<PaymentHistoryItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates PaymentInfoViewHolder.
        PaymentInfoViewHolder infoViewHolder = (PaymentInfoViewHolder) holder;
        infoViewHolder.bind(items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_payment_info, parent, false);
        return new PaymentInfoViewHolder(view);
    }


    public class PaymentInfoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.text_view_package_name)
        TextView textViewPackageName;

        @BindView(R.id.text_view_price)
        TextView textViewPrice;

        @BindView(R.id.text_view_currency_symbol)
        TextView textViewCurrencySymbol;

        @BindView(R.id.text_view_card_number)
        TextView text_view_card_number;

        @BindView(R.id.text_view_date)
        TextView textViewDate;

        public PaymentInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(PaymentHistoryItem item) {
            try {
                // The package name is parsed as HTML, so markup in it is rendered rather than
                // shown as text.
                textViewPackageName.setText(Html.fromHtml(item.getPackageName()));
                // For a data pack item the price cell shows the item's not-applicable text instead
                // of the amount.
                textViewPrice.setText(item.isGpUssdDatapack() ? item.getNotApplicableText() : item.getAmount());
                textViewCurrencySymbol.setText(item.getSymbol() != null ? item.getSymbol() : "");
                textViewDate.setText(item.getDate() != null ? item.getDate() : "");
                String source = item.getSource();
                if(source != null) {
                    // Rewrites that label inside the source text before it is shown; a null source
                    // shows as empty.
                    source = source.replace("REDBOX", "TV PLUS");
                }
                text_view_card_number.setText(source == null ? "" : source);
                // Visibility is set on every bind because holders are recycled, so a data pack row
                // would otherwise leave date and symbol hidden on the next item.
                textViewDate.setVisibility(item.isGpUssdDatapack() ? View.GONE : View.VISIBLE);
                textViewCurrencySymbol.setVisibility(item.isGpUssdDatapack() ? View.GONE : View.VISIBLE);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
