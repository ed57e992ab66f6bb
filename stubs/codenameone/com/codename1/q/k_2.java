/*
 * Stand-in for the UI framework's Container (obfuscated Codename One): an ordered list of children;
 * a border layout keeps one child per position.
 */
package com.codename1.q;

import com.codename1.q.e.Layout;

import java.util.ArrayList;
import java.util.List;

/**
 * b(index, cmp) first detaches cmp from any parent, where Codename One throws for a component
 * already in a container; an index past the end appends.
 */
public class k_2 extends j_2 {
    final List<j_2> children = new ArrayList<>();
    Layout layout;

    public k_2(Layout layout) {
        this.layout = layout;
    }

    public k_2 j(j_2 cmp) {
        b(children.size(), cmp);
        return this;
    }

    public k_2 j(String text) {
        return j(new v(text));
    }

    public void l(j_2 cmp) {
        j(cmp);
    }

    public void b(int index, j_2 cmp) {
        cmp.ac();
        children.add(Math.min(index, children.size()), cmp);
        cmp.parent = this;
    }

    public void a(Object constraint, j_2 cmp) {
        if (layout instanceof com.codename1.q.e.a) {
            for (j_2 c : new ArrayList<>(children)) {
                if (constraint.equals(c.constraint) && c != cmp) {
                    c.ac();
                }
            }
        }
        j(cmp);
        cmp.constraint = constraint;
    }

    public void w(boolean scrollable) {
    }

    public void r(boolean scrollable) {
    }

    public void e(com.codename1.q.b.b l) {
        listeners.add(l);
    }

    public void D() {
        for (j_2 c : new ArrayList<>(children)) {
            c.ac();
        }
    }

    public void E() {
    }
}
