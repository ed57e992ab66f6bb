/*
 * Stand-in for the UI framework's TextField (obfuscated Codename One).
 */
package com.codename1.q;

public class ai extends ah {
    public ai() {
    }

    public ai(String text) {
        this.text = text;
    }

    public void a(com.codename1.q.b.d l) {
        dataListeners.add(l);
    }

    public void c(com.codename1.q.b.b l) {
        listeners.add(l);
    }

    public void e(int constraint) {
    }

    public void j(String hint) {
        this.hint = hint;
    }
}
