/*
 * Stand-in for the UI framework's Play-services location manager: location is a device service that
 * is not rebuilt.
 */
package com.codename1.location;

public class AndroidLocationPlayServiceManager implements com.codename1.impl.android.m {
    public static AndroidLocationPlayServiceManager getInstance() {
        return new AndroidLocationPlayServiceManager();
    }
}
