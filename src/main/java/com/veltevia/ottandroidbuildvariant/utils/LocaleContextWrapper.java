/*
 * Produces a Context whose resources use a chosen locale. It builds a Configuration holding that
 * locale, derives a new context from it, and also pushes the same configuration into the original
 * context's Resources. On Android N and later it also sets a one-locale list and makes it the
 * process-wide default list.
 */
package com.veltevia.ottandroidbuildvariant.utils;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.util.Log;

import java.util.Locale;

public class LocaleContextWrapper extends ContextWrapper {
    public LocaleContextWrapper(Context base) {
        super(base);
    }


    public static LocaleContextWrapper wrap(Context context, Locale newLocale) {
         Context mContext;

        Resources res = context.getResources();
        Configuration configuration = new Configuration();

        if (isNougatOrAbove()) {
            configuration.setLocale(newLocale);

            LocaleList localeList = new LocaleList(newLocale);
            // LocaleList.setDefault changes the default for the whole process, not just for the
            // returned context.
            LocaleList.setDefault(localeList);
            configuration.setLocales(localeList);

            mContext = context.createConfigurationContext(configuration);
            // Updating the original Resources as well means the caller's existing context also
            // reports the new locale.
            res.updateConfiguration(configuration,res.getDisplayMetrics());
            Log.d("ContextWrapper", "wrap() called with: context = [" + mContext + "], newLocale = [" + newLocale + "]");
        } else {
            configuration.setLocale(newLocale);
            mContext = context.createConfigurationContext(configuration);
            res.updateConfiguration(configuration,res.getDisplayMetrics());
        }
        return new LocaleContextWrapper(mContext);
    }

    private static boolean isNougatOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

}
