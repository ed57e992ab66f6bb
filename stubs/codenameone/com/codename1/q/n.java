/*
 * Stand-in for the UI framework's Display (obfuscated Codename One), written from the app's
 * callers: one event thread (EDT) whose modal waits keep serving it, the current form, the display
 * properties, and the Android intents for URLs, exit and the gallery.
 */
package com.codename1.q;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.codename1.impl.android.d;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

public class n {
    private static n instance;

    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private final Map<String, String> properties = new ConcurrentHashMap<>();
    /** True while the EDT waits for work, idle or in a modal wait. */
    private boolean waiting;
    private volatile Thread edt;
    private volatile r current;

    public static synchronized n c() {
        if (instance == null) {
            instance = new n();
        }
        return instance;
    }

    /** Whether the Display was initialised with an activity. */
    public static synchronized boolean b() {
        return instance != null && instance.edt != null;
    }

    /** Starts the EDT once; called by the Android implementation with the activity. */
    public synchronized void start() {
        if (edt == null) {
            edt = new Thread(() -> serve(() -> false), "EDT");
            edt.setDaemon(true);
            edt.start();
        }
    }

    /** Queues r on the EDT. */
    public void a(Runnable r) {
        synchronized (queue) {
            queue.add(r);
            queue.notifyAll();
        }
    }

    /** Serves the EDT queue until done holds; on the EDT this is a modal wait. */
    public void serve(BooleanSupplier done) {
        while (true) {
            Runnable next;
            synchronized (queue) {
                while (queue.isEmpty() && !done.getAsBoolean()) {
                    waiting = true;
                    try {
                        queue.wait();
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                waiting = false;
                if (done.getAsBoolean()) {
                    return;
                }
                next = queue.poll();
            }
            try {
                next.run();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /** The EDT has nothing queued and waits for work or input. */
    boolean idle() {
        synchronized (queue) {
            return queue.isEmpty() && waiting;
        }
    }

    public r x() {
        return current;
    }

    void show(r form) {
        current = form;
    }

    /** The Android back key: fires the current form's back command. */
    public void back() {
        a(() -> {
            if (current != null && current.back != null) {
                current.fire(current.back);
            }
        });
    }

    public String a(String key, String defaultValue) {
        String value = properties.get(key);
        if (value == null && key.equals("AppVersion")) {
            try {
                value = d.activity().getPackageManager().getPackageInfo(d.activity().getPackageName(), 0).versionName;
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                value = null;
            }
        }
        return value != null ? value : defaultValue;
    }

    public void b(String key, String value) {
        properties.put(key, value);
    }

    public String V() {
        return "and";
    }

    /** Opens url in the Android browser or store. */
    public void b(String url) {
        open(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void L() {
        d.activity().runOnUiThread(d.activity()::finish);
    }

    /** Opens the gallery; listener later gets an event whose source is the picked file's path, or null. */
    public void a(com.codename1.q.b.b listener, int type) {
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        d.activity().startForResult(pick, null,
                path -> listener.a(path == null ? null : new com.codename1.q.b.a(path, null)));
    }

    public static void open(Intent intent) {
        d.activity().runOnUiThread(() -> d.activity().startActivity(intent));
    }

    int width() {
        return d.activity().getResources().getDisplayMetrics().widthPixels;
    }

    int height() {
        return d.activity().getResources().getDisplayMetrics().heightPixels;
    }
}
