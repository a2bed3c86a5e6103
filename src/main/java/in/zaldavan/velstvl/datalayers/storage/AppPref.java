/*
 * Reads and writes boolean flags in the private preferences file named by PREF_NAME, reached
 * through the application context. getInstance builds a new wrapper on every call, but every
 * wrapper reads the same file.
 */
package in.zaldavan.velstvl.datalayers.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value flags kept in the app's own preferences file.
 */
public class AppPref {
    private static final String PREF_NAME = "appPref";
    private final SharedPreferences preferences;

    public AppPref(Context mContext) {
        preferences = mContext.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static AppPref getInstance(Context context) {
        return new AppPref(context);
    }

    public Boolean getValue(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void setValue(String key, boolean value) {
        // apply updates the in-memory value at once and writes to disk in the background.
        preferences.edit().putBoolean(key, value).apply();
    }
}
