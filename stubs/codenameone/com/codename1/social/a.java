/*
 * Stand-in for the UI framework's Google sign-in (obfuscated Codename One): sign-in is a service that
 * is not rebuilt.
 */
package com.codename1.social;

public class a implements com.codename1.impl.android.m {
    public static a getInstance() {
        return new a();
    }
}
