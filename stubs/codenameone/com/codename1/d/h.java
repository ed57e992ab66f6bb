/*
 * Stand-in for the UI framework's ShareButton (obfuscated Codename One): a tap shares its text
 * through Android.
 */
package com.codename1.d;

import android.content.Intent;

public class h extends com.codename1.q.e_2 {
    private String textToShare;

    public h() {
        super("Partager");
        a(evt -> com.codename1.q.n.open(
                new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, textToShare)));
    }

    public void c(String textToShare) {
        this.textToShare = textToShare;
    }
}
