/*
 * Stand-in for the UI framework's Preferences (obfuscated Codename One), kept in the activity's
 * SharedPreferences.
 */
package com.codename1.h;

import android.content.SharedPreferences;

public class r {
    private static SharedPreferences preferences() {
        return com.codename1.impl.android.d.activity().getSharedPreferences("preferences", 0);
    }

    public static boolean b(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    public static void a(String key, boolean value) {
        preferences().edit().putBoolean(key, value).commit();
    }

    public static void a(String key, long value) {
        preferences().edit().putLong(key, value).commit();
    }
}
