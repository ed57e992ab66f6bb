/*
 * Stand-in for the UI framework's layout base (obfuscated Codename One): nothing is laid out.
 */
package com.codename1.q.e;

public abstract class Layout {
}
