/*
 * Stand-in for the UI framework's Toolbar (obfuscated Codename One): left and right bar commands,
 * a title component and the side menu's components.
 */
package com.codename1.q;

import java.util.ArrayList;
import java.util.List;

public class aj {
    final List<i_2> left = new ArrayList<>();
    final List<i_2> right = new ArrayList<>();
    final List<j_2> side = new ArrayList<>();
    k_2 titleComponent;

    public static void y(boolean global) {
    }

    public void a(i_2 cmd) {
        right.add(cmd);
    }

    public void b(i_2 cmd) {
        left.add(cmd);
    }

    public void t(j_2 cmp) {
        side.add(cmp);
    }

    public void s(k_2 cmp) {
        titleComponent = cmp;
    }
}
