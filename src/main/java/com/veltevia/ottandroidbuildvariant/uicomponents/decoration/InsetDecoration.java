/*
 * Gives every RecyclerView item the same inset on its left, top and bottom edges and none on the
 * right, whatever its position.
 */
package com.veltevia.ottandroidbuildvariant.uicomponents.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class InsetDecoration extends RecyclerView.ItemDecoration {
    private int inset;

    public InsetDecoration(int inset) {
        this.inset = inset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = 0;
        outRect.top = inset;
        outRect.bottom = inset;
        outRect.left = inset;
    }
}
