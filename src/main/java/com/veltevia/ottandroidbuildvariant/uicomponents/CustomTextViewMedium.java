package com.veltevia.ottandroidbuildvariant.uicomponents;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.veltevia.ottandroidbuildvariant.utils.FontManager;

/**
 * Text view that applies the medium font.
 *
 **/
public class CustomTextViewMedium extends AppCompatTextView {

    /**
     * Instantiates a new CustomTextViewMedium.
     *
     * @param context the context
     */
    public CustomTextViewMedium(Context context) {
        super(context);
        setTypeface(context);
    }

    /**
     * Instantiates a new CustomTextViewMedium.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public CustomTextViewMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(context);
    }

    /**
     * Instantiates a new CustomTextViewMedium.
     *
     * @param context  the context
     * @param attrs    the attrs
     * @param defStyle the def style
     */
    public CustomTextViewMedium(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeface(context);
    }

    /**
     * Called after super in every constructor, so the medium typeface replaces any typeface
     * applied from XML attributes or a style.
     */
    private void setTypeface(Context context) {
        // All three constructors share this path, so code or XML inflation gives the same font.
        Typeface typeface = FontManager.getInstance(context).getMediumTypeface();
        setTypeface(typeface);
    }
}
