/*
 * Stand-in for the UI framework's JSONParser (obfuscated Codename One), handing on to
 * codenameone-core's com.codename1.io.JSONParser.
 */
package com.codename1.h;

import java.io.IOException;
import java.io.Reader;
import java.util.Map;

public class k {
    public Map a(Reader reader) throws IOException {
        return new com.codename1.io.JSONParser().parseJSON(reader);
    }
}
