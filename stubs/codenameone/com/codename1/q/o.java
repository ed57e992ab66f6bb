/*
 * Stand-in for the UI framework's EncodedImage (obfuscated Codename One): an image that keeps its
 * encoded bytes.
 */
package com.codename1.q;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public class o extends t {
    private final byte[] data;

    o(byte[] data, BufferedImage image, String name) {
        super(image, name);
        this.data = data;
    }

    /** The image of a resource on the class path. */
    public static o a(String resource) throws IOException {
        try (InputStream in = o.class.getResourceAsStream(resource)) {
            if (in == null) {
                throw new IOException(resource + " not found");
            }
            byte[] data = in.readAllBytes();
            return new o(data, read(new ByteArrayInputStream(data)), resource);
        }
    }

    /** The image of data, shown at width x height. */
    public static o a(byte[] data, int width, int height, boolean opaque) throws IOException {
        t image = new t(read(new ByteArrayInputStream(data)), "image").b(width, height);
        return new o(data, image.pixels(), image.toString());
    }

    public byte[] b() {
        return data;
    }
}
