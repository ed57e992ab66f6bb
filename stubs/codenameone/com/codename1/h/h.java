/*
 * Stand-in for the UI framework's FileSystemStorage (obfuscated Codename One): the app home is the
 * activity's files folder, the folder that Storage keeps its entries in.
 */
package com.codename1.h;

import java.io.File;

public class h {
    public static h a() {
        return new h();
    }

    public String d() {
        return com.codename1.impl.android.d.activity().getFilesDir().getPath() + "/";
    }

    public boolean e(String path) {
        return new File(path).exists();
    }
}
