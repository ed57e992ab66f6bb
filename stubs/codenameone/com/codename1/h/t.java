/*
 * Stand-in for the UI framework's Util (obfuscated Codename One): file downloads, and the call that
 * is given the app's hidden strings, which hands back what it is given, decoding nothing.
 */
package com.codename1.h;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class t {
    public static String g(String s) {
        return s;
    }

    /** Downloads url into file on the network thread; with wait, the EDT is served until it ends. */
    public static void a(String url, String file, boolean wait) {
        e request = new e() {
            protected void a(InputStream input) throws IOException {
                File part = new File(file + ".part");
                Files.copy(input, part.toPath(), StandardCopyOption.REPLACE_EXISTING);
                Files.move(part.toPath(), new File(file).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        };
        boolean[] ended = new boolean[1];
        request.onEnd(() -> ended[0] = true);
        request.l(url);
        o.e().b(request);
        if (wait) {
            com.codename1.q.n.c().serve(() -> ended[0]);
        }
    }
}
