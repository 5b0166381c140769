/*
 * Image view that tints itself with a fixed highlight while pressed or dragged, clears the tint on
 * any other touch action, and leaves normal click handling to ImageView.
 */
package com.veltevia.ottandroidbuildvariant.uicomponents;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class ImageViewToolbar extends ImageView {

    /**
     * Parsed once and shared by every instance.
     */
    private static final int highlightColor = Color.parseColor("#506DD3CE");


    public ImageViewToolbar(Context context) {
        super(context);
        // Keeps the view clickable so that ImageView's handler accepts ACTION_DOWN and the later
        // MOVE, UP and CANCEL events still reach this method.
        setClickable(true);
    }

    public ImageViewToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public ImageViewToolbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setClickable(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setColorFilter(highlightColor, PorterDuff.Mode.SRC_ATOP);
                break;

            // default shares the clearing branch, so any other action, such as a pointer change,
            // also removes the tint.
            default:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                clearColorFilter();
                break;
        }
        postInvalidate();
        // Returning the superclass result keeps click and long-press handling intact.
        return super.onTouchEvent(event);
    }
}
