/*
 * Stand-in for the UI framework's Base64 (obfuscated Codename One), handing on to codenameone-core's
 * com.codename1.util.Base64.
 */
package com.codename1.r;

public class a_2 {
    public static String b(byte[] data) {
        return com.codename1.util.Base64.encodeNoNewline(data);
    }
}
