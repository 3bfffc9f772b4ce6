/*
 * Reads and writes typed values under string keys in one private preferences file, so every
 * instance made from any Context sees the same data. Each put opens its own editor and applies it
 * at once: the value is visible to reads immediately and reaches disk later. The put overloads
 * only pick the typed setter that matches the argument.
 */
package app.ads.game;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings and counters, all in one SharedPreferences file. An unset key reads as "",
 * 0 or false.
 */
public class PrefStore {

    public static final String PREF_NAME = "game_prefs";

    public SharedPreferences preferences;

    public PrefStore(Context context) {
        // MODE_PRIVATE limits the file to this app.
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public void put(String key, int value) {
        putInt(key, value);
    }

    public void put(String key, boolean value) {
        putBoolean(key, value);
    }

    public void putString(String key, String value) {
        // apply returns nothing, so a failed disk write is not reported to the caller.
        preferences.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    /**
     * SharedPreferences throws ClassCastException if the key holds a value of another type.
     */
    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }
}
