/*
 * Stand-in for the UI framework's CommonTransitions (obfuscated Codename One): nothing is animated.
 */
package com.codename1.q.a;

public class d {
    public static d a(int duration) {
        return new d();
    }
}
