/*
 * Stand-in for the UI framework's ImageViewer (obfuscated Codename One): shows one image.
 */
package com.codename1.d;

public class c extends com.codename1.q.j_2 {
    private final com.codename1.q.t image;

    public c(com.codename1.q.t image) {
        this.image = image;
    }

    protected String text() {
        return image + " " + image.pixels().getWidth() + "x" + image.pixels().getHeight();
    }
}
