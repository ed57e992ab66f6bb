/*
 * Stand-in for the UI framework's Button (obfuscated Codename One).
 */
package com.codename1.q;

public class e_2 extends v {
    public e_2(String text) {
        super(text);
    }

    public void a(com.codename1.q.b.b l) {
        listeners.add(l);
    }

    public void b(boolean visible) {
        hidden = !visible;
    }
}
