/*
 * Stand-in for the UI framework's Picker (obfuscated Codename One): a date picker showing today's
 * date until another is set.
 */
package com.codename1.q.h;

import java.text.SimpleDateFormat;
import java.util.Date;

public class f extends com.codename1.q.e_2 {
    public f() {
        super(new SimpleDateFormat("dd/MM/yyyy").format(new Date()));
    }

    public void v(int type) {
    }

    public String bv() {
        return text();
    }
}
