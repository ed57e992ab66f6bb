/*
 * Stand-in for the UI framework's SpanLabel (obfuscated Codename One): text over several lines.
 */
package com.codename1.d;

public class k extends com.codename1.q.j_2 {
    private String text = "";

    public k() {
    }

    public k(String text) {
        this.text = text;
    }

    public void a(String text) {
        this.text = text;
    }

    protected String text() {
        return text;
    }
}
