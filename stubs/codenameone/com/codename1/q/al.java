/*
 * Stand-in for the UI framework's URLImage (obfuscated Codename One): shows its placeholder until
 * its url is downloaded into its file, then that picture, scaled to the placeholder's size.
 */
package com.codename1.q;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class al extends o {
    /** The adapter that scales the downloaded picture to the placeholder's size. */
    public static final Object c = "scale";

    private final o placeholder;
    private final File file;
    private BufferedImage downloaded;

    private al(o placeholder, File file) {
        super(placeholder == null ? null : placeholder.b(), placeholder == null ? null : placeholder.pixels(), file.getName());
        this.placeholder = placeholder;
        this.file = file;
    }

    /** Downloads url into file (off the EDT) unless the file is there. */
    public static al b(o placeholder, String file, String url, Object adapter) {
        if (!new File(file).exists()) {
            com.codename1.h.t.a(url, file, false);
        }
        return new al(placeholder, new File(file));
    }

    public BufferedImage pixels() {
        if (downloaded == null && file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                t picture = new t(read(in), file.getName());
                downloaded = placeholder == null ? picture.pixels()
                        : picture.b(placeholder.pixels().getWidth(), placeholder.pixels().getHeight()).pixels();
            } catch (IOException e) {
                return super.pixels();
            }
        }
        return downloaded != null ? downloaded : super.pixels();
    }

    /** The file's name once downloaded, else the placeholder's. */
    public String toString() {
        return file.exists() ? file.getName() : String.valueOf(placeholder);
    }
}
