/*
 * Stand-in for the UI framework's Android LifecycleListener (obfuscated Codename One).
 */
package com.codename1.impl.android;

public interface m {
}
