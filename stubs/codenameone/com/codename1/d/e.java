/*
 * Stand-in for the UI framework's MultiButton (obfuscated Codename One): two lines of text and an
 * icon, tapped as one.
 */
package com.codename1.d;

import com.codename1.q.t;

public class e extends com.codename1.q.j_2 {
    private String line1 = "";
    private String line2 = "";
    private t icon;

    public void a(String line1) {
        this.line1 = line1;
    }

    public void c(String line2) {
        this.line2 = line2;
    }

    public void b(t icon) {
        this.icon = icon;
    }

    public void a(t icon) {
        this.icon = icon;
    }

    public void a(com.codename1.q.b.b l) {
        listeners.add(l);
    }

    protected String text() {
        return line1 + " / " + line2 + " (" + icon + ")";
    }
}
