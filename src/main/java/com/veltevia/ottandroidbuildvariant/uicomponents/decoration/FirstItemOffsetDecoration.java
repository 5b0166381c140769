/*
 * Adds a gap only on the left of each RecyclerView item, with one width for the item at layout
 * position 0 and another for every other item; top, right and bottom stay zero.
 */
package com.veltevia.ottandroidbuildvariant.uicomponents.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class FirstItemOffsetDecoration extends RecyclerView.ItemDecoration {

    private int firstItemOffset;
    private int otherItemOffset;

    public FirstItemOffsetDecoration(int firstItemOffset, int otherItemOffset) {
        this.firstItemOffset = firstItemOffset;
        this.otherItemOffset = otherItemOffset;
    }

    /**
     * Resolves both dimension resources to whole pixels with getDimensionPixelSize and passes them
     * to the pixel constructor.
     */
    public FirstItemOffsetDecoration(@NonNull Context context, @DimenRes int firstItemOffsetId, @DimenRes int otherItemOffsetId) {
        this(context.getResources().getDimensionPixelSize(firstItemOffsetId),
                context.getResources().getDimensionPixelSize(otherItemOffsetId));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildLayoutPosition(view);
        // Example: with offsets 24 and 8, the first child gets a 24-pixel left gap and each later
        // child gets 8. A child with no layout position (-1) counts as not first.
        outRect.set(position == 0 ? firstItemOffset : otherItemOffset, 0, 0, 0);
    }
}
