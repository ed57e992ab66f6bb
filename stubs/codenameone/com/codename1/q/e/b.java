/*
 * Stand-in for the UI framework's BoxLayout (obfuscated Codename One).
 */
package com.codename1.q.e;

public class b extends Layout {
    public b(int axis) {
    }
}
