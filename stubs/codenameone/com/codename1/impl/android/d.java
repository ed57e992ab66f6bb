/*
 * Stand-in for the UI framework's Android implementation (obfuscated Codename One): it starts the
 * Display with the activity and keeps the activity for the parts that reach Android.
 */
package com.codename1.impl.android;

import android.content.Context;

public class d {
    private static volatile CodenameOneActivity activity;

    public static void a(Context context) {
        activity = (CodenameOneActivity) context;
        com.codename1.q.n.c().start();
    }

    /** Push is a service that is not rebuilt. */
    public static void a(com.codename1.n.a callback, Object activity) {
    }

    public static void b(Object activity) {
    }

    public static CodenameOneActivity activity() {
        return activity;
    }
}
