/*
 * Stand-in for the UI framework's Storage (obfuscated Codename One): each entry is a file of the
 * activity's files folder; the app stores text only.
 */
package com.codename1.h;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Each name is one file in the activity's files folder; f gives the stored UTF-8 text, or null
 * when the file is absent.
 */
public class s {
    public static s a() {
        return new s();
    }

    private File file(String name) {
        return new File(com.codename1.impl.android.d.activity().getFilesDir(), name);
    }

    public boolean d(String name) {
        return file(name).exists();
    }

    public Object f(String name) {
        try {
            return d(name) ? new String(Files.readAllBytes(file(name).toPath()), StandardCharsets.UTF_8) : null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void a(String name, Object value) {
        try {
            Files.write(file(name).toPath(), value.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void a(String name) {
        file(name).delete();
    }

    public InputStream c(String name) throws IOException {
        return new FileInputStream(file(name));
    }
}
