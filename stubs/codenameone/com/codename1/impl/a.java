/*
 * Stand-in for the UI framework's push registration (obfuscated Codename One): push is a service
 * that is not rebuilt; nothing is registered.
 */
package com.codename1.impl;

public class a {
    public static void a(com.codename1.n.a callback) {
    }
}
