/*
 * Stand-in for a UI framework component (obfuscated Codename One) that the app creates but never
 * shows.
 */
package com.codename1.d;

public class g {
}
