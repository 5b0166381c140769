/*
 * Chooses both the row layout and the layout manager for the history list from the same two
 * build-variant checks, so the inflated row and the grid or list arrangement always match.
 */
package com.veltevia.ottandroidbuildvariant.profile.user_profile.view.watch_history;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.uicomponents.decoration.GridSpacingItemDecoration;
import com.veltevia.ottandroidbuildvariant.utils.CommonUtils;

public class HistoryLayoutUtil {
    // Grid build variants show history as a two-column grid, others as a list
    public static int getItemLayout() {
        if (CommonUtils.isGridVariant() || CommonUtils.isAltGridVariant()) {
            return R.layout.single_item_content_selector_grid;
        } else {
            return R.layout.row_content_history;
        }
    }

    /**
     * Call this once per RecyclerView: in the grid case, every call adds one more spacing
     * decoration.
     */
    public static void setupLayoutManager(RecyclerView recyclerView) {
        Context context = recyclerView.getContext();
        if (CommonUtils.isGridVariant() || CommonUtils.isAltGridVariant()) {
            // Lays the grid out in two columns. The decoration adds spacing from the
            // grid_item_space dimension, and turning off padding clipping lets items scroll into
            // the padding area.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(context, R.dimen.grid_item_space));
            recyclerView.setClipToPadding(false);
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }
    }
}
