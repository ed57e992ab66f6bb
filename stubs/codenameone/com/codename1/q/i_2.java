/*
 * Stand-in for the UI framework's Command (obfuscated Codename One): a named menu or toolbar entry.
 */
package com.codename1.q;

public class i_2 {
    private final String name;
    private final t icon;

    public i_2(String name) {
        this(name, null);
    }

    public i_2(String name, t icon) {
        this.name = name;
        this.icon = icon;
    }

    public void a(com.codename1.q.b.a evt) {
    }

    public String toString() {
        return name.isEmpty() && icon != null ? icon.toString() : name.trim();
    }
}
