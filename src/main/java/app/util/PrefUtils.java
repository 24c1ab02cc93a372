/*
 * Reads and writes string values in the default SharedPreferences of AppHolder's context, looked
 * up anew on each call. setPref uses apply, so the value is readable at once while the disk write
 * happens in the background.
 */
package app.util;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.tiles.AppHolder;

/**
 * String values in the app's default SharedPreferences.
 */
public final class PrefUtils {
    private static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(AppHolder.getInstance().getContext());
    }

    public static String getPref(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public static void setPref(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }
}
