/*
 * Stand-in for the UI framework's SelectionListener (obfuscated Codename One).
 */
package com.codename1.q.b;

public interface g {
    void c_(int oldSelected, int newSelected);
}
