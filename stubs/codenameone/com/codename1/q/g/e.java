/*
 * Stand-in for the UI framework's Style (obfuscated Codename One): nothing is drawn with it.
 */
package com.codename1.q.g;

public class e {
    public void e(int foregroundColor) {
    }
}
