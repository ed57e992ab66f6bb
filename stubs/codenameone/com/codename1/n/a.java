/*
 * Stand-in for the UI framework's PushCallback (obfuscated Codename One).
 */
package com.codename1.n;

public interface a {
}
