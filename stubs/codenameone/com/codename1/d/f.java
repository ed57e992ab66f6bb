/*
 * Stand-in for the UI framework's Progress dialog (obfuscated Codename One): a wait dialog that
 * closes when its request ends.
 */
package com.codename1.d;

public class f extends com.codename1.q.m {
    private boolean disposeOnCompletion;

    public f(String title, com.codename1.h.e request) {
        j(new com.codename1.q.v(title));
        request.onEnd(() -> {
            if (disposeOnCompletion) {
                h();
            }
        });
    }

    public void a(boolean disposeOnCompletion) {
        this.disposeOnCompletion = disposeOnCompletion;
    }
}
