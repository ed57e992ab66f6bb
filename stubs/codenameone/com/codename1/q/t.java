/*
 * Stand-in for the UI framework's Image (obfuscated Codename One): pixels held by a
 * java.awt.image.BufferedImage, read and scaled with javax.imageio and Java2D.
 */
package com.codename1.q;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

/**
 * Holds pixels in a BufferedImage under a name, read through ImageIO from a file or stream, and
 * scales them by drawing into a new ARGB image.
 */
public class t {
    private final BufferedImage image;
    private final String name;

    public t(BufferedImage image, String name) {
        this.image = image;
        this.name = name;
    }

    public static t b(String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            return new t(read(in), path);
        }
    }

    public static t b(InputStream in) throws IOException {
        return new t(read(in), "image");
    }

    static BufferedImage read(InputStream in) throws IOException {
        BufferedImage image = ImageIO.read(in);
        if (image == null) {
            throw new IOException("not an image");
        }
        return image;
    }

    public BufferedImage pixels() {
        return image;
    }

    /** A copy scaled to width x height. */
    public t b(int width, int height) {
        BufferedImage scaled = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = scaled.createGraphics();
        g.drawImage(pixels(), 0, 0, width, height, null);
        g.dispose();
        return new t(scaled, toString());
    }

    public String toString() {
        return name;
    }
}
