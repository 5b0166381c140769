/*
 * Adds the same gap on all four sides of every item, each half the given dimension, so two
 * neighbours are split by the full value. 16px gives 8px per side and 16px between items; odd
 * values round down.
 */
package com.veltevia.ottandroidbuildvariant.uicomponents.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public GridSpacingItemDecoration(@NonNull Context context, @DimenRes int spaceId) {
        space = context.getResources().getDimensionPixelSize(spaceId) / 2;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }
}
