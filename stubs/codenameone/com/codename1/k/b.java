/*
 * Stand-in for the UI framework's LocalNotificationCallback (obfuscated Codename One).
 */
package com.codename1.k;

public interface b {
    void a(String notificationId);
}
