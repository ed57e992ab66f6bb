/*
 * Stand-in for the UI framework's NetworkManager (obfuscated Codename One): one network thread that
 * sends the queued requests in order.
 */
package com.codename1.h;

import java.util.ArrayDeque;

/**
 * A daemon thread started by the first e() sends queued requests one at a time, in order, with the
 * current timeout.
 */
public class o {
    private static o instance;

    private final ArrayDeque<e> queue = new ArrayDeque<>();
    private boolean busy;
    private int timeout = 30000;

    private o() {
        Thread network = new Thread(this::run, "network");
        network.setDaemon(true);
        network.start();
    }

    public static synchronized o e() {
        if (instance == null) {
            instance = new o();
        }
        return instance;
    }

    public void a(int timeout) {
        this.timeout = timeout;
    }

    public synchronized void b(e request) {
        queue.add(request);
        notifyAll();
    }

    public void c(e request) {
        synchronized (this) {
            queue.remove(request);
        }
        request.kill();
    }

    /** No request is queued or in flight. */
    public synchronized boolean idle() {
        return queue.isEmpty() && !busy;
    }

    private void run() {
        while (true) {
            e next;
            synchronized (this) {
                busy = false;
                while (queue.isEmpty()) {
                    try {
                        wait();
                    } catch (InterruptedException ex) {
                        return;
                    }
                }
                next = queue.poll();
                busy = true;
            }
            next.send(timeout);
        }
    }
}
