/*
 * Stand-in for the UI framework's ActionListener (obfuscated Codename One).
 */
package com.codename1.q.b;

public interface b {
    void a(a evt);
}
