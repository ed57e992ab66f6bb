/*
 * Stand-in for the UI framework's AndroidNativeUtil: the lifecycle listeners given to it belong to
 * location and sign-in services that are not rebuilt, so none is called.
 */
package com.codename1.impl.android;

public class AndroidNativeUtil {
    public static void addLifecycleListener(m listener) {
    }
}
