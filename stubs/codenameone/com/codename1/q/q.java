/*
 * Stand-in for the UI framework's FontImage (obfuscated Codename One): a material icon that keeps
 * only its code point; nothing is drawn.
 */
package com.codename1.q;

public class q extends t {
    private q(char icon) {
        super(null, String.format("U+%04X", (int) icon));
    }

    public static q a(char icon, com.codename1.q.g.e style, float size) {
        return new q(icon);
    }

    public static q a(char icon, com.codename1.q.g.e style) {
        return new q(icon);
    }
}
