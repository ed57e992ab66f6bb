/*
 * Stand-in for the UI framework's Label (obfuscated Codename One): text and an icon.
 */
package com.codename1.q;

public class v extends j_2 {
    private String text;
    private t icon;
    private final com.codename1.q.g.e style = new com.codename1.q.g.e();

    public v(String text) {
        this.text = text;
    }

    public void a(String text) {
        this.text = text;
    }

    public void a(t icon) {
        this.icon = icon;
    }

    public t i() {
        return icon;
    }

    public void s(int textPosition) {
    }

    public com.codename1.q.g.e aL() {
        return style;
    }

    public void e(com.codename1.q.b.b l) {
        listeners.add(l);
    }

    /** The text, or the icon's name where there is no text. */
    protected String text() {
        return text.isEmpty() && icon != null ? icon.toString() : text;
    }
}
