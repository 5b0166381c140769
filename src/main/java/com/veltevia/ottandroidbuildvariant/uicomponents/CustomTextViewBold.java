package com.veltevia.ottandroidbuildvariant.uicomponents;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.veltevia.ottandroidbuildvariant.utils.FontManager;

/**
 * Text view that applies the bold font.
 *
 **/
public class CustomTextViewBold extends AppCompatTextView {

    /**
     * Instantiates a new CustomTextViewBold.
     *
     * @param context the context
     */
    public CustomTextViewBold(Context context) {
        super(context);
        setTypeface(context);
    }

    /**
     * Instantiates a new CustomTextViewBold.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public CustomTextViewBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(context);
    }

    /**
     * Instantiates a new CustomTextViewBold.
     *
     * @param context  the context
     * @param attrs    the attrs
     * @param defStyle the def style
     */
    public CustomTextViewBold(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeface(context);
    }

    /**
     * Called after super in every constructor, so the bold typeface replaces any typeface set
     * through XML attributes or a style.
     */
    private void setTypeface(Context context) {
        // Every constructor path uses the same typeface source, whichever inflation route creates
        // the view.
        Typeface typeface = FontManager.getInstance(context).getBoldTypeface();
        setTypeface(typeface);
    }
}
