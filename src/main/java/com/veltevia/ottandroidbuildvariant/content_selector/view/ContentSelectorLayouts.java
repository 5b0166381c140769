/*
 * Keeps the row layout and the RecyclerView layout manager for the content selector in step:
 * Redbox builds get a grid row inflated by ContentSelectorAdapter and a two-column grid here.
 */
package com.veltevia.ottandroidbuildvariant.content_selector.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.uicomponents.decoration.GridSpacingItemDecoration;
import com.veltevia.ottandroidbuildvariant.utils.CommonUtils;

public class ContentSelectorLayouts {

    public static int getItemLayout() {
        if (CommonUtils.isRobiRedboxBuild() || CommonUtils.isAirtelRedboxBuild()) {
            return R.layout.single_item_content_selector_grid;
        }
        return R.layout.single_item_content_selector;
    }

    // Redbox builds, or callers asking for it, get a two-column grid; otherwise a vertical list.
    public static void configureLayoutManager(boolean canEnableGrid, RecyclerView recyclerView) {
        Context context = recyclerView.getContext();
        // canEnableGrid changes only the layout manager, not getItemLayout, so a non-Redbox caller
        // passing true gets list rows arranged in two columns.
        if (CommonUtils.isRobiRedboxBuild() || CommonUtils.isAirtelRedboxBuild() || canEnableGrid) {
            recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            // Item decorations accumulate, so calling this twice on the same RecyclerView doubles
            // the grid spacing.
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(context, R.dimen.grid_item_space));
            recyclerView.setClipToPadding(false);
        } else {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
        }
    }

}
