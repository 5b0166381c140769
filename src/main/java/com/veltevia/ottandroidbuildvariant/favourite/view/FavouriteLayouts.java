/*
 * Picks the row layout and the layout manager for favourites lists. Rows use the list layout
 * inside FavouriteActivity and the grid item layout in any other context, while the manager set
 * here is always a vertical LinearLayoutManager.
 */
package com.veltevia.ottandroidbuildvariant.favourite.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevia.airteltvplus.R;

public class FavouriteLayouts {
    public static int layoutFor(Context context) {
        int itemLayouts;
        if (context instanceof FavouriteActivity) {
            itemLayouts = R.layout.item_more_activity_rv;
        } else {
            itemLayouts = R.layout.single_item_content_selector_grid;
        }
        return itemLayouts;
    }

    public static void setupLayoutManager(RecyclerView rv) {
        final Context context = rv.getContext();
        rv.setLayoutManager(new LinearLayoutManager(context));
    }
}
