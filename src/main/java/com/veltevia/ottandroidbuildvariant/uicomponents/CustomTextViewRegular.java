package com.veltevia.ottandroidbuildvariant.uicomponents;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.veltevia.ottandroidbuildvariant.utils.FontManager;

/**
 * Text view that applies the regular font.
 *
 **/
public class CustomTextViewRegular extends AppCompatTextView {

	/**
	 * Instantiates a new CustomTextViewRegular.
	 *
	 * @param context the context
	 */
	public CustomTextViewRegular(Context context) {
		super(context);
		setTypeface(context);
	}

	/**
	 * Instantiates a new CustomTextViewRegular.
	 *
	 * @param context the context
	 * @param attrs   the attrs
	 */
	public CustomTextViewRegular(Context context, AttributeSet attrs) {
		super(context, attrs);
		setTypeface(context);
	}

	/**
	 * Instantiates a new CustomTextViewRegular.
	 *
	 * @param context  the context
	 * @param attrs    the attrs
	 * @param defStyle the def style
	 */
	public CustomTextViewRegular(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setTypeface(context);
	}
	

    /**
     * Called after super in every constructor, so the regular typeface overrides any font set
     * through XML attributes or a style.
     */
    private void setTypeface(Context context) {
        Typeface typeface = FontManager.getInstance(context).getRegularTypeface();
        setTypeface(typeface);
    }
}
