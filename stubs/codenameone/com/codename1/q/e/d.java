/*
 * Stand-in for the UI framework's GridLayout (obfuscated Codename One).
 */
package com.codename1.q.e;

public class d extends Layout {
    public d(int rows, int columns) {
    }
}
