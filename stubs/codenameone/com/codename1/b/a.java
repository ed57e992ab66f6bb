/*
 * Stand-in for the UI framework's Capture (obfuscated Codename One): takes a photo with the Android
 * camera, serving the EDT until the result is there.
 */
package com.codename1.b;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.codename1.impl.android.d;

import java.io.File;

public class a {
    /** The path of the photo taken, or null when cancelled. */
    public static String a() {
        File photo = new File(d.activity().getCacheDir(), "capture.jpg");
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
        String[] result = new String[1];
        boolean[] done = new boolean[1];
        d.activity().startForResult(capture, photo.getPath(), path -> {
            result[0] = path;
            done[0] = true;
        });
        com.codename1.q.n.c().serve(() -> done[0]);
        return result[0];
    }
}
