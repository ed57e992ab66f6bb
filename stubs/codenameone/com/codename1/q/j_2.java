/*
 * Stand-in for the UI framework's Component (obfuscated Codename One): a node of the in-memory
 * form tree, with its style name and the listeners that a tap fires. Nothing is drawn.
 */
package com.codename1.q;

import java.util.ArrayList;
import java.util.List;

public class j_2 {
    k_2 parent;
    Object constraint;
    boolean hidden;
    /** Pointer-released and action listeners, fired by a tap. */
    protected final List<com.codename1.q.b.b> listeners = new ArrayList<>();

    public void a_(String uiid) {
    }

    public void aQ() {
    }

    /** Removes this component from its parent. */
    public void ac() {
        if (parent != null) {
            parent.children.remove(this);
            parent = null;
            constraint = null;
        }
    }

    /** What the screen shows of this component. */
    protected String text() {
        return "";
    }

    void tap() {
        com.codename1.q.b.a evt = new com.codename1.q.b.a(this, null);
        for (com.codename1.q.b.b l : new ArrayList<>(listeners)) {
            l.a(evt);
        }
    }
}
