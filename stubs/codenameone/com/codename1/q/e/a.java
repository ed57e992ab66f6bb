/*
 * Stand-in for the UI framework's BorderLayout (obfuscated Codename One): a container with it keeps
 * one child per position.
 */
package com.codename1.q.e;

public class a extends Layout {
    public a() {
    }

    public a(int behavior) {
    }

    public void a(int centerBehavior) {
    }
}
