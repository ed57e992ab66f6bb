/*
 * Stand-in for the UI framework's ComboBox (obfuscated Codename One): its entries, the selected
 * one (the first at start) and the listeners told of a new selection.
 */
package com.codename1.q;

import java.util.ArrayList;
import java.util.List;

public class h_2 extends j_2 {
    final List<String> items = new ArrayList<>();
    private final List<com.codename1.q.b.g> selectionListeners = new ArrayList<>();
    private int selected;

    public void c(String item) {
        items.add(item);
    }

    public void a(com.codename1.q.b.g l) {
        selectionListeners.add(l);
    }

    public int D() {
        return selected;
    }

    public Object E() {
        return items.isEmpty() ? null : items.get(selected);
    }

    public void r(int maxVisible) {
    }

    void pick(String item) {
        int old = selected;
        selected = items.indexOf(item);
        for (com.codename1.q.b.g l : new ArrayList<>(selectionListeners)) {
            l.c_(old, selected);
        }
    }

    protected String text() {
        return "(" + E() + ")";
    }
}
