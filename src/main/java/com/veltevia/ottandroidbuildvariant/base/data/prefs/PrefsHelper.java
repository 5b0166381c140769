/*
 * Thin wrapper over one named SharedPreferences file: typed getters return the given default for
 * missing keys, and each putter commits at once.
 */
package com.veltevia.ottandroidbuildvariant.base.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {


    public SharedPreferences sharedPrefs;
    public String prefsName = "PREF_com.veltevia.airteltvplus";
    public SharedPreferences.Editor editor;

    /**
     * Opens the file in mode 0, Context.MODE_PRIVATE, and keeps one editor that every putter
     * reuses.
     */
    public PrefsHelper(Context context) {
        sharedPrefs = context.getSharedPreferences(prefsName, 0);
        editor = sharedPrefs.edit();
    }


    public int getInt(String key, int defValue) {
        return sharedPrefs.getInt(key, defValue);
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
        // commit writes synchronously before returning, so the next read through sharedPrefs
        // already sees the value.
        editor.commit();
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public String getString(String key, String defValue) {
        String value = sharedPrefs.getString(key, defValue);
        return value;
    }

    public boolean getBoolean(String key, boolean defValue) {
        boolean value = sharedPrefs.getBoolean(key, defValue);
        return value;
    }
}
