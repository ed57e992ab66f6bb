/*
 * Stand-in for the UI framework's UIManager (obfuscated Codename One): the theme is its images.
 */
package com.codename1.q.g;

public class g {
    public static com.codename1.q.k.d f(String theme) {
        return new com.codename1.q.k.d(theme);
    }
}
