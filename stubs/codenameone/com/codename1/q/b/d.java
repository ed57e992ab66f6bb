/*
 * Stand-in for the UI framework's DataChangedListener (obfuscated Codename One).
 */
package com.codename1.q.b;

public interface d {
    void a(int type, int index);
}
