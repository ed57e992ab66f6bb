/*
 * Computes a theme from "/theme" once, at construction, and getTheme returns that stored value.
 */
package com.brabenia.myapp;

public class ThemeHolder {

    private com.codename1.q.k.d theme;

    public ThemeHolder() {
        theme = com.codename1.q.g.g.f("/theme");
    }

    public com.codename1.q.k.d getTheme() {
        return theme;
    }
}
