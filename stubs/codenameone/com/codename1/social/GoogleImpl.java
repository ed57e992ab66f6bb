/*
 * Stand-in for the UI framework's Android Google sign-in: sign-in is a service that is not rebuilt.
 */
package com.codename1.social;

public class GoogleImpl {
    public static void init() {
    }
}
