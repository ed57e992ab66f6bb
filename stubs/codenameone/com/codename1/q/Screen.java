/*
 * The stand-in's screen, for tests and the start: what a finger and a keyboard do on the current
 * form, each run on the EDT, a wait until the app is idle, and the current form printed as text.
 */
package com.codename1.q;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class Screen {
    private Screen() {
    }

    /** Taps the component that shows text (a label, button, list entry or dialog button). */
    public static void tap(String text) {
        j_2 cmp = find(text);
        n.c().a(cmp::tap);
    }

    /** Taps the empty space of the container around the component that shows text. */
    public static void tapAround(String text) {
        k_2 panel = find(text).parent;
        n.c().a(panel::tap);
    }

    /** The first component that shows text, else the first whose text starts with it. */
    private static j_2 find(String text) {
        List<j_2> all = components();
        return all.stream().filter(c -> c.text().trim().equals(text.trim())).findFirst()
                .or(() -> all.stream().filter(c -> c.text().trim().startsWith(text.trim())).findFirst())
                .orElseThrow(() -> new IllegalArgumentException("nothing shows " + text + "\n" + print()));
    }

    /** Picks the current form's command (side menu, toolbar or back) called name. */
    public static void command(String name) {
        r form = n.c().x();
        List<i_2> cmds = new ArrayList<>(form.commands);
        if (form.back != null) {
            cmds.add(form.back);
        }
        if (form.toolbar != null) {
            cmds.addAll(form.toolbar.left);
            cmds.addAll(form.toolbar.right);
        }
        i_2 cmd = cmds.stream().filter(c -> c.toString().equals(name)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no command " + name + "\n" + print()));
        n.c().a(() -> form.fire(cmd));
    }

    /** Types text into the index-th text field of the current form. */
    public static void type(int index, String text) {
        ah field = (ah) of(ah.class).get(index);
        n.c().a(() -> field.type(text));
    }

    /** Picks item in the index-th combo box of the current form. */
    public static void pick(int index, String item) {
        h_2 box = (h_2) of(h_2.class).get(index);
        n.c().a(() -> box.pick(item));
    }

    /** Sets the date of the current form's first date picker. */
    public static void date(Date date) {
        v picker = (v) of(com.codename1.q.h.f.class).get(0);
        n.c().a(() -> picker.a(new SimpleDateFormat("dd/MM/yyyy").format(date)));
    }

    /** Waits until the EDT has nothing to do or waits for input, and no request is in flight. */
    public static void waitIdle() {
        long end = System.currentTimeMillis() + 30000;
        while (!(n.c().idle() && com.codename1.h.o.e().idle() && n.c().idle())) {
            if (System.currentTimeMillis() > end) {
                throw new IllegalStateException("the app stays busy");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The current form: its title, commands and every component with its text, in order. */
    public static String print() {
        return print(n.c().x());
    }

    /** A form, shown or not, as print() writes the current one. */
    public static String print(r form) {
        if (form == null) {
            return "no form\n";
        }
        String title = form.title;
        StringBuilder out = new StringBuilder();
        if (form.toolbar != null) {
            title += form.toolbar.left.isEmpty() ? "" : form.toolbar.left.get(0);
            out.append("\ntoolbar: ").append(form.toolbar.right);
        }
        out.insert(0, "title: " + title).append("\nmenu: ").append(form.commands).append("\nback: ").append(form.back).append('\n');
        if (form.toolbar != null) {
            print(form.toolbar.side, "  side: ", out);
            if (form.toolbar.titleComponent != null) {
                print(List.of(form.toolbar.titleComponent), "  top: ", out);
            }
        }
        print(form.children, "  ", out);
        return out.toString();
    }

    private static void print(List<j_2> cmps, String indent, StringBuilder out) {
        for (j_2 c : cmps) {
            if (!c.hidden) {
                if (c instanceof k_2) {
                    print(((k_2) c).children, indent + "  ", out);
                } else {
                    out.append(indent).append(c.text()).append('\n');
                }
            }
        }
    }

    private static List<j_2> components() {
        r form = n.c().x();
        List<j_2> all = new ArrayList<>();
        if (form.toolbar != null) {
            collect(form.toolbar.side, all);
            if (form.toolbar.titleComponent != null) {
                collect(List.of(form.toolbar.titleComponent), all);
            }
        }
        collect(form.children, all);
        return all;
    }

    private static void collect(List<j_2> cmps, List<j_2> all) {
        for (j_2 c : cmps) {
            if (!c.hidden) {
                all.add(c);
                if (c instanceof k_2) {
                    collect(((k_2) c).children, all);
                }
            }
        }
    }

    private static List<j_2> of(Class<?> type) {
        List<j_2> found = new ArrayList<>(components());
        found.removeIf(c -> !type.isInstance(c));
        return found;
    }
}
