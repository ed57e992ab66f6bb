/*
 * Stand-in for the UI framework's ImageIO (obfuscated Codename One), handing on to javax.imageio.
 */
package com.codename1.q.k;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

public class c {
    public static c a() {
        return new c();
    }

    /** Writes image as format; JPEG has no alpha, so the pixels are copied onto an opaque image. */
    public void b(com.codename1.q.t image, OutputStream out, String format, float quality) throws IOException {
        BufferedImage pixels = image.pixels();
        BufferedImage opaque = new BufferedImage(pixels.getWidth(), pixels.getHeight(), BufferedImage.TYPE_INT_RGB);
        opaque.createGraphics().drawImage(pixels, 0, 0, null);
        if (!javax.imageio.ImageIO.write(opaque, format, out)) {
            throw new IOException("no writer for " + format);
        }
    }
}
