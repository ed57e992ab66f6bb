/*
 * Stand-in for the UI framework's Resources (obfuscated Codename One): the theme's images, read from
 * the class path folder of the theme.
 */
package com.codename1.q.k;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class d {
    private final String folder;

    public d(String folder) {
        this.folder = folder;
    }

    public com.codename1.q.t e(String name) {
        try (InputStream in = d.class.getResourceAsStream(folder + "/" + name)) {
            if (in == null) {
                throw new IOException(folder + "/" + name + " not found");
            }
            return new com.codename1.q.t(com.codename1.q.t.b(in).pixels(), name);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
