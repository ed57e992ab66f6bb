/*
 * Stand-in for the UI framework's TextArea (obfuscated Codename One): text typed in, and the
 * listeners told of each change.
 */
package com.codename1.q;

import java.util.ArrayList;
import java.util.List;

public class ah extends j_2 {
    String text = "";
    String hint = "";
    final List<com.codename1.q.b.d> dataListeners = new ArrayList<>();

    public void t(int rows) {
    }

    public String n() {
        return text;
    }

    void type(String typed) {
        text = typed;
        for (com.codename1.q.b.d l : new ArrayList<>(dataListeners)) {
            l.a(2, typed.length());
        }
    }

    protected String text() {
        return "{" + (text.isEmpty() ? hint : text) + "}";
    }
}
