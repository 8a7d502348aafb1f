/*
 * Wraps one private SharedPreferences file as a lazily created singleton built on the application
 * context. Every value is a string stored under the name() of a PrefKey constant.
 */
package com.taldetec.melon.sixtynine.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.taldetec.melon.sixtynine.base.BaseApplication;

/**
 * The app's settings and login state, kept in SharedPreferences under the PrefKey names.
 */
public class PrefsManager {

    public enum PrefKey {
        LOGINSTATE, USERNAME, USERTOKEN, USERTEL, USERID, USERSEX, LOGINTIME, SCNUM, FBNUM, ALTERNATEURL
    }

    private static PrefsManager instance;

    private final SharedPreferences preferences;

    private PrefsManager(Context context) {
        preferences = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so two first calls cannot build two instances.
     */
    public static synchronized PrefsManager getInstance() {
        if (instance == null) {
            instance = new PrefsManager(BaseApplication.getContext());
        }
        return instance;
    }

    public void put(PrefKey key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // getString right after sees the new value. Renaming a PrefKey constant loses what was
        // stored under its old name.
        preferences.edit().putString(key.name(), value).apply();
    }

    public String getString(PrefKey key, String defaultValue) {
        return preferences.getString(key.name(), defaultValue);
    }

    public void remove(PrefKey key) {
        preferences.edit().remove(key.name()).apply();
    }
}
