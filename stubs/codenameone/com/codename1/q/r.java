/*
 * Stand-in for the UI framework's Form (obfuscated Codename One): a top-level container with its
 * toolbar, commands and back command; showing it makes it the current form.
 */
package com.codename1.q;

import com.codename1.q.e.Layout;

import java.util.ArrayList;
import java.util.List;

public class r extends k_2 {
    String title = "";
    aj toolbar;
    final List<i_2> commands = new ArrayList<>();
    i_2 back;
    final List<com.codename1.q.b.b> commandListeners = new ArrayList<>();

    public r() {
        super(new com.codename1.q.e.a());
    }

    public void x(boolean safeArea) {
    }

    public void a(Layout layout) {
        this.layout = layout;
    }

    public void a(aj toolbar) {
        this.toolbar = toolbar;
    }

    public void f(i_2 cmd) {
        commands.add(cmd);
    }

    public void d(i_2 cmd) {
        back = cmd;
    }

    public void l(com.codename1.q.b.b l) {
        commandListeners.add(l);
    }

    public void bL() {
        n.c().show(this);
    }

    public int S() {
        return n.c().width();
    }

    public int T() {
        return n.c().height();
    }

    public void aR() {
    }

    /** Puts next where current is. */
    public void a(k_2 current, k_2 next, com.codename1.q.a.d transition) {
        k_2 p = current.parent;
        if (p != null) {
            Object constraint = current.constraint;
            int index = p.children.indexOf(current);
            current.ac();
            p.b(index, next);
            next.constraint = constraint;
        }
    }

    /** Fires cmd as the user picks it: its own action, then the form's command listeners. */
    void fire(i_2 cmd) {
        com.codename1.q.b.a evt = new com.codename1.q.b.a(cmd, cmd);
        cmd.a(evt);
        for (com.codename1.q.b.b l : new ArrayList<>(commandListeners)) {
            l.a(evt);
        }
    }
}
