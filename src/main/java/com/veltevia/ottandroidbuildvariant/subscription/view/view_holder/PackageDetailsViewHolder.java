/*
 * Holds the title text view of a package-details row in a RecyclerView; the matching binding class
 * fills that field from the row view.
 */
package com.veltevia.ottandroidbuildvariant.subscription.view.view_holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veltevia.airteltvplus.R;

public class PackageDetailsViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    protected PackageDetailsViewHolder(View view) {
        super(view);
    }
}
