/*
 * Lazily creates one shared instance that loads the regular, medium and bold fonts on first
 * request, then hands out the cached Typefaces. The Context is used only on that first call; later
 * calls ignore it.
 */
package com.veltevia.ottandroidbuildvariant.utils;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.veltevia.airteltvplus.R;

public class FontManager {

    public static FontManager instance;
    Typeface regularTypeface;
    Typeface boldTypeface;
    Typeface mediumTypeface;

    public static FontManager getInstance(Context context){
    if(instance==null){
        instance=new FontManager();
        instance.loadFonts(context);
        return instance;
    }else {
        return instance;
    }
}

    public Typeface getBoldTypeface() {
        return boldTypeface;
    }

    public Typeface getMediumTypeface() {
        return mediumTypeface;
    }

    /**
     * Calling this again reloads all three fonts into the shared instance, replacing what every
     * caller sees.
     */
    public void loadFonts(Context context){
    regularTypeface=ResourcesCompat.getFont(context, R.font.default_font_regular);
    mediumTypeface=ResourcesCompat.getFont(context,R.font.default_font_medium);
    boldTypeface=ResourcesCompat.getFont(context,R.font.default_font_bold);
}

    public Typeface getRegularTypeface() {
        return regularTypeface;
    }
}
