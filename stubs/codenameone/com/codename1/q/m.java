/*
 * Stand-in for the UI framework's Dialog (obfuscated Codename One): a form shown over the current
 * one; a modal show keeps serving the EDT until the dialog is disposed, which shows again the form
 * that was current before it.
 */
package com.codename1.q;

public class m extends r {
    private r previous;
    private boolean disposed;

    /** Shows a dialog with text and one or two buttons; true when the first one is pressed. */
    public static boolean a(String title, String text, String ok, String cancel) {
        m dialog = new m();
        dialog.title = title;
        boolean[] pressed = new boolean[1];
        e_2 okButton = new e_2(ok);
        okButton.a(evt -> {
            pressed[0] = true;
            dialog.h();
        });
        dialog.j(new v(text)).j(okButton);
        if (cancel != null) {
            e_2 cancelButton = new e_2(cancel);
            cancelButton.a(evt -> dialog.h());
            dialog.j(cancelButton);
        }
        dialog.bL();
        return pressed[0];
    }

    public void bL() {
        bM();
        n.c().serve(() -> disposed);
    }

    public void bM() {
        disposed = false;
        previous = n.c().x();
        super.bL();
    }

    public void h() {
        disposed = true;
        if (n.c().x() == this) {
            r form = previous;
            while (form instanceof m && ((m) form).disposed) {
                form = ((m) form).previous;
            }
            n.c().show(form);
        }
    }

    public void j(int width) {
    }

    public void k(int height) {
    }

    public k_2 cl() {
        return this;
    }
}
