package com.veltevia.ottandroidbuildvariant.uicomponents;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.veltevia.ottandroidbuildvariant.utils.FontManager;

/**
 * Text view that applies the regular font and renders its text as HTML.
 *
 **/
public class CustomHtmlTextView extends AppCompatTextView {

    /**
     * Instantiates a new CustomHtmlTextView.
     *
     * @param context the context
     */
    public CustomHtmlTextView(Context context) {
        super(context);
        setTypeface(context);
    }

    /**
     * Instantiates a new CustomHtmlTextView.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public CustomHtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(context);
    }

    /**
     * Instantiates a new CustomHtmlTextView.
     *
     * @param context  the context
     * @param attrs    the attrs
     * @param defStyle the def style
     */
    public CustomHtmlTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setTypeface(context);
    }

    /**
     * Parses the text present at construction, usually from XML attributes. Text set later through
     * setText is shown as given.
     */
    private void applyHtml()
    {
        String html = getText().toString();
        // fromHtml with a flags argument exists only from API 24. Older devices use the
        // one-argument form.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            // For 24 API and more
            setText(Html.fromHtml(html,0));
        }else {
            setText(Html.fromHtml(html));
        }
    }


    /**
     * Runs after the super constructor, so the typeface overrides XML or style fonts and the
     * attribute text exists before it is parsed.
     */
    private void setTypeface(Context context) {
        Typeface typeface = FontManager.getInstance(context).getRegularTypeface();
        setTypeface(typeface);
        applyHtml();
    }
}
