/*
 * Stand-in for the UI framework's StringUtil (obfuscated Codename One), handing on to
 * codenameone-core's com.codename1.util.StringUtil.
 */
package com.codename1.r;

import java.util.List;

public class h {
    public static String a(String source, String pattern, String replace) {
        return com.codename1.util.StringUtil.replaceAll(source, pattern, replace);
    }

    public static List<String> b(String source, String separator) {
        return com.codename1.util.StringUtil.tokenize(source, separator);
    }
}
