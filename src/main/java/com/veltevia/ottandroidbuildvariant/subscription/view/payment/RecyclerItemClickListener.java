/*
 * Receives a tapped row's view, adapter position and an extra tag.
 */
package com.veltevia.ottandroidbuildvariant.subscription.view.payment;

import android.view.View;

public interface RecyclerItemClickListener {
    void onRecyclerViewItemClick(View view, int position, int tag);
}
